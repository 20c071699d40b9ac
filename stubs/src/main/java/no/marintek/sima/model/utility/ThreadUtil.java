/*
 * Stand-in for the host platform's thread utility (no.marintek.sima.model.utility.ThreadUtil); the host's
 * code is not here. The host runs the work under a progress dialog; without a workbench it runs in the
 * calling thread with a plain monitor. Work for the UI thread goes to the executor the UI stand-in sets
 * (its display's thread), else it runs in the calling thread.
 */
package no.marintek.sima.model.utility;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public class ThreadUtil {

	private static volatile Executor uiThread = Runnable::run;

	/** Where work for the UI thread runs from now on; it waits until the work is done. */
	public static void setUIThread(Executor executor) {
		uiThread = executor;
	}

	/** Runs the work on the UI thread and waits for it. */
	public static void runSync(Runnable work) {
		uiThread.execute(work);
	}

	/** The result of the work, run on the UI thread. */
	public static <T> T callSync(Supplier<T> work) {
		final Object[] result = new Object[1];
		uiThread.execute(() -> result[0] = work.get());
		@SuppressWarnings("unchecked")
		final T value = (T) result[0];
		return value;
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
