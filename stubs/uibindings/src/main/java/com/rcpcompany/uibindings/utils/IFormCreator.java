/*
 * Stand-in for the form-binding library's IFormCreator (com.rcpcompany.uibindings.utils), which no
 * registry serves. Only the members the parts call; the work is done by internal.FormCreator.
 */
package com.rcpcompany.uibindings.utils;

import com.rcpcompany.uibindings.IBindingContext;
import com.rcpcompany.uibindings.IValueBinding;

import java.util.function.Consumer;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.widgets.Composite;

/**
 * Builds a form on an observed model object: one row per field (label and control), full-width
 * rows for the rest, in call order. Fields are bound both ways at once; a many-valued feature is
 * shown as a table.
 */
public interface IFormCreator {
	/** A field for a feature of the form's object. */
	IValueBinding addField(EStructuralFeature feature);

	/** A field for the observed value itself. */
	IValueBinding addField(IObservableValue<?> value);

	/** A field for a feature of the object held by master. */
	IValueBinding addField(IObservableValue<?> master, EStructuralFeature feature);

	void addLabel(String text);

	/** Text with simple markup: &lt;br/&gt;, &lt;p&gt; and &lt;li&gt; items. */
	void addFormText(String markup);

	/** A button that runs the action. */
	void addAction(String label, Runnable action);

	void addAction(String label, String tooltip, Runnable action);

	/** An empty composite (fill layout) for the caller's own controls. */
	Composite addComposite(boolean grabHorizontal, boolean grabVertical);

	/** A titled section on the form's object. */
	IFormCreator addSection(String title);

	/** A titled section on the given value. */
	IFormCreator addSection(String title, IObservableValue<?> value);

	/** Columns side by side, one per flag; a flag tells whether the column grabs extra width. */
	IFormCreator[] addColumns(boolean... grabHorizontal);

	/** Content shown while the field's model value passes a test. */
	FormSelector selectBasedOn(IValueBinding binding);

	FormSelector selectBasedOn(IObservableValue<?> value);

	/** Content shown while a feature of the object held by master passes a test. */
	FormSelector selectBasedOn(IObservableValue<?> master, EStructuralFeature feature);

	/** Content shown while the field's model value equals value. */
	void createIfValue(IValueBinding binding, Object value, Consumer<IFormCreator> content);

	void createIfValue(IObservableValue<?> observable, Object value, Consumer<IFormCreator> content);

	/** The observed object of the form. */
	<T> IObservableValue<T> getObservableValue();

	/** A feature of the form's object, disposed with the form. */
	<T> IObservableValue<T> getObservableValue(EStructuralFeature feature);

	/** The list of a feature of the object held by master, disposed with the form. */
	<T> IObservableList<T> observeList(IObservableValue<?> master, EStructuralFeature feature);

	/** The composite holding this form's rows. */
	Composite getTop();

	IBindingContext getContext();

	/** Lays out the form once it is built. */
	void finish();
}
