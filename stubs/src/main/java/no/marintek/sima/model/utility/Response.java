/*
 * Stand-in for the host platform's dialog answer (no.marintek.sima.model.utility.Response); the host's
 * code is not here.
 */
package no.marintek.sima.model.utility;

/** How the user closed a dialog. */
public enum Response {
	OK, CANCEL, YES, NO
}
