/*
 * Stand-in for the form-binding library's HeaderCell (com.rcpcompany.uibindings.grid), which no
 * registry serves.
 */
package com.rcpcompany.uibindings.grid;

import org.eclipse.core.databinding.observable.Observables;
import org.eclipse.core.databinding.observable.value.IObservableValue;

/** A row or column header showing a fixed text. */
public class HeaderCell implements IGridCell {
	private final String label;

	public HeaderCell(String label) {
		this.label = label;
	}

	@Override
	public IObservableValue<?> getValue() {
		return Observables.constantObservableValue(label, String.class);
	}
}
