/*
 * Stand-in for the host platform's process status interpreter (no.marintek.sima.run.ProcessStatusInterpreter);
 * the host's code is not here. Turns an output line of a process into a progress event, or null.
 */
package no.marintek.sima.run;

public interface ProcessStatusInterpreter {

	ProcessLauncherEvent createEvent(String line);
}
