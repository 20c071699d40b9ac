/*
 * Stand-in for the host platform's master/detail viewer (no.marintek.sima.model.ui.editors.
 * MasterDetailViewer); the host's code is not here.
 */
package no.marintek.sima.model.ui.editors;

import java.util.Objects;

import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;

/**
 * A master viewer of an object (M) with, below it, the detail of the object (D) selected in it: the
 * detail's heading and viewer while something is selected, else the empty label.
 */
public abstract class MasterDetailViewer<M, D> {

	/** Makes the master viewer of the object held by master; returns its selection. */
	protected abstract IObservableValue<D> createMasterViewer(IObservableValue<M> master, IFormCreator form);

	/** Makes the detail viewer of the selected object. */
	protected abstract void createDetailViewer(IObservableValue<M> master, IObservableValue<D> selection, IFormCreator form);

	/** The text shown while nothing is selected. */
	protected String getEmptyLabel() {
		return "";
	}

	/** The heading of the selection's detail, or null for none: by default the text of {@link #getText}, if any. */
	protected IObservableValue<String> getSelectionText(IObservableValue<M> master, IObservableValue<D> selection) {
		if (getText(master.getValue(), selection.getValue()) == null) {
			return null;
		}
		return ComputedValue.create(() -> getText(master.getValue(), selection.getValue()));
	}

	/** The heading of the selected object's detail, or null for none. */
	protected String getText(M master, D selected) {
		return null;
	}

	/** Master and detail of the form's object. */
	public void create(IFormCreator form) {
		create(form.getObservableValue(), form);
	}

	public void create(IObservableValue<M> master, IFormCreator form) {
		createDetail(master, createMasterViewer(master, form), form);
	}

	/** Master and detail side by side; the detail's column grabs the width when grabDetail is set. */
	public void createHorisontal(IObservableValue<M> master, IFormCreator form, boolean grabDetail) {
		final IFormCreator[] columns = form.addColumns(false, grabDetail);
		createDetail(master, createMasterViewer(master, columns[0]), columns[1]);
	}

	private void createDetail(IObservableValue<M> master, IObservableValue<D> selection, IFormCreator form) {
		final FormSelector detail = form.selectBasedOn(selection);
		detail.createIf(Objects::isNull, empty -> empty.addLabel(getEmptyLabel()));
		detail.createIf(Objects::nonNull, shown -> {
			final IObservableValue<String> heading = getSelectionText(master, selection);
			if (heading != null) {
				shown.addField(heading).label("").readonly();
				shown.getTop().addDisposeListener(event -> heading.dispose());
			}
			createDetailViewer(master, selection, shown);
		});
	}
}
