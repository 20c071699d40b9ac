/*
 * Part of the stand-in for the form-binding library (com.rcpcompany.uibindings), which no registry
 * serves: shows a grid model in the Grid stand-in as a table, cells edited in place.
 */
package com.rcpcompany.uibindings.internal;

import com.rcpcompany.uibindings.grid.IGridBinding;
import com.rcpcompany.uibindings.grid.IGridCell;
import com.rcpcompany.uibindings.grid.IGridModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.observable.IChangeListener;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.TableColumn;

/** One row per row ID (its header first), one column per column ID. */
public class GridBinding<C, R> implements IGridBinding {
	private final IGridModel<C, R> model;
	private final TableViewer viewer;
	/** The value of each shown cell, by column and row ID. */
	private final Map<List<Object>, IObservableValue<Object>> cells = new HashMap<>();
	private final IChangeListener structureListener = event -> build();

	public GridBinding(Grid grid, IGridModel<C, R> model) {
		this.model = model;
		viewer = new TableViewer(grid, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		model.getColumnIDs().addChangeListener(structureListener);
		model.getRowIDs().addChangeListener(structureListener);
		grid.addDisposeListener(event -> {
			if (!model.getColumnIDs().isDisposed()) {
				model.getColumnIDs().removeChangeListener(structureListener);
			}
			if (!model.getRowIDs().isDisposed()) {
				model.getRowIDs().removeChangeListener(structureListener);
			}
			disposeCells();
		});
		build();
	}

	private void build() {
		if (viewer.getTable().isDisposed()) {
			return;
		}
		disposeCells();
		for (final TableColumn column : viewer.getTable().getColumns()) {
			column.dispose();
		}
		final TableViewerColumn header = new TableViewerColumn(viewer, SWT.NONE);
		header.getColumn().setWidth(50);
		header.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object row) {
				return text(model.getRowHeaderCell((R) row));
			}
		});
		for (final C columnID : model.getColumnIDs()) {
			final TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
			column.getColumn().setText(text(model.getColumnHeaderCell(columnID)));
			column.getColumn().setWidth(80);
			column.setLabelProvider(new ColumnLabelProvider() {
				@Override
				public String getText(Object row) {
					final IObservableValue<Object> cell = cell(columnID, (R) row);
					return Values.toText(Values.type(cell.getValueType()), cell.getValue());
				}
			});
			column.setEditingSupport(new EditingSupport(viewer) {
				@Override
				protected boolean canEdit(Object row) {
					return true;
				}

				@Override
				protected CellEditor getCellEditor(Object row) {
					return new TextCellEditor(viewer.getTable());
				}

				@Override
				protected Object getValue(Object row) {
					final IObservableValue<Object> cell = cell(columnID, (R) row);
					return Values.toText(Values.type(cell.getValueType()), cell.getValue());
				}

				@Override
				protected void setValue(Object row, Object text) {
					final IObservableValue<Object> cell = cell(columnID, (R) row);
					try {
						cell.setValue(Values.fromText(Values.type(cell.getValueType()), cell.getValue(), (String) text));
					} catch (RuntimeException e) {
						// the text is no value of the cell: the cell keeps its value
					}
				}
			});
		}
		viewer.setInput(model.getRowIDs().toArray());
	}

	private static String text(IGridCell cell) {
		final IObservableValue<?> value = cell.getValue();
		return Values.toText(Values.type(value.getValueType()), value.getValue());
	}

	/** The value of a cell, made once and followed until the grid changes shape. */
	private IObservableValue<Object> cell(C columnID, R rowID) {
		return cells.computeIfAbsent(List.of(columnID, rowID), key -> {
			final IObservableValue<Object> value = (IObservableValue<Object>) model.getCell(columnID, rowID).getValue();
			value.addChangeListener(event -> {
				if (!viewer.getTable().isDisposed()) {
					viewer.update(rowID, null);
				}
			});
			return value;
		});
	}

	private void disposeCells() {
		cells.values().forEach(IObservableValue::dispose);
		cells.clear();
	}
}
