/*
 * Stand-in for the host platform's export wizard (no.marintek.sima.model.ui.wizards.
 * SingleFileExportWizard); the host's code is not here.
 */
package no.marintek.sima.model.ui.wizards;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.marintek.sima.util.DynamicEObjectCreator;
import no.marintek.sima.util.ValidationUtil;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

/**
 * A wizard of one page that asks for a file (or folder) and the subclass's options, then exports to it.
 * The values of the fields handed to the page content's settings are remembered for the next time.
 */
public abstract class SingleFileExportWizard extends Wizard implements IExportWizard {

	private final String title;
	private final List<IValueBinding> settings = new ArrayList<>();
	private IStructuredSelection selection = StructuredSelection.EMPTY;
	private MOAO values;
	/** The file field. */
	protected DynamicEObjectCreator.DynamicFile dfile;

	protected SingleFileExportWizard(String title) {
		this.title = title;
		setWindowTitle(title);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.selection = selection;
	}

	/** The file field, made in the creator. */
	protected abstract DynamicEObjectCreator.DynamicFile createFile(DynamicEObjectCreator creator);

	/** Adds the subclass's option fields to the creator. */
	protected void addFields(DynamicEObjectCreator creator) {
	}

	/** Whether an existing file gives a warning. */
	protected boolean warnIfExists() {
		return true;
	}

	/** Whether the values allow the export; what is wrong or risky goes to the diagnostics. */
	protected boolean isValid(MOAO moao, DiagnosticChain diagnostics) {
		if (!ValidationUtil.assertNonNull(moao, dfile.getAttribute(), diagnostics)) {
			return false;
		}
		if (warnIfExists() && getFile().exists()) {
			dfile.createWarning(getFile() + " exists and will be overwritten", diagnostics);
		}
		return true;
	}

	/** Fills the page: the file field and a browse button; the bindings given to settings are remembered. */
	protected void createPageContent(IFormCreator form, Consumer<IValueBinding> settings) {
		settings.accept(form.addField(dfile.getAttribute()));
		form.addAction("Browse...", () -> {
			final DirectoryDialog dialog = new DirectoryDialog(form.getTop().getShell());
			final String path = dialog.open();
			if (path != null) {
				values.eSet(dfile.getAttribute(), path);
			}
		});
	}

	/** Exports to the chosen file. */
	protected abstract IStatus exportFile(IStructuredSelection selection, File file, IProgressMonitor monitor);

	/** The chosen file, or null. */
	protected File getFile() {
		return dfile.getValue();
	}

	@Override
	public void addPages() {
		final DynamicEObjectCreator creator = new DynamicEObjectCreator("Export");
		dfile = createFile(creator);
		addFields(creator);
		values = creator.getInstance();
		addPage(new ObservableValuePage(title, values) {
			@Override
			protected void createPage(IFormCreator form) {
				createPageContent(form, settings::add);
				settings.forEach(binding -> restore((EAttribute) binding.getModelFeature()));
			}

			@Override
			protected void update() {
				final BasicDiagnostic diagnostics = new BasicDiagnostic();
				setPageComplete(isValid(values, diagnostics));
				setErrorMessage(first(diagnostics, Diagnostic.ERROR));
				setMessage(first(diagnostics, Diagnostic.WARNING), IMessageProvider.WARNING);
				super.update();
			}
		});
	}

	private static String first(Diagnostic diagnostics, int severity) {
		return diagnostics.getChildren().stream().filter(d -> d.getSeverity() == severity).map(Diagnostic::getMessage).findFirst().orElse(null);
	}

	private void restore(EAttribute attribute) {
		MOAOUIUtil.getDialogSettingString(attribute.getName(), getClass().getName())
				.ifPresent(text -> values.eSet(attribute, EcoreUtil.createFromString(attribute.getEAttributeType(), text)));
	}

	@Override
	public boolean performFinish() {
		for (final IValueBinding binding : settings) {
			final EAttribute attribute = (EAttribute) binding.getModelFeature();
			final Object value = ((EObject) values).eGet(attribute);
			if (value != null) {
				MOAOUIUtil.setDialogSettingString(attribute.getName(), EcoreUtil.convertToString(attribute.getEAttributeType(), value), getClass().getName());
			}
		}
		final IStatus status = exportFile(selection, getFile(), new NullProgressMonitor());
		if (status.getSeverity() == IStatus.ERROR) {
			SIMAStatusUtils.showError(title, status.getMessage());
		} else if (status.getSeverity() == IStatus.WARNING) {
			SIMAStatusUtils.showWarning(title, status.getMessage());
		}
		return true;
	}
}
