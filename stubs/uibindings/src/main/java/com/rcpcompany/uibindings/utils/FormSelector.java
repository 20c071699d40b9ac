/*
 * Stand-in for the form-binding library's FormSelector (com.rcpcompany.uibindings.utils), which no
 * registry serves.
 */
package com.rcpcompany.uibindings.utils;

import com.rcpcompany.uibindings.internal.FormCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A place in a form whose content follows a value: each content is shown while the value passes
 * its test, and is built anew when it comes back.
 */
public class FormSelector {
	private final FormCreator form;
	private final IObservableValue<?> value;
	private final Composite area;
	private final List<Predicate<Object>> tests = new ArrayList<>();
	private final List<Consumer<IFormCreator>> contents = new ArrayList<>();
	private List<Boolean> shown = List.of();

	public FormSelector(FormCreator form, IObservableValue<?> value) {
		this.form = form;
		this.value = value;
		area = form.addArea(1);
		((GridData) area.getLayoutData()).exclude = true;
		area.setVisible(false);
		final IValueChangeListener<Object> listener = event -> update();
		((IObservableValue<Object>) value).addValueChangeListener(listener);
		area.addDisposeListener(event -> {
			if (!value.isDisposed()) {
				((IObservableValue<Object>) value).removeValueChangeListener(listener);
			}
		});
	}

	/** Shows content while the value equals match. */
	public void createIfValue(Object match, Consumer<IFormCreator> content) {
		createIf(v -> Objects.equals(match, v), content);
	}

	/** Shows content while the value passes test. */
	public void createIf(Predicate<Object> test, Consumer<IFormCreator> content) {
		tests.add(test);
		contents.add(content);
		update();
	}

	private void update() {
		if (area.isDisposed()) {
			return;
		}
		final Object current = value.getValue();
		final List<Boolean> matches = new ArrayList<>();
		for (final Predicate<Object> test : tests) {
			matches.add(test.test(current));
		}
		if (matches.equals(shown)) {
			return;
		}
		shown = matches;
		for (final Control child : area.getChildren()) {
			child.dispose();
		}
		for (int i = 0; i < matches.size(); i++) {
			if (matches.get(i)) {
				final FormCreator nested = form.nested(area);
				contents.get(i).accept(nested);
				nested.finish();
			}
		}
		final boolean empty = area.getChildren().length == 0;
		((GridData) area.getLayoutData()).exclude = empty;
		area.setVisible(!empty);
		form.relayout();
	}
}
