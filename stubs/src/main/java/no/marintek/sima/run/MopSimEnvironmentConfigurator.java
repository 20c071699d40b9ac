/*
 * Stand-in for the host platform's environment set-up of the simulation programs
 * (no.marintek.sima.run.MopSimEnvironmentConfigurator); the host's code is not here. Puts the program's
 * own folder first on the search path and, outside Windows, on the shared-library path, so a program
 * finds the executables and libraries installed beside it.
 */
package no.marintek.sima.run;

import java.io.File;
import java.util.Map;

import no.marintek.sima.utils.OperatingSystem;

public class MopSimEnvironmentConfigurator {

	public void setUpEnvironment(ProcessBuilder pb) {
		String dir = new File(pb.command().get(0)).getAbsoluteFile().getParent();
		Map<String, String> env = pb.environment();
		prepend(env, "PATH", dir);
		if (OperatingSystem.detect() != OperatingSystem.WINDOWS) {
			prepend(env, "LD_LIBRARY_PATH", dir);
		}
	}

	private static void prepend(Map<String, String> env, String key, String dir) {
		String old = env.get(key);
		env.put(key, old == null || old.isEmpty() ? dir : dir + File.pathSeparator + old);
	}
}
