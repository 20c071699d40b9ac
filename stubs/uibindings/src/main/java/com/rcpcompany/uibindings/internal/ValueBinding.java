/*
 * Part of the stand-in for the form-binding library (com.rcpcompany.uibindings), which no registry
 * serves: one field of a form, a plain SWT control bound both ways to a model value.
 */
package com.rcpcompany.uibindings.internal;

import com.rcpcompany.uibindings.IControlFactory;
import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.TextCommitStrategy;
import com.rcpcompany.uibindings.decorators.SimpleUIBindingDecorator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import org.eclipse.core.databinding.observable.IChangeListener;
import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * A field: a label and a control (check box, drop-down, text or table) in a holder, rebuilt when a
 * modifier changes it. Control changes go to the model (through the editing domain when there is
 * one), model changes show in the control.
 */
public class ValueBinding implements IValueBinding {
	/** Annotation source whose details (toolTipText, extensions, ...) are a feature's default arguments. */
	private static final String SOURCE = "http://rcp-company.com/schemas/uibindings";
	private static final String DECORATORS = "com.rcpcompany.uibindings.uiBindings";
	private static final Color INVALID = new Color(255, 210, 210);

	private final FormCreator form;
	private final IObservableValue<?> master;
	private final EStructuralFeature feature;
	private final IObservable model;
	private final Label labelControl;
	private final Composite holder;
	private final Map<String, Object> args = new HashMap<>();
	private final IChangeListener modelListener = event -> showValue();
	private final Runnable delayedCommit = this::commit;

	private String label;
	private String tooltip;
	private boolean readonly;
	private boolean dropDown;
	private boolean grabHorizontal;
	private boolean grabVertical;
	private int width = -1;
	private IObservableList<?> validValues;
	private SimpleUIBindingDecorator decorator;
	private Control control;
	private TableViewer table;
	private List<Object> choices = List.of();
	private boolean updating;

	/**
	 * @param master the object whose feature is bound, or null when model is bound itself
	 * @param model the feature's value (a list when it is many-valued) or the bound value
	 */
	ValueBinding(FormCreator form, IObservableValue<?> master, EStructuralFeature feature, IObservable model) {
		this.form = form;
		this.master = master;
		this.feature = feature;
		this.model = model;
		if (feature != null) {
			final EAnnotation annotation = feature.getEAnnotation(SOURCE);
			if (annotation != null) {
				args.putAll(annotation.getDetails().map());
			}
		}
		labelControl = form.getToolkit().createLabel(form.getTop(), "", SWT.NONE);
		holder = form.getToolkit().createComposite(form.getTop(), 1);
		model.addChangeListener(modelListener);
		holder.addDisposeListener(event -> {
			if (!model.isDisposed()) {
				model.removeChangeListener(modelListener);
			}
			if (validValues != null && !validValues.isDisposed()) {
				validValues.removeChangeListener(modelListener);
			}
		});
		build();
	}

	/** The bound value, when it is single-valued. */
	IObservableValue<?> getModelValue() {
		return (IObservableValue<?>) model;
	}

	@Override
	public IValueBinding label(String label) {
		this.label = label;
		return build();
	}

	@Override
	public IValueBinding tooltip(String tooltip) {
		this.tooltip = tooltip;
		return build();
	}

	@Override
	public IValueBinding readonly() {
		readonly = true;
		return build();
	}

	@Override
	public IValueBinding grabHorizontal() {
		return grab(true, grabVertical);
	}

	@Override
	public IValueBinding grab(boolean horizontal, boolean vertical) {
		grabHorizontal = horizontal;
		grabVertical = vertical;
		return build();
	}

	@Override
	public IValueBinding width(int characters) {
		width = characters;
		return build();
	}

	@Override
	public IValueBinding arg(String name, Object value) {
		args.put(name, value);
		return build();
	}

	@Override
	public IValueBinding type(String type) {
		decorator = findDecorator(type);
		if (decorator != null) {
			decorator.init(this);
		}
		return build();
	}

	@Override
	public IValueBinding useDropDown() {
		dropDown = true;
		return build();
	}

