/*
 * Stand-in for the host platform's wizard importing one task from a file (no.marintek.sima.model.ui.
 * wizards.SingleTaskImportWizard); the host's code is not here. One page asks for the file; finishing
 * imports it and adds the task to the workspace. Problems are shown as a status.
 */
package no.marintek.sima.model.ui.wizards;

import java.io.File;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.Task;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusUtils;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;

public abstract class SingleTaskImportWizard extends Wizard implements IImportWizard {

	private final String title;
	private final String[] extensions;
	private IObservableValue<String> path;

	/** @param extensions the patterns of the files offered, such as "*.inp" */
	protected SingleTaskImportWizard(String title, String[] extensions) {
		this.title = title;
		this.extensions = extensions;
		setWindowTitle(title);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}

	/** The type of the task the file gives. */
	protected abstract EClass getExpectedType();

	/** The task read from the file; problems that do not stop the import go to the status. */
	protected abstract Task importTask(File file, SIMAStatus status, IProgressMonitor monitor);

	@Override
	public void addPages() {
		addPage(new ObservableValuePage(title, (MOAO) null) {
			@Override
			protected void createPage(IFormCreator form) {
				path = new WritableValue<>("", String.class);
				form.addField(path).label("File").arg("extensions", String.join(";", extensions));
			}
		});
	}

	@Override
	public boolean performFinish() {
		final SIMAStatus status = SIMAStatus.multi(title);
		try {
			final Task task = importTask(new File(path.getValue()), status, new NullProgressMonitor());
			if (getExpectedType().isInstance(task)) {
				SimaEditingDomain.add(SIMAFactory.eINSTANCE.getWorkspace(), SIMAPackage.eINSTANCE.getSIMAWorkspace_Tasks(), task);
			} else {
				status.add(SIMAStatus.error(title, "The file gives no " + getExpectedType().getName()));
			}
		} catch (RuntimeException e) {
			status.add(SIMAStatus.error(title, String.valueOf(e.getMessage()), e));
		}
		if (!status.isOK()) {
			SIMAStatusUtils.showStatus(status);
		}
		return true;
	}
}
