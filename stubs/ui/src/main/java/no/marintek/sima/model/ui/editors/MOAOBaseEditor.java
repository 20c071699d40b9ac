/*
 * Stand-in for the host platform's model editor base (no.marintek.sima.model.ui.editors.MOAOBaseEditor);
 * the host's code is not here. Editors are registered in plugin.xml (extension point
 * no.marintek.sima.editors, element editor with class and type) and opened by EditorUtil.
 */
package no.marintek.sima.model.ui.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.MOAO;

import org.eclipse.core.databinding.observable.value.IObservableValue;

/** An editor: a form on a model object. */
public abstract class MOAOBaseEditor {

	private IObservableValue<MOAO> input;

	/** Fills the form on the editor's object. */
	protected abstract void createEditor(IFormCreator form);

	/** Makes the editor in the form; the form's object is the editor's. */
	public void create(IFormCreator form) {
		input = form.getObservableValue();
		createEditor(form);
	}

	/** The edited object. */
	public MOAO getEditorInput() {
		return input.getValue();
	}

	/** The value holding the edited object. */
	public IObservableValue<MOAO> getObservableInput() {
		return input;
	}
}
