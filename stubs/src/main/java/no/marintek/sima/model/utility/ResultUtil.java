/*
 * Stand-in for the host platform's result utility (no.marintek.sima.model.utility.ResultUtil); the host's
 * code is not here. Only the members the parts call.
 */
package no.marintek.sima.model.utility;

import java.io.File;

import no.marintek.sima.Result;
import no.marintek.sima.ResultContainer;
import no.marintek.sima.ResultEntry;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;

public class ResultUtil {

	/** The result type of a file: its extension in lower case ("a.CSV" gives "csv"), or "" without one. */
	public static String findTypeOf(File file) {
		String name = file.getName();
		int idx = name.lastIndexOf('.');
		return idx < 0 ? "" : name.substring(idx + 1).toLowerCase();
	}

	/** A result of the file, typed by its extension. */
	public static Result createResult(File file) {
		return createResult(file, findTypeOf(file));
	}

	/** A result of the file, named after it, with its absolute path and the given type. */
	public static Result createResult(File file, String type) {
		Result result = SIMAFactory.eINSTANCE.createResult();
		result.setName(file.getName());
		result.setPath(new SFile(file.getAbsolutePath()));
		result.setType(type);
		return result;
	}

	/** Sets the folder the container's results lie in. */
	public static void setToRelative(ResultContainer container, File directory) {
		container.setDirectory(new SFile(directory.getAbsolutePath()));
	}

	/** Adds each HDF5 file (.h5, .hdf5) of the entry's folder to its results. */
	public static void addHDF5FilesTo(ResultEntry entry) {
		File[] files = entry.getDirectory().toFile(entry).listFiles((dir, name) -> findTypeOf(new File(name)).matches("h5|hdf5"));
		for (File file : files == null ? new File[0] : files) {
			entry.getResults().add(createResult(file));
		}
	}
}
