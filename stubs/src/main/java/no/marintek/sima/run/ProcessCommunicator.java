/*
 * Stand-in for the host platform's process communicator (no.marintek.sima.run.ProcessCommunicator); the
 * host's code is not here. The host hands one to a run; the parts only pass it on to the launcher.
 */
package no.marintek.sima.run;

public interface ProcessCommunicator {
}
