/*
 * Resolves SIMO executables and the simopy binding library under an installation's Simo/bin
 * folder, with subclasses supplying the root through getRootLocation.
 */
package no.dranorix.ocean.sima.srv.bin.internal;

import static no.dranorix.ocean.sima.srv.bin.SrvConstants.SIMO_PYTHON_DLL_BINDINGS;

import java.io.File;

import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.utils.OperatingSystem;

public abstract class AbstractSIMONativeApp extends AbstractSrvNativeApp {

	public static final String SIMO_CATEGORY = "SIMO";
	public static final String STAMOD_EXE = "stamod";
	public static final String DYNMOD_EXE = "dynmod";
	public static final String S2XMOD_EXE = "s2xmod";

	@Override
	public String getCategory() {
		return SIMO_CATEGORY;
	}

	public final File getExecutable(String exeName) {
		File exe = new File(getInstallDir(), "Simo/bin/" + exeName.toLowerCase() + getExeExtension());
		if(!exe.exists()) {
			// The error is only flagged, and the caller still gets the nonexistent File back.
			flagError(SIMAStatus.error("Executable configuration error","Requested executable '" + exeName + "' was not found at the expected location '" + exe + "'"));
		}
		return exe;
	}

	public File getResource(String resourceName) {
		// Only the simopy name is recognised: Windows gets simopy.dll, every other detected system
		// gets libsimopy.so, and any other name returns null.
		if (SIMO_PYTHON_DLL_BINDINGS.equals(resourceName)) {
			OperatingSystem os = OperatingSystem.detect();
			if (os == OperatingSystem.WINDOWS) {
				return new File(getInstallDir(), "Simo/bin/simopy.dll");
			} else {
				return new File(getInstallDir(), "Simo/bin/libsimopy.so");
			}
		}
		return null;
	}
}
