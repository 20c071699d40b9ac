/*
 * Base for native apps rooted at an installation folder, which subclasses supply through
 * getRootLocation. The version is found lazily by running Riflex/bin/inpmod with -v, taking the
 * last line it prints and parsing it as RIFLEX followed by a version token. The result is cached
 * in a field after the first call.
 */
package no.dranorix.ocean.sima.srv.bin.internal;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.native_app.AbstractNativeApp;
import no.marintek.sima.run.MopSimEnvironmentConfigurator;
import no.marintek.sima.utils.run.Version;

public abstract class AbstractSrvNativeApp  extends AbstractNativeApp{

	public static final String INPMOD_EXE = "inpmod";
	public static final String STAMOD_EXE = "stamod";
	public static final String DYNMOD_EXE = "dynmod";
	
	/**
	 * Null until getVersion first runs; a failed probe caches 0.0.0, so the executable is not run
	 * again.
	 */
	private Version version = null;
	
	public AbstractSrvNativeApp() {
		setProperty("arch", "x86_64");
	}
	
	@Override
	public Version getVersion() {
		if(version==null) {
			version = findVersionFromExe();
		}
		return version;
	}

	public final String getName() {
		// Non-default apps are named after the last element of their install folder path.
		if(isDefault()) return "Default";
		else return getInstallDir().getName();
	}
	
	private Version findVersionFromExe() {
		try {
			// Both SIMO and RIFLEX subclasses probe this same RIFLEX inpmod binary.
			File inpmod = new File(getInstallDir(),"Riflex/bin/inpmod"+getExeExtension());
			
			String sVersion = findVersionFromExecutable(inpmod);
			Version version = parseVersion("RIFLEX", sVersion);
			return version;
		} catch (RuntimeException e) {
			flagError(SIMAStatus.error("Error when detecting version. Missing license?", e));
		}
		return new Version(0,0,0);//Version not found
	}
	
	public final File getInstallDir() {
		return getRootLocation();
	}
	
	protected abstract File getRootLocation();
	
	private Version parseVersion(String wantedApp, String verString) {
		if(verString==null) throw new IllegalStateException("Unable to find version from running Inpmod with option -v");
		StringTokenizer tok = new StringTokenizer(verString);
		
		String app = tok.nextToken();
		if(!wantedApp.equalsIgnoreCase(app)) {
			throw new IllegalArgumentException("Unknown program found. Expected " + wantedApp + ", found "+app);
		}
		
		// For a last line "RIFLEX 4.10.1", the first token matches case-insensitively and "4.10.1"
		// becomes the Version.
		String sVer = tok.nextToken();
		return new Version(sVer);
	}
	
	private String findVersionFromExecutable(File exe) {
		
		if(!exe.exists()) throw new IllegalArgumentException("Executable does not exist on this location: " + exe);
		
		List<String> commands = new ArrayList<String>();
		commands.add(exe.getAbsolutePath());
		commands.add("-v");
		
		ProcessBuilder pb = new ProcessBuilder(commands);
		MopSimEnvironmentConfigurator configurator = new MopSimEnvironmentConfigurator();
		configurator.setUpEnvironment(pb);
		
		Process p = null;
		try{

			p = pb.start();
			InputStream is = p.getInputStream();

			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			
			// Only the final line printed counts; if nothing is printed, lastLine stays null and
			// parseVersion rejects it.
			String line = rd.readLine();
			String lastLine = line;
			while(line!=null) {
				lastLine = line;
				line = rd.readLine();
				// Once output ends and the process has exited, a negative exit code is treated as
				// a crash.
				if(line==null && !p.isAlive()) {
					int ret = p.exitValue();
					if(ret < 0) throw new IllegalStateException(exe+" terminated abbruptly with return code " + ret);
				}
			}

			return lastLine;
		}
		catch(Exception e){
			throw new IllegalStateException("Unable to run inpmod with option -v", e);
		}
		finally {
			// Ends the process, on success and failure alike, so it does not outlive the probe.
			if(p!=null) {
				try { p.getInputStream().close(); } catch(IOException e) { /* ignored */ }
				try { p.getOutputStream().close(); } catch(IOException e) { /* ignored */ }
				try { p.getErrorStream().close(); } catch(IOException e) { /* ignored */ }
				p.destroy();
			}
		}
	}
}
