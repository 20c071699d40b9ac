/*
 * Resolves RIFLEX executables under an installation's Riflex/bin folder for native apps in the
 * RIFLEX category, with subclasses still supplying the root through getRootLocation.
 */
package no.dranorix.ocean.sima.srv.bin.internal;

import java.io.File;

import no.marintek.sima.model.utility.SIMAStatus;

public abstract class AbstractRIFLEXNativeApp extends AbstractSrvNativeApp {

	public static final String RIFLEX_CATEGORY = "RIFLEX";
	public static final String VIVANA_EXE = "vivana";
	public static final String OUTMOD_EXE = "outmod";

	@Override
	public String getCategory() {
		return RIFLEX_CATEGORY;
	}

	public final File getExecutable(String exeName) {
		// A missing file is flagged but still returned, so "Vivana" maps to Riflex/bin/vivana plus
		// the platform extension either way.
		File exe = new File(getInstallDir(), "Riflex/bin/" + exeName.toLowerCase() + getExeExtension());
		if(!exe.exists()) {
			flagError(SIMAStatus.error("Executable configuration error","Requested executable '" + exeName + "' was not found at the expected location '" + exe + "'"));
		}
		return exe;
	}

}
