/*
 * Stand-in for the form-binding library's form creator (com.rcpcompany.uibindings), which no
 * registry serves: builds forms of plain SWT controls bound to EMF objects.
 */
package com.rcpcompany.uibindings.internal;

import com.rcpcompany.uibindings.IBindingContext;
import com.rcpcompany.uibindings.IManager;
import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.TextCommitStrategy;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import java.util.function.Consumer;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/** A form in two columns (labels, controls) on an observed object. */
public class FormCreator implements IFormCreator {
	private final FormCreator root;
	private final IObservableValue<?> value;
	private final IBindingContext context;
	private final IManager.FormToolkit toolkit;
	private final Composite top;

	private FormCreator(FormCreator root, IObservableValue<?> value, IBindingContext context,
			IManager.FormToolkit toolkit, Composite top) {
		this.root = root == null ? this : root;
		this.value = value;
		this.context = context;
		this.toolkit = toolkit;
		this.top = top;
	}

	/** A new form with its own context in a composite made in parent. */
	public static FormCreator create(IObservableValue<?> value, IManager.FormToolkit toolkit, Composite parent) {
		final Composite top = toolkit.createComposite(parent, 2);
		final GridLayout layout = (GridLayout) top.getLayout();
		layout.marginWidth = 5;
		layout.marginHeight = 5;
		if (parent.getLayout() instanceof GridLayout) {
			top.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		}
		return new FormCreator(null, value, new Context(), toolkit, top);
	}

	/** A form on another value in a composite, sharing this form's context. */
	private FormCreator child(IObservableValue<?> childValue, Composite composite) {
		return new FormCreator(root, childValue, context, toolkit, composite);
	}

	/** A form on the same value in a new composite in parent (a one-column layout). */
	public FormCreator nested(Composite parent) {
		final Composite composite = toolkit.createComposite(parent, 2);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		return child(value, composite);
	}

	/** A full-width composite in the given number of columns. */
	public Composite addArea(int columns) {
		final Composite area = toolkit.createComposite(top, columns);
		area.setLayoutData(span(new GridData(SWT.FILL, SWT.FILL, true, false)));
		return area;
	}

	/** Lays out the whole form again, after content came or went. */
	public void relayout() {
		if (!root.top.isDisposed()) {
			root.top.layout(true, true);
		}
	}

	IManager.FormToolkit getToolkit() {
		return toolkit;
	}

	/** Disposes the observable with the form. */
	<O extends IObservable> O own(O observable) {
		top.addDisposeListener(event -> observable.dispose());
		return observable;
	}

	private static GridData span(GridData data) {
		data.horizontalSpan = 2;
		return data;
	}

	@Override
	public IValueBinding addField(EStructuralFeature feature) {
		return addField(value, feature);
	}

	@Override
	public IValueBinding addField(IObservableValue<?> observable) {
		return new ValueBinding(this, null, null, observable);
	}

	@Override
	public IValueBinding addField(IObservableValue<?> master, EStructuralFeature feature) {
		final IObservable model = feature.isMany() ? EMFProperties.list(feature).observeDetail(master)
				: EMFProperties.value(feature).observeDetail(master);
		return new ValueBinding(this, master, feature, own(model));
	}

	@Override
	public void addLabel(String text) {
		toolkit.createLabel(top, text, SWT.NONE).setLayoutData(span(new GridData(SWT.FILL, SWT.CENTER, true, false)));
	}

	@Override
	public void addFormText(String markup) {
		final String text = markup.replaceAll("(?i)<br\\s*/?>|</p>|</li>\\s*", "\n")
				.replaceAll("(?i)<li>", "\u2022 ")
				.replaceAll("<[^>]*>", "")
				.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
				.strip();
		final Label label = toolkit.createLabel(top, text, SWT.WRAP);
		final GridData data = span(new GridData(SWT.FILL, SWT.CENTER, true, false));
		data.widthHint = 300;
		label.setLayoutData(data);
	}