	@Override
	public IValueBinding validValues(IObservableList<?> values) {
		if (validValues != null && !validValues.isDisposed()) {
			validValues.removeChangeListener(modelListener);
		}
		validValues = values;
		if (values != null) {
			values.addChangeListener(modelListener);
		}
		return build();
	}

	@Override
	public Object getModelObject() {
		return master != null ? master.getValue() : getModelValue().getValue();
	}

	@Override
	public EStructuralFeature getModelFeature() {
		return feature;
	}

	@Override
	public Object getArgument(String name) {
		return args.get(name);
	}

	private static SimpleUIBindingDecorator findDecorator(String type) {
		final IExtensionRegistry registry = RegistryFactory.getRegistry();
		if (registry == null) {
			return null;
		}
		for (final IConfigurationElement element : registry.getConfigurationElementsFor(DECORATORS)) {
			if ("decorator".equals(element.getName()) && type.equals(element.getAttribute("id"))) {
				try {
					return (SimpleUIBindingDecorator) element.createExecutableExtension("class");
				} catch (CoreException e) {
					throw new IllegalStateException("The decorator " + type + " cannot be made", e);
				}
			}
		}
		return null;
	}

	/** Makes the control anew from the current settings and shows the model's value in it. */
	private IValueBinding build() {
		if (holder.isDisposed()) {
			return this;
		}
		for (final Control child : holder.getChildren()) {
			child.dispose();
		}
		table = null;
		labelControl.setText(label != null ? label : defaultLabel());
		control = createControl();
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		((GridLayout) holder.getLayout()).numColumns = holder.getChildren().length;
		final Object tip = tooltip != null ? tooltip : args.get("toolTipText");
		control.setToolTipText(tip == null ? null : tip.toString());
		labelControl.setToolTipText(tip == null ? null : tip.toString());

		final boolean tall = grabVertical || table != null;
		labelControl.setLayoutData(new GridData(SWT.BEGINNING, tall ? SWT.BEGINNING : SWT.CENTER, false, false));
		final GridData data = new GridData(SWT.FILL, tall ? SWT.FILL : SWT.CENTER, grabHorizontal, grabVertical);
		if (width > 0) {
			data.widthHint = chars(width);
		} else if (!(control instanceof Button) && !grabHorizontal) {
			data.widthHint = chars(25);
		}
		if (table != null && !grabVertical) {
			data.heightHint = table.getTable().getItemHeight() * 6;
		}
		holder.setLayoutData(data);
		showValue();
		holder.layout(true);
		return this;
	}

	private String defaultLabel() {
		if (feature == null) {
			return "";
		}
		final String words = feature.getName().replaceAll("([a-z0-9])([A-Z])", "$1 $2").toLowerCase();
		return Character.toUpperCase(words.charAt(0)) + words.substring(1);
	}

	private int chars(int characters) {
		final GC gc = new GC(holder);
		try {
			return Dialog.convertWidthInCharsToPixels(gc.getFontMetrics(), characters);
		} finally {
			gc.dispose();
		}
	}

	/** The type of the model's values: a classifier or a class. */
	private Object valueType() {
		return feature != null ? feature.getEType() : Values.type(getModelValue().getValueType());
	}

