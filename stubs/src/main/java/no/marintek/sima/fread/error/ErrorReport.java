/*
 * Stand-in for the host platform's fread error report (no.marintek.sima.fread.error.ErrorReport); the host's
 * code is not here. The errors found while parsing a file, one "Line n: message" per error.
 */
package no.marintek.sima.fread.error;

import java.util.ArrayList;
import java.util.List;

public class ErrorReport {

	private final List<String> errors = new ArrayList<>();

	public void addError(int lineNumber, String message) {
		errors.add("Line " + lineNumber + ": " + message);
	}

	public boolean hasErrors() {
		return !errors.isEmpty();
	}

	@Override
	public String toString() {
		return String.join(System.lineSeparator(), errors);
	}
}
