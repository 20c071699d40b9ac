/*
 * Stand-in for the host platform's operating-system check (no.marintek.sima.utils.OperatingSystem); the
 * host's code is not here. Tells the running system from the "os.name" system property.
 */
package no.marintek.sima.utils;

public enum OperatingSystem {
	WINDOWS, LINUX, MAC;

	public static OperatingSystem detect() {
		String name = System.getProperty("os.name", "").toLowerCase();
		if (name.startsWith("windows")) {
			return WINDOWS;
		}
		if (name.startsWith("mac")) {
			return MAC;
		}
		return LINUX;
	}
}
