/*
 * Stand-in for the host platform's condition result handler (no.marintek.sima.condition.run.result);
 * the host's code is not here. Minimal form (the members the parts call, so that they compile); the
 * condition-run framework itself is not here yet.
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
