/*
 * Stand-in for the host platform's one-row viewer of an object's features (no.marintek.sima.model.ui.
 * editors.ObservableValueHorizontalViewer); the host's code is not here. Its columns are plain fields of
 * the form, one under the other.
 */
package no.marintek.sima.model.ui.editors;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.IFormCreator;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ObservableValueHorizontalViewer implements IObservableValueViewer {

	private final IFormCreator form;
	private final IObservableValue<?> value;

	/** A viewer of the form's object. */
	public ObservableValueHorizontalViewer(IFormCreator form) {
		this(form, form.getObservableValue());
	}

	/** A viewer of the object held by value. */
	public ObservableValueHorizontalViewer(IFormCreator form, IObservableValue<?> value) {
		this.form = form;
		this.value = value;
	}

	@Override
	public IValueBinding createColumn(EStructuralFeature feature) {
		return form.addField(value, feature);
	}
}
