/*
 * Stand-in for the host platform's status (no.marintek.sima.model.utility.SIMAStatus); the host's code
 * is not here. An Eclipse MultiStatus of the host's plug-in with a title beside its message, so any
 * status can take children (add, merge); one without children merges and flattens as a plain status.
 * Static factories for the forms the parts call.
 */
package no.marintek.sima.model.utility;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

public class SIMAStatus extends MultiStatus {

	public static final String PLUGIN_ID = "no.marintek.sima";

	public static final IStatus OK_STATUS = Status.OK_STATUS;

	public static final IStatus CANCEL_STATUS = Status.CANCEL_STATUS;

	private final String title;

	public SIMAStatus(int severity, String title, String message, Throwable e) {
		super(PLUGIN_ID, 0, message, e);
		setSeverity(severity);
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean isMultiStatus() {
		return getChildren().length > 0;
	}

	public static SIMAStatus create(int severity, String message) {
		return new SIMAStatus(severity, null, message, null);
	}

	public static SIMAStatus create(int severity, String title, String message) {
		return new SIMAStatus(severity, title, message, null);
	}

	/** An OK status with a title that its children's severities raise. */
	public static SIMAStatus multi(String title) {
		return new SIMAStatus(IStatus.OK, title, title, null);
	}

	public static SIMAStatus error(String message) {
		return create(IStatus.ERROR, message);
	}

	public static SIMAStatus error(String title, String message) {
		return create(IStatus.ERROR, title, message);
	}

	public static SIMAStatus error(String title, String message, Throwable e) {
		return new SIMAStatus(IStatus.ERROR, title, message, e);
	}

	public static SIMAStatus error(String message, Throwable e) {
		return new SIMAStatus(IStatus.ERROR, null, message, e);
	}

	public static SIMAStatus warning(String title, String message) {
		return create(IStatus.WARNING, title, message);
	}

	public static SIMAStatus ok(String title, String message) {
		return create(IStatus.OK, title, message);
	}

	public static SIMAStatus info(String title, String message) {
		return create(IStatus.INFO, title, message);
	}

	@Override
	public String toString() {
		return (title == null ? "" : title + ": ") + super.toString();
	}
}
