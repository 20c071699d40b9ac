/*
 * Stand-in for the host platform's viewer of one object's features (no.marintek.sima.model.ui.editors.
 * IObservableValueViewer); the host's code is not here.
 */
package no.marintek.sima.model.ui.editors;

import com.rcpcompany.uibindings.IValueBinding;

import org.eclipse.emf.ecore.EStructuralFeature;

/** Shows features of the object held by a value, a column each. */
public interface IObservableValueViewer {

	/** A column of the feature: a field bound to it. */
	IValueBinding createColumn(EStructuralFeature feature);
}
