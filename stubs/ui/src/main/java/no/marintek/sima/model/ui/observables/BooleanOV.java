/*
 * Stand-in for the host platform's boolean value (no.marintek.sima.model.ui.observables.BooleanOV); the
 * host's code is not here.
 */
package no.marintek.sima.model.ui.observables;

import org.eclipse.core.databinding.observable.value.WritableValue;

/** A boolean a form can show as a check box. */
public class BooleanOV extends WritableValue<Boolean> {

	public BooleanOV(boolean value) {
		super(value, Boolean.class);
	}
}
