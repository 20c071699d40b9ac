/*
 * Stand-in for the host platform's status factories (no.marintek.sima.model.utility.SIMAStatus); the
 * host's code is not here. Plain static factories of Eclipse IStatus objects of the host's plug-in.
 */
package no.marintek.sima.model.utility;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SIMAStatus {

	public static final String PLUGIN_ID = "no.marintek.sima";

	public static IStatus error(String title, String message) {
		return new Status(IStatus.ERROR, PLUGIN_ID, title + ": " + message);
	}

	public static IStatus error(String message, Throwable e) {
		return new Status(IStatus.ERROR, PLUGIN_ID, message, e);
	}
}
