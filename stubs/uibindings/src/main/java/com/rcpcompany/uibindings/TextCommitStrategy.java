/*
 * Stand-in for the form-binding library's TextCommitStrategy (com.rcpcompany.uibindings), which no
 * registry serves.
 */
package com.rcpcompany.uibindings;

/** When a text field writes its content to the model. */
public enum TextCommitStrategy {
	/** When the field loses focus or the user presses Enter. */
	ON_FOCUS_OUT,
	/** Shortly after each change, and when the field loses focus. */
	ON_MODIFY_DELAY
}
