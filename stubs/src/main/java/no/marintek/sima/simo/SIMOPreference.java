/*
 * Stand-in for the host platform's SIMO preference (no.marintek.sima.simo.SIMOPreference); the host's
 * code is not here. The user's RIFLEX/SIMO installation folders are the preference "locations" of the
 * node "no.marintek.sima.simo" in the host's preference store (configuration or default scope), folders
 * separated by the system's path separator.
 */
package no.marintek.sima.simo;

import java.io.File;
import java.util.List;

import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.DefaultScope;

public class SIMOPreference {

	public static final String QUALIFIER = "no.marintek.sima.simo";
	public static final String LOCATIONS = "locations";

	private static final SIMOPreference PREFERENCE = new SIMOPreference();

	public static SIMOPreference getPreference() {
		return PREFERENCE;
	}

	public List<String> getLocations() {
		String value = ConfigurationScope.INSTANCE.getNode(QUALIFIER).get(LOCATIONS,
				DefaultScope.INSTANCE.getNode(QUALIFIER).get(LOCATIONS, ""));
		return List.of(value.split(File.pathSeparator));
	}
}
