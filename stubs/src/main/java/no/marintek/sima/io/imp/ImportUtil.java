/*
 * Stand-in for the host platform's import utility (no.marintek.sima.io.imp.ImportUtil); the host's code is
 * not here. Only the members the parts call.
 */
package no.marintek.sima.io.imp;

import java.io.File;

public class ImportUtil {

	/** The file a name in an imported file refers to: an absolute name as it is, else relative to the folder. */
	public static File findImportFile(String name, File folder) {
		File file = new File(name);
		return file.isAbsolute() || folder == null ? file : new File(folder, name);
	}
}
