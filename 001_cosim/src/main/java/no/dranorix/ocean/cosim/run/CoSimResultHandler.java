/*
 * Collects the outputs of a finished co-simulation run into one result entry named "Results" and
 * attaches it to the condition's CoSimResultContainer. Every CSV file in the working directory
 * becomes a "cse" result, followed by at most one stderr file and one stdout file as text results.
 * The container is updated through ConditionRunUtil.run for the original condition, and the
 * incoming run status is returned unchanged.
 */
package no.dranorix.ocean.cosim.run;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

import no.marintek.sima.Condition;
import no.marintek.sima.Result;
import no.marintek.sima.ResultContainer;
import no.marintek.sima.ResultEntry;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.condition.run.ConditionRunConfiguration;
import no.marintek.sima.condition.run.ConditionRunUtil;
import no.marintek.sima.condition.run.result.ConditionResultHandler;
import no.marintek.sima.model.utility.ResultUtil;
import no.dranorix.ocean.cosim.CoSimResultContainer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;

public class CoSimResultHandler implements ConditionResultHandler {

	@Override
	public IStatus createResults(ResultContainer rc, ConditionRunConfiguration config, Condition originalCondition, IStatus runStatus, IProgressMonitor monitor) {
		CoSimResultContainer crc = (CoSimResultContainer) rc;
		File wdir = config.getWorkingDirectory();
		ResultEntry resultEntry = SIMAFactory.eINSTANCE.createResultEntry();
		ResultUtil.setToRelative(resultEntry, wdir);
		resultEntry.setName("Results");

		EList<Result> results = resultEntry.getResults();

		// If the working directory is missing, an empty entry is still attached to the container.
		if (wdir.exists()) {

			var csvs = wdir.listFiles(file -> file.getName().toLowerCase().endsWith(".csv"));
			for (File csv : csvs) {
				results.add(ResultUtil.createResult(csv, "cse"));
			}

			// A file name is lower-cased before matching, so "StdErr.log" also counts.
			addIf(wdir, results, file -> file.getName().toLowerCase().contains("stderr"));
			addIf(wdir, results, file -> file.getName().toLowerCase().contains("stdout"));
		}

		ConditionRunUtil.run(originalCondition, () -> {
			crc.setResults(resultEntry);
		});

		return runStatus;
	}

	/**
	 * Adds only the matching file with the earliest modification time as a text result; if nothing
	 * matches, nothing is added.
	 */
	private void addIf(File wdir, EList<Result> results, FileFilter fileFilter) {
		var files = wdir.listFiles(fileFilter);

		Arrays.asList(files).stream()
		  .sorted((f1, f2) -> Long.compare(f1.lastModified(), f2.lastModified()))
		  .findFirst()
		  .ifPresent(file -> {
			results.add(ResultUtil.createResult(file, "text"));
		});
	}

}
