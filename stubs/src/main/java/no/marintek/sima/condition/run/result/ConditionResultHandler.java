/*
 * Stand-in for the host platform's condition result handler (no.marintek.sima.condition.run.result);
 * the host's code is not here. Fills a run's result container from the files of its working directory.
 */
package no.marintek.sima.condition.run.result;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

import no.marintek.sima.Condition;
import no.marintek.sima.ResultContainer;
import no.marintek.sima.condition.run.ConditionRunConfiguration;

public interface ConditionResultHandler {

	IStatus createResults(ResultContainer container, ConditionRunConfiguration config, Condition condition, IStatus runStatus,
			IProgressMonitor monitor);
}
