/*
 * Stand-in for the host platform's form wizard (no.marintek.sima.model.ui.wizards.ObservableValueWizard);
 * the host's code is not here. A wizard on a model object, its input, whose pages are forms on it.
 */
package no.marintek.sima.model.ui.wizards;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.UIRealm;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.jface.wizard.Wizard;

public abstract class ObservableValueWizard extends Wizard {

	private final IObservableValue<MOAO> input;

	protected ObservableValueWizard(MOAO input, String title) {
		UIRealm.getDisplay();
		this.input = new WritableValue<>(input, input.eClass());
		setWindowTitle(title);
	}

	/** The wizard's object. */
	public MOAO getEditorInput() {
		return input.getValue();
	}

	/** The value holding the wizard's object, for the pages' forms. */
	public IObservableValue<MOAO> getObservableInput() {
		return input;
	}
}
