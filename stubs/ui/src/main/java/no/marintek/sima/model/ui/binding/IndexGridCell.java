/*
 * Stand-in for the host platform's grid cell by index (no.marintek.sima.model.ui.binding.IndexGridCell);
 * the host's code is not here.
 */
package no.marintek.sima.model.ui.binding;

import com.rcpcompany.uibindings.grid.IGridCell;

import org.eclipse.core.databinding.observable.value.IObservableValue;

/** A grid cell at a column and row index; the subclass gives the value there. */
public abstract class IndexGridCell implements IGridCell {

	private final Integer columnIndex;
	private final Integer rowIndex;

	protected IndexGridCell(Integer columnIndex, Integer rowIndex) {
		this.columnIndex = columnIndex;
		this.rowIndex = rowIndex;
	}

	protected abstract IObservableValue<Object> getValue(Integer columnIndex, Integer rowIndex);

	@Override
	public IObservableValue<?> getValue() {
		return getValue(columnIndex, rowIndex);
	}
}
