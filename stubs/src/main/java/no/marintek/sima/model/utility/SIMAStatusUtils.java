/*
 * Stand-in for the host platform's status dialogs (no.marintek.sima.model.utility.SIMAStatusUtils); the
 * host's code is not here. There is no workbench to show a dialog in, so the message goes to the log.
 */
package no.marintek.sima.model.utility;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IStatus;

public class SIMAStatusUtils {

	private static final Logger LOG = Logger.getLogger(SIMAStatusUtils.class);

	public static void showError(String title, String message) {
		LOG.error(title + ": " + message);
	}

	public static void showError(String title, String message, Throwable e) {
		LOG.error(title + ": " + message, e);
	}

	/** True for an error or a cancel. */
	public static boolean isErrorOrCancel(IStatus status) {
		return status.matches(IStatus.ERROR | IStatus.CANCEL);
	}

	public static void showWarning(String title, String message) {
		LOG.warn(title + ": " + message);
	}

	/** Logs the status at its severity. */
	public static void showStatus(IStatus status) {
		if (status.matches(IStatus.ERROR)) {
			LOG.error(status, status.getException());
		} else if (status.matches(IStatus.WARNING)) {
			LOG.warn(status);
		} else {
			LOG.info(status);
		}
	}

	/** Logs the status as {@link #showStatus} does; there is no workbench to show a dialog in. */
	public static void showModalStatus(IStatus status) {
		showStatus(status);
	}
}
