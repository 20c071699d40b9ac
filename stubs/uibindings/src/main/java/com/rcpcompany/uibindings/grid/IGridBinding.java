/*
 * Stand-in for the form-binding library's grid binding (com.rcpcompany.uibindings.grid), which no
 * registry serves; the work is done by internal.GridBinding.
 */
package com.rcpcompany.uibindings.grid;

import com.rcpcompany.uibindings.IBindingContext;
import com.rcpcompany.uibindings.internal.GridBinding;

import org.eclipse.nebula.widgets.grid.Grid;

/** A grid bound to a grid model; it lives as long as the grid. */
public interface IGridBinding {
	final class Factory {
		private Factory() {
		}

		/** Shows the model in the grid: one row per row ID, one editable column per column ID. */
		public static <C, R> IGridBinding createGrid(IBindingContext context, Grid grid, IGridModel<C, R> model) {
			return new GridBinding<>(grid, model);
		}
	}
}