	@Override
	public void addAction(String label, Runnable action) {
		addAction(label, null, action);
	}

	@Override
	public void addAction(String label, String tooltip, Runnable action) {
		final Button button = toolkit.createButton(top, label, SWT.PUSH);
		button.setToolTipText(tooltip);
		button.setLayoutData(span(new GridData(SWT.BEGINNING, SWT.CENTER, false, false)));
		button.addListener(SWT.Selection, event -> action.run());
	}

	@Override
	public Composite addComposite(boolean grabHorizontal, boolean grabVertical) {
		final Composite composite = new Composite(top, SWT.NONE);
		composite.setLayout(new FillLayout());
		composite.setLayoutData(span(new GridData(SWT.FILL, SWT.FILL, grabHorizontal, grabVertical)));
		return composite;
	}

	@Override
	public IFormCreator addSection(String title) {
		return addSection(title, value);
	}

	@Override
	public IFormCreator addSection(String title, IObservableValue<?> sectionValue) {
		final Composite section = toolkit.createSection(top, title);
		section.setLayoutData(span(new GridData(SWT.FILL, SWT.FILL, true, false)));
		return child(sectionValue, section);
	}

	@Override
	public IFormCreator[] addColumns(boolean... grabHorizontal) {
		final Composite area = addArea(grabHorizontal.length);
		final IFormCreator[] columns = new IFormCreator[grabHorizontal.length];
		for (int i = 0; i < columns.length; i++) {
			final Composite column = toolkit.createComposite(area, 2);
			column.setLayoutData(new GridData(SWT.FILL, SWT.FILL, grabHorizontal[i], false));
			columns[i] = child(value, column);
		}
		return columns;
	}

	@Override
	public FormSelector selectBasedOn(IValueBinding binding) {
		return selectBasedOn(((ValueBinding) binding).getModelValue());
	}

	@Override
	public FormSelector selectBasedOn(IObservableValue<?> observable) {
		return new FormSelector(this, observable);
	}

	@Override
	public FormSelector selectBasedOn(IObservableValue<?> master, EStructuralFeature feature) {
		return selectBasedOn(own(EMFProperties.value(feature).observeDetail(master)));
	}

	@Override
	public void createIfValue(IValueBinding binding, Object match, Consumer<IFormCreator> content) {
		selectBasedOn(binding).createIfValue(match, content);
	}

	@Override
	public void createIfValue(IObservableValue<?> observable, Object match, Consumer<IFormCreator> content) {
		selectBasedOn(observable).createIfValue(match, content);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> IObservableValue<T> getObservableValue() {
		return (IObservableValue<T>) value;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> IObservableValue<T> getObservableValue(EStructuralFeature feature) {
		return own(EMFProperties.value(feature).observeDetail(value));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> IObservableList<T> observeList(IObservableValue<?> master, EStructuralFeature feature) {
		return own(EMFProperties.list(feature).observeDetail(master));
	}

	@Override
	public Composite getTop() {
		return top;
	}

	@Override
	public IBindingContext getContext() {
		return context;
	}

	@Override
	public void finish() {
		// In this stub, finish only lays the form out again, because each field's control is
		// already made and bound when addField returns. In the library, finishing the form
		// finishes its binding context, and only then are the bindings made.
		relayout();
	}

	/** The settings shared by the bindings of a form. */
	private static final class Context implements IBindingContext {
		private TextCommitStrategy strategy = TextCommitStrategy.ON_FOCUS_OUT;
		private EditingDomain domain;

		@Override
		public void setTextCommitStrategy(TextCommitStrategy strategy) {
			this.strategy = strategy;
		}

		@Override
		public TextCommitStrategy getTextCommitStrategy() {
			return strategy;
		}

		@Override
		public void setEditingDomain(EditingDomain domain) {
			this.domain = domain;
		}

		@Override
		public EditingDomain getEditingDomain() {
			return domain;
		}
	}
}
