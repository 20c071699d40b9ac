/*
 * Stand-in for the host platform's condition job provider (no.marintek.sima.condition.run); the host's
 * code is not here. The job of one run type: runs a condition as its configuration says.
 */
package no.marintek.sima.condition.run;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface ConditionJobProvider {

	String getRunType();

	String getRunTitle();

	/** Runs the configuration's condition and gives the condition its results; returns the run's status. */
	IStatus run(ConditionRunConfiguration configuration, IProgressMonitor monitor);
}
