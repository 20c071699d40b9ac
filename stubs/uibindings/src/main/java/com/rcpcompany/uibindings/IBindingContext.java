/*
 * Stand-in for the form-binding library's binding context (com.rcpcompany.uibindings), which no
 * registry serves: the settings a form's bindings share.
 */
package com.rcpcompany.uibindings;

import org.eclipse.emf.edit.domain.EditingDomain;

public interface IBindingContext {
	/** When text fields write their value to the model; {@link TextCommitStrategy#ON_FOCUS_OUT} by default. */
	void setTextCommitStrategy(TextCommitStrategy strategy);

	TextCommitStrategy getTextCommitStrategy();

	/**
	 * Model changes from the form run as commands on this domain; without one, on the domain of the
	 * changed object's resource set, else directly.
	 */
	void setEditingDomain(EditingDomain domain);

	EditingDomain getEditingDomain();
}
