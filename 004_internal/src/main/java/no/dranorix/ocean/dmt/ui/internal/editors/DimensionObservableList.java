/*
 * Read-only observable list of integers whose length is a dimension's value. When the value is
 * unset, the size is 0. Each element equals its own index, so a dimension of 3 reads as 0, 1, 2.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import no.dranorix.ocean.dmt.Dimension;

import org.eclipse.core.databinding.observable.list.AbstractObservableList;

/**
 * IObservable lists from Dimensions from {@link Dimension#getValue()}
 */
public class DimensionObservableList extends AbstractObservableList<Integer>  {

    private final Dimension dim;

    public DimensionObservableList(Dimension dim) {
        this.dim = dim;
    }

    @Override
    public Object getElementType() {
        return Integer.class;
    }

    @Override
    protected int doGetSize() {
        if (dim.isSetValue()) {
            return dim.getValue();
        }
        return 0;
    }

    @Override
    public Integer get(int index) {
        // Returns the position itself. No stored data backs the elements.
        return index;
    }
}
