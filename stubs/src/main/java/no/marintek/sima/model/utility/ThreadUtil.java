/*
 * Stand-in for the host platform's thread utility (no.marintek.sima.model.utility.ThreadUtil); the host's
 * code is not here. The host runs the work under a progress dialog; without a workbench it runs in the
 * calling thread with a plain monitor.
 */
package no.marintek.sima.model.utility;

import java.util.function.Consumer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public class ThreadUtil {

	/** Runs the work now and waits for it; there is no UI thread of a workbench to hand it to. */
	public static void runSync(Runnable work) {
		work.run();
	}

	/** Runs the work; there is no UI thread of a workbench to queue it on, so it runs now. */
	public static void runAsync(Runnable work) {
		work.run();
	}

	/** Runs the work; false when it was cancelled. */
	public static boolean updateWithProgress(Consumer<IProgressMonitor> work) {
		IProgressMonitor monitor = new NullProgressMonitor();
		work.accept(monitor);
		return !monitor.isCanceled();
	}
}
