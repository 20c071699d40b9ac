/*
 * Stand-in for the form-binding library's IControlFactory (com.rcpcompany.uibindings), which no
 * registry serves.
 */
package com.rcpcompany.uibindings;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Creates the control of a field (argument "preferredControlFactory"). Text, StyledText, Combo and
 * check buttons are bound to the value; other controls are only shown.
 */
@FunctionalInterface
public interface IControlFactory {
	Control create(Context context);

	/** Where the control goes. */
	interface Context {
		Composite getParent();
	}
}
