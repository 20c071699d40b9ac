/*
 * Stand-in for the host platform's viewer of model references (no.marintek.sima.model.ui.editors.
 * ModelReferenceViewer); the host's code is not here.
 */
package no.marintek.sima.model.ui.editors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.binding.decorators.LabelMapper;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * The objects a many-valued reference of the object held by a value points to, with a choice of the
 * other objects of its type in the same model tree to add, and removal of the selected ones.
 */
public class ModelReferenceViewer<T> {

	private final IObservableValue<?> master;
	private final EReference reference;

	public ModelReferenceViewer(IObservableValue<?> master, EReference reference) {
		this.master = master;
		this.reference = reference;
	}

	@SuppressWarnings("unchecked")
	public void create(IFormCreator form, LabelMapper<? extends T> mapper) {
		final LabelMapper<Object> labels = (LabelMapper<Object>) mapper;
		final IObservableList<Object> list = form.observeList(master, reference);
		final Composite composite = form.addComposite(true, false);
		final ListViewer viewer = new ListViewer(composite, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
		((GridData) composite.getLayoutData()).heightHint = viewer.getList().getItemHeight() * 4;
		viewer.setContentProvider(new ObservableListContentProvider<>());
		viewer.setLabelProvider(LabelProvider.createTextProvider(labels::toLabel));
		viewer.setInput(list);

		final Composite bar = form.addComposite(false, false);
		final Combo choice = new Combo(bar, SWT.READ_ONLY);
		final List<EObject> candidates = new ArrayList<>();
		choice.addListener(SWT.FocusIn, event -> {
			candidates.clear();
			candidates.addAll(candidates(list));
			choice.setItems(candidates.stream().map(labels::toLabel).toArray(String[]::new));
		});
		final Button add = new Button(bar, SWT.PUSH);
		add.setText("Add");
		add.addListener(SWT.Selection, event -> {
			if (choice.getSelectionIndex() >= 0) {
				SimaEditingDomain.add((EObject) master.getValue(), reference, candidates.get(choice.getSelectionIndex()));
			}
		});
		final Button remove = new Button(bar, SWT.PUSH);
		remove.setText("Remove");
		remove.addListener(SWT.Selection, event -> {
			for (final Object selected : ((IStructuredSelection) viewer.getSelection()).toList()) {
				SimaEditingDomain.remove((EObject) master.getValue(), reference, selected);
			}
		});
	}

	/** The objects of the reference's type in the owner's tree, other than the owner and those referenced. */
	private List<EObject> candidates(List<Object> referenced) {
		final EObject owner = (EObject) master.getValue();
		final List<EObject> found = new ArrayList<>();
		for (final Iterator<EObject> it = EcoreUtil.getRootContainer(owner).eAllContents(); it.hasNext();) {
			final EObject next = it.next();
			if (reference.getEReferenceType().isInstance(next) && next != owner && !referenced.contains(next)) {
				found.add(next);
			}
		}
		return found;
	}
}
