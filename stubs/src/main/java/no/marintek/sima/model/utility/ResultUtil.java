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

	/** Minimal form so that the parts compile; the condition-run framework's HDF5 results are not here yet. */
	public static void addHDF5FilesTo(ResultEntry entry) {
		throw new UnsupportedOperationException("HDF5 results are not here yet");
	}
}
