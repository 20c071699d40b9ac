/*
 * Stand-in for the host platform's result utility (no.marintek.sima.model.utility.ResultUtil); the host's
 * code is not here. Only the members the parts call.
 */
package no.marintek.sima.model.utility;

import java.io.File;

public class ResultUtil {

	/** The result type of a file: its extension in lower case ("a.CSV" gives "csv"), or "" without one. */
	public static String findTypeOf(File file) {
		String name = file.getName();
		int idx = name.lastIndexOf('.');
		return idx < 0 ? "" : name.substring(idx + 1).toLowerCase();
	}
}
