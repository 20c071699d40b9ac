/*
 * Stand-in for the form-binding library's UIBindingsEMFObservables (com.rcpcompany.uibindings),
 * which no registry serves. Uses EMF's data binding.
 */
package com.rcpcompany.uibindings;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class UIBindingsEMFObservables {
	private UIBindingsEMFObservables() {
	}

	/**
	 * The value of a feature of the object held by master, following both the master and the
	 * object's feature.
	 */
	@SuppressWarnings("unchecked")
	public static <T> IObservableValue<T> observeDetailValue(IObservableValue<?> master, EStructuralFeature feature) {
		return EMFProperties.value(feature).observeDetail(master);
	}
}
