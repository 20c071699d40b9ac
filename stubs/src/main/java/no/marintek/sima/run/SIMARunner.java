/*
 * Stand-in for the host platform's runner interface (no.marintek.sima.run.SIMARunner); the host's code
 * is not here. A run of an external computation that can be stopped.
 */
package no.marintek.sima.run;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface SIMARunner {

	IStatus run(IProgressMonitor monitor);

	void stop();
}
