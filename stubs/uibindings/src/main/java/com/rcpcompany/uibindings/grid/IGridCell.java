/*
 * Stand-in for the form-binding library's grid cell (com.rcpcompany.uibindings.grid), which no
 * registry serves.
 */
package com.rcpcompany.uibindings.grid;

import org.eclipse.core.databinding.observable.value.IObservableValue;

/** One cell of a grid: the value it shows and edits. */
public interface IGridCell {
	IObservableValue<?> getValue();
}
