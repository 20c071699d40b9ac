/*
 * Stand-in for the host platform's status exception (no.marintek.sima.model.utility.SIMAStatusException);
 * the host's code is not here. An unchecked exception that carries an Eclipse status.
 */
package no.marintek.sima.model.utility;

import org.eclipse.core.runtime.IStatus;

public class SIMAStatusException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final IStatus status;

	public SIMAStatusException(String message) {
		this(message, SIMAStatus.error(message));
	}

	public SIMAStatusException(String message, Throwable cause) {
		this(message, SIMAStatus.error(message, cause));
	}

	public SIMAStatusException(IStatus status) {
		this(status.getMessage(), status);
	}

	public SIMAStatusException(String message, IStatus status) {
		super(message, status.getException());
		this.status = status;
	}

	public IStatus getStatus() {
		return status;
	}
}
