/*
 * Stand-in for the host platform's status (no.marintek.sima.model.utility.SIMAStatus); the host's
 * code is not here. A multi-status of the host's plug-in with static factories; statuses added to it
 * raise its severity.
 */
package no.marintek.sima.model.utility;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

public class SIMAStatus extends MultiStatus {

	public static final String PLUGIN_ID = "no.marintek.sima";

	private SIMAStatus(int severity, String message, Throwable e) {
		super(PLUGIN_ID, 0, message, e);
		setSeverity(severity);
	}

	public static SIMAStatus error(String title, String message) {
		return new SIMAStatus(IStatus.ERROR, title + ": " + message, null);
	}

	public static SIMAStatus error(String message, Throwable e) {
		return new SIMAStatus(IStatus.ERROR, message, e);
	}
}
