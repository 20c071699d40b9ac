/*
 * Stand-in for the host platform's process status listener (no.marintek.sima.run.ProcessStatusListener);
 * the host's code is not here.
 */
package no.marintek.sima.run;

public interface ProcessStatusListener {

	void statusChanged(ProcessLauncherEvent event);
}
