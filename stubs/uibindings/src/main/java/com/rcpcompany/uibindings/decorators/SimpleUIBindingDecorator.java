/*
 * Stand-in for the form-binding library's SimpleUIBindingDecorator (com.rcpcompany.uibindings),
 * which no registry serves.
 */
package com.rcpcompany.uibindings.decorators;

import com.rcpcompany.uibindings.IValueBinding;

/**
 * Converts between the model's value and the value shown in a field. Subclasses are registered in
 * plugin.xml (extension point com.rcpcompany.uibindings.uiBindings, element decorator with id and
 * class) and chosen with {@link IValueBinding#type(String)}; one instance serves one binding.
 */
public class SimpleUIBindingDecorator {
	/** Called once when the binding is decorated; a subclass may set the binding's valid values. */
	public void init(IValueBinding binding) {
		// nothing to prepare for the unchanged conversion
	}

	public Object convertModelToUI(Object fromObject) {
		return fromObject;
	}

	public Object convertUIToModel(Object fromObject) {
		return fromObject;
	}
}
