/*
 * Stand-in for the form-binding library's IValueBinding (com.rcpcompany.uibindings), which no
 * registry serves. Only the members the parts call; the work is done by internal.ValueBinding.
 */
package com.rcpcompany.uibindings;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * One field of a form: a control bound both ways to a model value. Each modifier returns the
 * binding and takes effect at once.
 */
public interface IValueBinding {
	/** The text of the field's label; "" gives no text. */
	IValueBinding label(String label);

	IValueBinding tooltip(String tooltip);

	/** Shows the value without letting the user change it. */
	IValueBinding readonly();

	IValueBinding grabHorizontal();

	/** Lets the field grab extra space; grabbing vertically makes a text field multi-line. */
	IValueBinding grab(boolean horizontal, boolean vertical);

	/** The width of the field in characters. */
	IValueBinding width(int characters);

	/**
	 * A named argument: "toolTipText", "extensions" (file patterns separated by ';', adds a browse
	 * button), "filter" (a Predicate on the candidates of a reference), "preferredControlFactory"
	 * (an {@link IControlFactory}); others are kept for decorators.
	 */
	IValueBinding arg(String name, Object value);

	/** Decorates the binding with the decorator registered under this type in plugin.xml. */
	IValueBinding type(String type);

	/** Shows the value in a drop-down list. */
	IValueBinding useDropDown();

	/** The values the user can choose from, as shown in the field. */
	IValueBinding validValues(IObservableList<?> values);

	/** The object whose feature is shown, or the observed value when no feature is bound. */
	Object getModelObject();

	/** The feature shown, or null when the observed value is bound itself. */
	EStructuralFeature getModelFeature();

	/** The argument given with {@link #arg(String, Object)} or the feature's annotation, or null. */
	Object getArgument(String name);
}
