/*
 * Stand-in for the host platform's result utility (no.marintek.sima.model.utility.ResultUtil);
 * the host's code is not here. Minimal form (the members the parts call, so that they compile); the
 * condition-run framework itself is not here yet.
 */
package no.marintek.sima.model.utility;

import java.io.File;

import no.marintek.sima.Result;
import no.marintek.sima.ResultContainer;
import no.marintek.sima.ResultEntry;

public class ResultUtil {

	public static Result createResult(File file) {
		throw new UnsupportedOperationException("Condition runs are not here yet");
	}

	public static Result createResult(File file, String type) {
		throw new UnsupportedOperationException("Condition runs are not here yet");
	}

	public static void setToRelative(ResultContainer container, File directory) {
		throw new UnsupportedOperationException("Condition runs are not here yet");
	}

	public static void addHDF5FilesTo(ResultEntry entry) {
		throw new UnsupportedOperationException("Condition runs are not here yet");
	}
}
