/*
 * Stand-in for the host platform's status exception (no.marintek.sima.model.utility.SIMAStatusException);
 * the host's code is not here. An unchecked exception carrying a status's message and exception.
 */
package no.marintek.sima.model.utility;

import org.eclipse.core.runtime.IStatus;

public class SIMAStatusException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SIMAStatusException(String message, IStatus status) {
		super(message + ": " + status.getMessage(), status.getException());
	}
}