	private Control createControl() {
		final Object factory = args.get("preferredControlFactory");
		if (factory instanceof IControlFactory) {
			return hook(((IControlFactory) factory).create(() -> holder));
		}
		if (feature != null && feature.isMany()) {
			return createTable();
		}
		final Object type = valueType();
		if (validValues != null || dropDown || type instanceof EEnum || feature instanceof EReference) {
			final Combo combo = new Combo(holder, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
			if (feature instanceof EReference) {
				combo.addListener(SWT.FocusIn, event -> showValue());
			}
			return hook(combo);
		}
		final Class<?> cls = Values.instanceClass(type);
		if (cls == Boolean.class || cls == boolean.class || cls == null && getModelValue().getValue() instanceof Boolean) {
			return hook(new Button(holder, SWT.CHECK));
		}
		final Text text = new Text(holder, SWT.BORDER | (grabVertical ? SWT.MULTI | SWT.WRAP | SWT.V_SCROLL : SWT.SINGLE));
		if (args.get("extensions") != null && !readonly) {
			final Button browse = form.getToolkit().createButton(holder, "...", SWT.PUSH);
			browse.addListener(SWT.Selection, event -> {
				final FileDialog dialog = new FileDialog(holder.getShell(), SWT.OPEN);
				dialog.setFilterExtensions(new String[] { args.get("extensions").toString() });
				final String path = dialog.open();
				if (path != null) {
					text.setText(path);
					commit();
				}
			});
		}
		return hook(text);
	}

	/** Makes the control write to the model. */
	private Control hook(Control created) {
		if (created instanceof Text || created instanceof StyledText) {
			created.addListener(SWT.Modify, event -> {
				if (!updating && form.getContext().getTextCommitStrategy() == TextCommitStrategy.ON_MODIFY_DELAY) {
					created.getDisplay().timerExec(-1, delayedCommit);
					created.getDisplay().timerExec(400, delayedCommit);
				}
			});
			created.addListener(SWT.FocusOut, event -> commit());
			created.addListener(SWT.DefaultSelection, event -> commit());
			if (readonly) {
				if (created instanceof Text) {
					((Text) created).setEditable(false);
				} else {
					((StyledText) created).setEditable(false);
				}
			}
		} else {
			created.addListener(SWT.Selection, event -> commit());
			created.setEnabled(!readonly);
		}
		return created;
	}

	/** A table of the values of a many-valued feature; attribute values are edited in place. */
	private Control createTable() {
		table = new TableViewer(holder, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		table.getTable().setLinesVisible(true);
		table.setContentProvider(ArrayContentProvider.getInstance());
		final TableViewerColumn column = new TableViewerColumn(table, SWT.NONE);
		column.getColumn().setWidth(chars(width > 0 ? width : 20));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object index) {
				return Values.toText(feature.getEType(), list().get((Integer) index));
			}
		});
		if (!readonly && feature instanceof EAttribute) {
			column.setEditingSupport(new EditingSupport(table) {
				@Override
				protected boolean canEdit(Object index) {
					return true;
				}

				@Override
				protected CellEditor getCellEditor(Object index) {
					return new TextCellEditor(table.getTable());
				}

				@Override
				protected Object getValue(Object index) {
					return Values.toText(feature.getEType(), list().get((Integer) index));
				}

				@Override
				protected void setValue(Object index, Object text) {
					setElement((Integer) index, (String) text);
				}
			});
		}
		return table.getTable();
	}

	private List<?> list() {
		return (List<?>) model;
	}

	/** Shows the model's value in the control. */
	private void showValue() {
		if (control == null || control.isDisposed()) {
			return;
		}
		updating = true;
		try {
			if (table != null) {
				table.setInput(IntStream.range(0, list().size()).boxed().toArray());
				return;
			}
			final Object shown = toUI(getModelValue().getValue());
			if (control instanceof Combo) {
				final Combo combo = (Combo) control;
				choices = choices();
				final String[] items = choices.stream().map(choice -> Values.toText(valueType(), choice)).toArray(String[]::new);
				if (!Arrays.equals(items, combo.getItems())) {
					combo.setItems(items);
				}
				final int index = choices.indexOf(shown);
				if (index >= 0) {
					combo.select(index);
				} else {
					combo.deselectAll();
				}
			} else if (control instanceof Button) {
				((Button) control).setSelection(Boolean.TRUE.equals(shown));
			} else if (isText()) {
				final String text = Values.toText(valueType(), shown);
				if (!text.equals(getText())) {
					setText(text);
				}
			}
		} finally {
			updating = false;
		}
	}

	private Object toUI(Object value) {
		return decorator != null ? decorator.convertModelToUI(value) : value;
	}

	/** The values a drop-down offers, as shown. */
	private List<Object> choices() {
		final List<Object> list = new ArrayList<>();
		final Object type = valueType();
		if (validValues != null) {
			list.addAll(validValues);
		} else if (type instanceof EEnum) {
			for (final EEnumLiteral literal : ((EEnum) type).getELiterals()) {
				list.add(literal.getInstance());
			}
		} else if (feature instanceof EReference) {
			if (!feature.isRequired()) {
				list.add(null);
			}
			list.addAll(candidates());
		} else if (getModelValue().getValue() != null) {
			list.add(toUI(getModelValue().getValue()));
		}
		return list;
	}

	/** The objects a reference can point to: those of its type beside the owner, passing the "filter" argument. */
	private List<Object> candidates() {
		final List<Object> list = new ArrayList<>();
		if (!(master.getValue() instanceof EObject)) {
			return list;
		}
		final EObject owner = (EObject) master.getValue();
		final Resource resource = owner.eResource();
		final Collection<?> roots = resource == null ? List.of(EcoreUtil.getRootContainer(owner))
				: resource.getResourceSet() == null ? resource.getContents() : resource.getResourceSet().getResources();
		final Object filter = args.get("filter");
		final Predicate<Object> test = filter instanceof Predicate ? (Predicate<Object>) filter : object -> true;
		for (final Iterator<Object> it = EcoreUtil.getAllContents(roots, true); it.hasNext();) {
			final Object next = it.next();
			if (((EReference) feature).getEReferenceType().isInstance(next) && test.test(next)) {
				list.add(next);
			}
		}
		return list;
	}

	private boolean isText() {
		return control instanceof Text || control instanceof StyledText;
	}

	private String getText() {
		return control instanceof Text ? ((Text) control).getText() : ((StyledText) control).getText();
	}

	private void setText(String text) {
		if (control instanceof Text) {
			((Text) control).setText(text);
		} else {
			((StyledText) control).setText(text);
		}
	}

	/** Writes the control's value to the model. */
	private void commit() {
		if (updating || readonly || control == null || control.isDisposed()) {
			return;
		}
		final Object shown;
		if (control instanceof Combo) {
			final int index = ((Combo) control).getSelectionIndex();
			if (index < 0 || index >= choices.size()) {
				return;
			}
			shown = choices.get(index);
		} else if (control instanceof Button) {
			shown = ((Button) control).getSelection();
		} else if (isText()) {
			final String text = getText();
			if (text.equals(Values.toText(valueType(), toUI(getModelValue().getValue())))) {
				control.setBackground(null);
				return;
			}
			shown = text;
		} else {
			return;
		}
		final Object value;
		try {
			if (decorator != null) {
				value = decorator.convertUIToModel(shown);
			} else if (isText()) {
				final String text = (String) shown;
				value = text.isEmpty() && feature != null && feature.isUnsettable() ? null
						: Values.fromText(valueType(), getModelValue().getValue(), text);
			} else {
				value = shown;
			}
		} catch (RuntimeException e) {
			control.setBackground(INVALID);
			return;
		}
		control.setBackground(null);
		setModel(value);
	}

	private EditingDomain domain(EObject owner) {
		final EditingDomain domain = form.getContext().getEditingDomain();
		return domain != null ? domain : AdapterFactoryEditingDomain.getEditingDomainFor(owner);
	}

	private void setModel(Object value) {
		if (feature == null) {
			((IObservableValue<Object>) model).setValue(value);
			return;
		}
		if (!(master.getValue() instanceof EObject)) {
			return;
		}
		final EObject owner = (EObject) master.getValue();
		final Object newValue = value == null && feature.isUnsettable() ? SetCommand.UNSET_VALUE : value;
		final EditingDomain domain = domain(owner);
		if (domain != null) {
			execute(domain, SetCommand.create(domain, owner, feature, newValue));
		} else if (newValue == SetCommand.UNSET_VALUE) {
			owner.eUnset(feature);
		} else {
			owner.eSet(feature, value);
		}
	}

	/** Sets one value of a many-valued attribute. */
	private void setElement(int index, String text) {
		final Object value;
		try {
			value = Values.fromText(feature.getEType(), list().get(index), text);
		} catch (RuntimeException e) {
			return;
		}
		final EObject owner = (EObject) master.getValue();
		if (owner == null || Objects.equals(value, list().get(index))) {
			return;
		}
		final EditingDomain domain = domain(owner);
		if (domain != null) {
			execute(domain, SetCommand.create(domain, owner, feature, value, index));
		} else {
			((List<Object>) owner.eGet(feature)).set(index, value);
		}
	}

	private static void execute(EditingDomain domain, Command command) {
		if (command.canExecute()) {
			domain.getCommandStack().execute(command);
		}
	}
}
