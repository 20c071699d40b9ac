/*
 * Stand-in for the host platform's process event (no.marintek.sima.run.ProcessLauncherEvent); the
 * host's code is not here. A progress step of a total.
 */
package no.marintek.sima.run;

import java.util.EventObject;

public class ProcessLauncherEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final int step;

	public ProcessLauncherEvent(Object source, String message, int step, int total) {
		super(source);
		this.step = step;
	}

	public int getStep() {
		return step;
	}
}
