/*
 * Stand-in for the form-binding library's grid model (com.rcpcompany.uibindings.grid), which no
 * registry serves.
 */
package com.rcpcompany.uibindings.grid;

import org.eclipse.core.databinding.observable.list.IObservableList;

/** The rows, columns and cells shown by a grid binding. */
public interface IGridModel<C, R> {
	IObservableList<C> getColumnIDs();

	IObservableList<R> getRowIDs();

	IGridCell getCell(C columnID, R rowID);

	IGridCell getColumnHeaderCell(C columnID);

	IGridCell getRowHeaderCell(R rowID);
}
