package no.dranorix.ocean.sima.versioning;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jgit.lib.ProgressMonitor;

/**
 * Reports JGit's progress to an Eclipse progress monitor: each JGit task becomes a sub task of the
 * monitor, and cancelling the monitor cancels the Git operation.
 */
class EclipseGitProgressTransformer implements ProgressMonitor {

	private final SubMonitor monitor;
	private SubMonitor task;

	EclipseGitProgressTransformer(IProgressMonitor monitor) {
		this.monitor = SubMonitor.convert(monitor);
	}

	@Override
	public void start(int totalTasks) {
		monitor.setWorkRemaining(totalTasks);
	}

	@Override
	public void beginTask(String title, int totalWork) {
		monitor.subTask(title);
		task = monitor.newChild(1);
		task.setWorkRemaining(totalWork == UNKNOWN ? 0 : totalWork);
	}

	@Override
	public void update(int completed) {
		if (task != null)
			task.worked(completed);
	}

	@Override
	public void endTask() {
		if (task != null)
			task.done();
		task = null;
	}

	@Override
	public boolean isCancelled() {
		return monitor.isCanceled();
	}

	@Override
	public void showDuration(boolean enabled) {
		// durations are not shown in an Eclipse monitor
	}
}
