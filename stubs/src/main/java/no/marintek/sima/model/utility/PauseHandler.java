/*
 * Stand-in for the host platform's pausing of runs (no.marintek.sima.model.utility.PauseHandler); the
 * host's code is not here. A task whose pauseRunners flag is set starts no runs.
 */
package no.marintek.sima.model.utility;

import java.util.Collection;
import java.util.List;

import no.marintek.sima.Task;

public class PauseHandler {

	/** Runs the work with the runs of the tasks paused; each task paused here is resumed afterwards. */
	public static void runWithPause(Collection<? extends Task> tasks, Runnable work) {
		List<? extends Task> paused = ListUtils.filter(tasks, task -> !task.isPauseRunners());
		paused.forEach(task -> task.setPauseRunners(true));
		try {
			work.run();
		} finally {
			paused.forEach(task -> task.setPauseRunners(false));
		}
	}
}
