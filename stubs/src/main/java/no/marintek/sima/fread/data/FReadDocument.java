/*
 * Stand-in for the host platform's parsed fread document (no.marintek.sima.fread.data.FReadDocument); the
 * host's code is not here. The keyword groups read from a file, in file order, and the parse errors.
 */
package no.marintek.sima.fread.data;

import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.fread.error.ErrorReport;

public class FReadDocument {

	private final List<FReadGroup> groups = new ArrayList<>();
	private final ErrorReport errorReport = new ErrorReport();

	public void addGroup(FReadGroup group) {
		groups.add(group);
	}

	/** The first group of this name, or null. */
	public FReadGroup getGroup(String name) {
		return groups.stream().filter(g -> g.getName().equals(name)).findFirst().orElse(null);
	}

	public boolean hasError() {
		return errorReport.hasErrors();
	}

	public ErrorReport getErrorReport() {
		return errorReport;
	}
}
