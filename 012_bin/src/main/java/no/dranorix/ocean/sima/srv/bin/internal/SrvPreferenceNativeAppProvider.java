/*
 * Builds native apps from the install locations stored in the SIMO preference, creating both a
 * SIMO and a RIFLEX app for every non-empty location whose folder exists. A fresh list is built on
 * each getApps call, and an app whose construction fails is logged and skipped.
 */
package no.dranorix.ocean.sima.srv.bin.internal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.native_app.INativeApp;
import no.marintek.sima.native_app.INativeAppProvider;
import no.marintek.sima.simo.SIMOPreference;
import no.marintek.sima.utils.StringUtil;

import org.apache.log4j.Logger;

/**
 * 
 * INativeAppProvider getting all apps in {@link SIMOPreference}
 *
 */
public class SrvPreferenceNativeAppProvider implements INativeAppProvider {


	private final String SIMO = "SIMO";
	private final String RIFLEX = "RIFLEX";

	@Override
	public List<INativeApp> getApps() {
		List<INativeApp> list = new ArrayList<INativeApp>();
		addApps(list);
		return list;
	}

	private void addApps(List<INativeApp> list) {
		SIMOPreference pref = SIMOPreference.getPreference();
		for (String path : pref.getLocations()) {
			addApp(list, path);
		}
	}

	private void addApp(List<INativeApp> list, String path) {
		// Empty preference entries are skipped before any File is made.
		if(!StringUtil.isEmpty(path)){
			File dir = new File(path);
			addApp(list, dir, SIMO);
			addApp(list, dir, RIFLEX);
		}
	}

	private void addApp(List<INativeApp> list, File bin, String program) {
		// A location that does not exist yields no app of either kind.
		if(bin.exists()) {
			try{
				if(SIMO.equals(program))
					list.add(new SIMONativeApp(bin));
				else
					list.add(new RIFLEXNativeApp(bin));
			}
			catch (Exception e) {
				Logger logger = Logger.getLogger(getClass());
				logger.error("Application not created for "+SIMO+" in folder " + bin + ". Exception", e);
			}
		}
	}

	/**
	 * Preference-backed app whose root is simply the folder it was given; the RIFLEX counterpart
	 * below works the same way.
	 */
	private class SIMONativeApp extends AbstractSIMONativeApp{

		private File appDir;

		public SIMONativeApp(File appDir) throws IOException {
			this.appDir = appDir;
		}

		@Override
		protected File getRootLocation() {
			return appDir;
		}

	}
	
	private class RIFLEXNativeApp extends AbstractRIFLEXNativeApp{

		private File appDir;

		public RIFLEXNativeApp(File appDir) throws IOException {
			this.appDir = appDir;
		}

		@Override
		protected File getRootLocation() {
			return appDir;
		}

	}

}
