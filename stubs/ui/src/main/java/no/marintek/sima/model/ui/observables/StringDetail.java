/*
 * Stand-in for the host platform's text made from a string value (no.marintek.sima.model.ui.observables.
 * StringDetail); the host's code is not here.
 */
package no.marintek.sima.model.ui.observables;

import java.util.function.Function;

import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;

/** The text the function makes of a string value, following it; null while the value is null. */
public class StringDetail extends ComputedValue<String> {

	private final IObservableValue<String> value;
	private final Function<String, String> text;

	public StringDetail(IObservableValue<String> value, Function<String, String> text) {
		super(value.getRealm(), String.class);
		this.value = value;
		this.text = text;
	}

	@Override
	protected String calculate() {
		final String current = value.getValue();
		return current == null ? null : text.apply(current);
	}
}
