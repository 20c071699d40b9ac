/*
 * Stand-in for the host platform's traversal stop (no.marintek.sima.model.utility.InterruptTraversalException);
 * the host's code is not here. Unchecked, thrown by a visitor to end a walk early.
 */
package no.marintek.sima.model.utility;

public class InterruptTraversalException extends RuntimeException {

	private static final long serialVersionUID = 1L;
}
