/*
 * Stand-in for the host platform's form wizard (no.marintek.sima.model.ui.wizards.ObservableValueWizard);
 * the host's code is not here.
 */
package no.marintek.sima.model.ui.wizards;

import java.lang.reflect.InvocationTargetException;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.UIRealm;
import no.marintek.sima.model.utility.SIMAStatusUtils;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;

/** A wizard on a model object, which its pages edit. */
public abstract class ObservableValueWizard extends Wizard {

	private final IObservableValue<MOAO> input;

	protected ObservableValueWizard(MOAO value, String title) {
		UIRealm.getDisplay();
		input = new WritableValue<>(value, value.eClass());
		setWindowTitle(title);
	}

	/** The edited object. */
	public MOAO getEditorInput() {
		return input.getValue();
	}

	/** The value holding the edited object. */
	@SuppressWarnings("unchecked")
	public <T> IObservableValue<T> getObservableInput() {
		return (IObservableValue<T>) input;
	}

	/** Runs the work in the wizard's dialog; a failure is shown, not thrown. */
	public void run(boolean fork, boolean cancelable, IRunnableWithProgress work) {
		try {
			getContainer().run(fork, cancelable, work);
		} catch (InvocationTargetException e) {
			SIMAStatusUtils.showError(getWindowTitle(), String.valueOf(e.getCause().getMessage()), e.getCause());
		} catch (InterruptedException e) {
			// cancelled by the user
		}
	}
}
