/*
 * Stand-in for the host platform's clean-up service: deletes files and folders that are no longer needed, and
 * those it cannot delete now when the program exits.
 */
package no.marintek.sima;

import java.io.File;

public class GrimReaper {

	public void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		if (file.exists() && !file.delete()) {
			file.deleteOnExit();
		}
	}
}
