/*
 * Exposes a primitive array attribute with at least two dimensions as an editable grid. The first
 * dimension supplies the row IDs and the second supplies the column IDs. Each cell resolves to an
 * observable over one element of the flat backing array, and the headers show one-based numbers.
 * Both ID lists are disposed when the array observable is disposed.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.grid.HeaderCell;
import com.rcpcompany.uibindings.grid.IGridCell;
import com.rcpcompany.uibindings.grid.IGridModel;

import no.marintek.sima.model.ui.binding.IndexGridCell;
import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.PrimitiveArrayAttributeInstance;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;

/**
 * Grid model that maps a two dimensional primitive array to a grid
 */
public class PrimitiveArrayMatrixGridModel implements IGridModel<Integer, Integer> {
    // Dimension (number of items) of sequence
    private final IObservableList<Integer>             rowDims;
    // Dimension (number of items) of lower dimension of sequence 
    private final IObservableList<Integer>             colDims;

    // Model object
    private final IObservableValue<? extends PrimitiveArrayAttributeInstance> arrayOV;
    // Attribute 
    private final EAttribute                                                  attribute;

    public PrimitiveArrayMatrixGridModel(IObservableValue<? extends PrimitiveArrayAttributeInstance> arrayOV, EAttribute attribute) {
        this.arrayOV = arrayOV;
        this.attribute = attribute;

        // The dimensions are read once from the current value, so arrayOV must already hold an
        // instance when the model is built.
        final PrimitiveArrayAttributeInstance attr = arrayOV.getValue();
        final EList<Dimension> dims = attr.getDimensions();
        // Fewer than two dimensions throws; only dimensions 0 and 1 are read, so any further
        // dimension is not reflected in the grid.
        if (dims.size() < 2) {
            throw new IllegalStateException("Only two dimensional arrays are handled");
        }

        rowDims = new DimensionObservableList(dims.get(0));
        colDims = new DimensionObservableList(dims.get(1));

        // Ties the lifetime of both ID lists to the array observable: dispose runs when arrayOV is
        // disposed.
        arrayOV.addDisposeListener(e -> dispose());
    }

    public void dispose() {
        rowDims.dispose();
        colDims.dispose();
    }

    @Override
    public IGridCell getCell(Integer columnID, Integer rowID) {
        return new Cell(columnID, rowID);
    }

    /**
     * Keeps the column and row IDs passed to getCell and turns them into an observable over one
     * element of the flat array in getValue.
     */
    private class Cell extends IndexGridCell {
        public Cell(Integer columnID, Integer rowID) {
            super(columnID, rowID);
        }

        @Override
        protected IObservableValue<Object> getValue(Integer columnIndex, Integer rowIndex) {
            // Row-major index into the flat array
            final int index = rowIndex * colDims.size() + columnIndex;
            // With 3 columns, row 2 and column 1 map to 2 * 3 + 1 = 7; a new observable is built
            // on each call, bound to the same array value and attribute.
            return new PrimitiveArrayObservableValue(arrayOV, attribute, index);
        }
    }

    @Override
    public IObservableList<Integer> getColumnIDs() {
        return colDims;
    }

    @Override
    public IObservableList<Integer> getRowIDs() {
        return rowDims;
    }

    @Override
    public IGridCell getRowHeaderCell(Integer rowIndex) {
        // Row index 0 is shown as 1.
        return new HeaderCell(String.valueOf(rowIndex + 1));
    }

    @Override
    public IGridCell getColumnHeaderCell(Integer columnIndex) {
        return new HeaderCell(String.valueOf(columnIndex + 1));
    }
}
