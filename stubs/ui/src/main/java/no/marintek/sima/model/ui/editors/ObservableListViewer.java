/*
 * Stand-in for the host platform's table of a model list (no.marintek.sima.model.ui.editors.
 * ObservableListViewer); the host's code is not here.
 */
package no.marintek.sima.model.ui.editors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.Named;
import no.marintek.sima.model.edit.SimaEditingDomain;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * A table of the objects of a many-valued reference of the object held by a value, one per row, with a
 * column per feature of theirs; attribute cells are edited in place through the host's editing domain, and
 * reference cells by choosing among the objects of the reference's type in the row's model tree.
 */
public class ObservableListViewer {

	private final IFormCreator form;
	private final IObservableValue<?> master;
	private final EStructuralFeature feature;
	private final IObservableList<Object> list;
	private final TableViewer viewer;

	/** A table of a feature of the form's object. */
	public ObservableListViewer(IFormCreator form, EStructuralFeature feature) {
		this(form, form.getObservableValue(), feature);
	}

	public ObservableListViewer(IFormCreator form, IObservableValue<?> master, EStructuralFeature feature) {
		this.form = form;
		this.master = master;
		this.feature = feature;
		list = form.observeList(master, feature);
		final Composite composite = form.addComposite(true, false);
		viewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI | SWT.V_SCROLL);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		((GridData) composite.getLayoutData()).heightHint = viewer.getTable().getItemHeight() * 6;
		viewer.setContentProvider(new ObservableListContentProvider<>());
		viewer.setInput(list);
	}

	/** A column of the row numbers, from 1. */
	public Column createRowNumberColumn() {
		return new Column("#", element -> String.valueOf(list.indexOf(element) + 1)).width(4);
	}

	/** A column of a feature of the rows' objects. */
	public Column createColumn(EStructuralFeature columnFeature) {
		final String name = columnFeature.getName().replaceAll("([a-z0-9])([A-Z])", "$1 $2");
		final Column column = new Column(Character.toUpperCase(name.charAt(0)) + name.substring(1).toLowerCase(),
				element -> text((EObject) element, columnFeature));
		if (columnFeature instanceof EAttribute) {
			column.column.setEditingSupport(new EditingSupport(viewer) {
				@Override
				protected boolean canEdit(Object element) {
					return true;
				}

				@Override
				protected CellEditor getCellEditor(Object element) {
					return new TextCellEditor(viewer.getTable());
				}

				@Override
				protected Object getValue(Object element) {
					return text((EObject) element, columnFeature);
				}

				@Override
				protected void setValue(Object element, Object text) {
					setText((EObject) element, (EAttribute) columnFeature, (String) text);
				}
			});
		} else if (!columnFeature.isMany()) {
			column.column.setEditingSupport(new EditingSupport(viewer) {
				@Override
				protected boolean canEdit(Object element) {
					return true;
				}

				@Override
				protected CellEditor getCellEditor(Object element) {
					final ComboBoxViewerCellEditor editor = new ComboBoxViewerCellEditor(viewer.getTable(), SWT.READ_ONLY);
					editor.setContentProvider(ArrayContentProvider.getInstance());
					editor.setLabelProvider(new LabelProvider() {
						@Override
						public String getText(Object candidate) {
							return candidate instanceof Named ? ((Named) candidate).getName() : ((EObject) candidate).eClass().getName();
						}
					});
					editor.setInput(column.candidates((EObject) element, (EReference) columnFeature));
					return editor;
				}

				@Override
				protected Object getValue(Object element) {
					return ((EObject) element).eGet(columnFeature);
				}

				@Override
				protected void setValue(Object element, Object value) {
					if (value != null && value != getValue(element)) {
						SimaEditingDomain.set((EObject) element, columnFeature, value);
						viewer.update(element, null);
					}
				}
			});
		}
		return column.width(10);
	}

	/** Shows only the rows that pass the filter. */
	public <T> void addFilter(Predicate<T> filter) {
		viewer.addFilter(new ViewerFilter() {
			@SuppressWarnings("unchecked")
			@Override
			public boolean select(Viewer v, Object parent, Object element) {
				return filter.test((T) element);
			}
		});
	}

	/** The selected row's object, or null. */
	public <T> IObservableValue<T> getObservableSelection() {
		final IObservableValue<T> selection = ViewerProperties.<TableViewer, T>singleSelection().observe(viewer);
		viewer.getTable().addDisposeListener(event -> selection.dispose());
		return selection;
	}

	/** Buttons that add a new object to the list and remove the selected ones. */
	public void addButtonBar() {
		final Composite bar = form.addComposite(false, false);
		final Button add = new Button(bar, SWT.PUSH);
		add.setText("Add");
		add.addListener(SWT.Selection, event -> {
			final EClass type = ((EReference) feature).getEReferenceType();
			if (((EReference) feature).isContainment() && !type.isAbstract()) {
				SimaEditingDomain.add((EObject) master.getValue(), feature, EcoreUtil.create(type));
			}
		});
		final Button remove = new Button(bar, SWT.PUSH);
		remove.setText("Remove");
		remove.addListener(SWT.Selection, event -> {
			for (final Object selected : ((IStructuredSelection) viewer.getSelection()).toList()) {
				SimaEditingDomain.remove((EObject) master.getValue(), feature, selected);
			}
		});
	}

	private static String text(EObject element, EStructuralFeature columnFeature) {
		final Object value = element.eGet(columnFeature);
		if (value == null || columnFeature.isUnsettable() && !element.eIsSet(columnFeature)) {
			return "";
		}
		if (columnFeature instanceof EAttribute) {
			return EcoreUtil.convertToString(((EAttribute) columnFeature).getEAttributeType(), value);
		}
		return value instanceof Named ? ((Named) value).getName() : ((EObject) value).eClass().getName();
	}

	private void setText(EObject element, EAttribute attribute, String text) {
		if (text.equals(text(element, attribute))) {
			return;
		}
		final Object value;
		try {
			value = text.isEmpty() && attribute.isUnsettable() ? SetCommand.UNSET_VALUE
					: EcoreUtil.createFromString(attribute.getEAttributeType(), text);
		} catch (RuntimeException e) {
			// no value of the attribute: the cell keeps its value
			return;
		}
		SimaEditingDomain.set(element, attribute, value);
		viewer.update(element, null);
	}

	/** A column of the table. */
	public class Column {
		private final TableViewerColumn column;
		private final Map<String, Object> args = new HashMap<>();

		Column(String title, Function<Object, String> text) {
			column = new TableViewerColumn(viewer, SWT.NONE);
			column.getColumn().setText(title);
			column.setLabelProvider(new ColumnLabelProvider() {
				@Override
				public String getText(Object element) {
					return text.apply(element);
				}
			});
			viewer.refresh();
		}

		/** The width in characters. */
		public Column width(int characters) {
			final GC gc = new GC(viewer.getTable());
			try {
				column.getColumn().setWidth(characters * (int) Math.ceil(gc.getFontMetrics().getAverageCharacterWidth()) + 10);
			} finally {
				gc.dispose();
			}
			return this;
		}

		/** The title. */
		public Column label(String title) {
			column.getColumn().setText(title);
			return this;
		}

		/** The cells cannot be edited. */
		public Column readonly() {
			column.setEditingSupport(null);
			return this;
		}

		/** Only objects passing the filter are offered for a reference cell. */
		public <T> Column filter(Predicate<T> filter) {
			return arg("filter", filter);
		}

		/** The cell type (a binding decorator id); the stand-in's cells are text or a choice of objects. */
		public Column type(String type) {
			return arg("type", type);
		}

		/** An argument of the column's cells. */
		public Column arg(String name, Object value) {
			args.put(name, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		List<Object> candidates(EObject row, EReference reference) {
			final Predicate<Object> filter = (Predicate<Object>) args.getOrDefault("filter", (Predicate<Object>) o -> true);
			final List<Object> candidates = new ArrayList<>();
			for (final Iterator<EObject> it = EcoreUtil.getRootContainer(row).eAllContents(); it.hasNext();) {
				final EObject next = it.next();
				if (reference.getEReferenceType().isInstance(next) && filter.test(next)) {
					candidates.add(next);
				}
			}
			return candidates;
		}
	}
}
