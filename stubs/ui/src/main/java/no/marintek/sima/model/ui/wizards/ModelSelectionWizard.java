/*
 * Stand-in for the host platform's model selection wizard (no.marintek.sima.model.ui.wizards.
 * ModelSelectionWizard); the host's code is not here. One page lists the objects of a class in a model
 * tree that pass the include filter; finishing keeps the chosen ones as the selection.
 */
package no.marintek.sima.model.ui.wizards;

import java.util.function.Predicate;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.MOAOWorkbenchAdapter;
import no.marintek.sima.model.utility.MOAOUtil;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class ModelSelectionWizard extends Wizard {

	private final MOAO root;
	private final EClass type;
	private Predicate<MOAO> includeFilter = moao -> true;
	private boolean multiple;
	private ISelection selection = StructuredSelection.EMPTY;
	private TableViewer viewer;

	public ModelSelectionWizard(MOAO root, EClass type) {
		this.root = root;
		this.type = type;
		setWindowTitle("Select " + MOAOUtil.findNameOfClass(type));
	}

	public void setInitialSelection(IStructuredSelection selection) {
		this.selection = selection;
	}

	public void setIncludeFilter(Predicate<MOAO> includeFilter) {
		this.includeFilter = includeFilter;
	}

	public void setMultipleSelection(boolean multiple) {
		this.multiple = multiple;
	}

	/** The chosen objects. */
	public ISelection getSelection() {
		return selection;
	}

	@Override
	public void addPages() {
		addPage(new WizardPage(getWindowTitle(), getWindowTitle(), null) {
			@Override
			public void createControl(Composite parent) {
				final Composite composite = new Composite(parent, SWT.NONE);
				composite.setLayout(new FillLayout());
				viewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION | (multiple ? SWT.MULTI : SWT.SINGLE));
				viewer.setContentProvider(ArrayContentProvider.getInstance());
				final MOAOWorkbenchAdapter labels = new MOAOWorkbenchAdapter();
				viewer.setLabelProvider(new LabelProvider() {
					@Override
					public String getText(Object element) {
						return labels.getLabel(element);
					}
				});
				viewer.setInput(MOAOUtil.streamChildrenOfClass(root, MOAO.class).filter(type::isInstance).filter(includeFilter).toArray());
				viewer.setSelection(selection);
				setControl(composite);
			}
		});
	}

	@Override
	public boolean performFinish() {
		selection = viewer.getSelection();
		return true;
	}
}
