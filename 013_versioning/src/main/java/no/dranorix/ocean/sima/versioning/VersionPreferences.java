/*
 * Reads the user-home and SSH-folder versioning preferences and returns each as a File resolved
 * against the SIMA workspace, or empty when unset.
 */
package no.dranorix.ocean.sima.versioning;

import java.io.File;
import java.util.Optional;

import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.VersioningPreference;

/**
 * Access to the versioning preferences, resolved against the SIMA workspace.
 */
public class VersionPreferences {

	private VersionPreferences() {

	}

	public static Optional<File> getUserHome() {
		VersioningPreference pref = VersioningPreference.getPreference();
		return getFile(pref.getUserHome());
	}

	/**
	 * A null SFile means the preference is unset, and that is the only case that returns empty.
	 */
	private static Optional<File> getFile(SFile sfile) {
		if (sfile == null) {
			return Optional.empty();
		} else {
			return Optional.of(sfile.toFile(SIMAFactory.eINSTANCE.getWorkspace()));
		}
	}

	public static Optional<File> getSShFolder() {
		VersioningPreference pref = VersioningPreference.getPreference();
		return getFile(pref.getSshFolder());
	}

}
