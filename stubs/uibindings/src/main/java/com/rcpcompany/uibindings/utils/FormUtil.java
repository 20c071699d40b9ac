/*
 * Stand-in for the form-binding library's FormUtil (com.rcpcompany.uibindings.utils), which no
 * registry serves.
 */
package com.rcpcompany.uibindings.utils;

import com.rcpcompany.uibindings.IManager;
import com.rcpcompany.uibindings.internal.FormCreator;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.swt.widgets.Composite;

public final class FormUtil {
	private FormUtil() {
	}

	/**
	 * A new form on the observed object, in a composite made in parent, with its own binding
	 * context. A title, if given, heads the form.
	 */
	public static IFormCreator create(String title, IObservableValue<?> value, IManager.FormToolkit toolkit, Composite parent) {
		final IFormCreator form = FormCreator.create(value, toolkit, parent);
		if (title != null) {
			form.addLabel(title);
		}
		return form;
	}
}
