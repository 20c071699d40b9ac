/*
 * Stand-in for the host platform's observable of one element of a many-valued feature
 * (no.marintek.sima.model.ui.FeatureIndexObservableValue); the host's code is not here.
 */
package no.marintek.sima.model.ui;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.ecore.EStructuralFeature;

/** The value at an index of a many-valued feature. */
public interface FeatureIndexObservableValue<T> extends IObservableValue<T> {
	EStructuralFeature getFeature();

	int getIndex();
}
