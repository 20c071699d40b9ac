/*
 * Stand-in for the host platform's status dialogs (no.marintek.sima.model.utility.SIMAStatusUtils); the
 * host's code is not here. There is no workbench to show a dialog in, so the message goes to the log.
 */
package no.marintek.sima.model.utility;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IStatus;

public class SIMAStatusUtils {

	private static final Logger LOG = Logger.getLogger(SIMAStatusUtils.class);

	public static void showError(String title, String message) {
		LOG.error(title + ": " + message);
	}

	public static void showWarning(String title, String message) {
		LOG.warn(title + ": " + message);
	}

	/** Logs the status and its children. */
	public static void showModalStatus(IStatus status) {
		LOG.log(status.matches(IStatus.ERROR) ? Level.ERROR : Level.WARN, status.getMessage(), status.getException());
		for (IStatus child : status.getChildren()) {
			showModalStatus(child);
		}
	}
}
