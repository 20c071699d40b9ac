/*
 * Wizard that adds a new CoSimConfiguration to the CoSimTask found from the workbench selection.
 * Its single page edits the name of a blank configuration and offers an optional .ssd or .xml
 * file. On finish, a chosen file that exists is imported through the SSD or OSP importer and given
 * the typed name; otherwise the edited blank configuration is used. The result gets a name not yet
 * taken in the task and is added through the editing domain. init must run before performFinish,
 * because it sets the task.
 */
package no.dranorix.ocean.cosim.ui.internal;

import com.rcpcompany.uibindings.utils.IFormCreator;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import no.marintek.sima.MOAO;
import no.marintek.sima.NamedObject;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.Task;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.ui.wizards.ObservableValuePage;
import no.marintek.sima.model.ui.wizards.ObservableValueWizard;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.CoSimTask;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureImporter;
import no.dranorix.ocean.cosim.ssp.SSDImporter;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

public class CoSimConfigurationCreationWizard extends ObservableValueWizard implements IWorkbenchWizard {
	/**
	 * Holds the file-choice field and builds the final configuration from it.
	 */
	private final CSEConfigData data = new CSEConfigData();
	/**
	 * Target task, set by init and null before it.
	 */
	private CoSimTask task;

	public CoSimConfigurationCreationWizard() {
		// The blank configuration becomes the wizard's editor input, which the page's name field
		// edits.
		super(CoSimFactory.eINSTANCE.createCoSimConfiguration(), "Create a new Configuration");

		CoSimConfiguration config = (CoSimConfiguration) getEditorInput();
		// Default name; creatValidName may later change it to one the task does not already
		// contain.
		config.setName("config");
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		MOAO moao = SelectionUtil.getFirst(selection, MOAO.class, true);
		task = MOAOUtil.findMOAOorParentOfClass(moao, CoSimTask.class);
		// Fails at once when the selection is not inside a CoSimTask, rather than later in
		// performFinish.
		Assert.isNotNull(task, "Task not found from selection");
	}

	@Override
	public void addPages() {
		addPage(new CreationPage());
	}

	private class CreationPage extends ObservableValuePage {
		protected CreationPage() {
			super(CoSimConfigurationCreationWizard.this.getWindowTitle(),
					CoSimConfigurationCreationWizard.this.getObservableInput());
		}

		@Override
		protected void createPage(IFormCreator creator) {
			data.createContent(creator);
		}

		@Override
		protected boolean useValidation(MOAO moao) {
			// Validation is switched off for this page.
			return false;
		}
	}

	@Override
	public boolean performFinish() {
		try {
			// Runs on the calling thread (fork false) and cannot be cancelled; an exception thrown
			// by createConfiguration arrives wrapped in InvocationTargetException.
			getContainer().run(false, false, monitor -> createConfiguration(monitor));
			return true;
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			String title = "Error when reading configuration";
			SIMAStatusUtils.showError(title, title, cause);
			// Returns true even after an error, so the wizard closes once the error dialog has
			// been shown.
			return true;
		} catch (InterruptedException e) {
			// The run is not cancellable, so an interruption is rethrown as an unchecked
			// exception.
			throw new IllegalStateException(e);
		}
	}

	private void createConfiguration(IProgressMonitor monitor) {
		// -1 is IProgressMonitor.UNKNOWN, which gives an indeterminate progress display.
		monitor.beginTask("Create configuration", -1);

		CoSimConfiguration configuration = data.createConfiguration();
		configuration.setName(creatValidName(task, configuration));

		SimaEditingDomain.add(task, CoSimPackage.eINSTANCE.getCoSimTask_Configurations(), configuration);
	}

	private CoSimConfiguration importConfiguration(File file) {
		// Lower-casing makes the test case-insensitive, so "MODEL.SSD" goes to the SSD importer;
		// every other name, including .xml, goes to the OSP importer.
		String name = file.getName().toLowerCase();
		if (name.endsWith(".ssd")) {
			SSDImporter importer = new SSDImporter();
			return importer.importFromSSD(file);
		}
		OSPSystemStructureImporter importer = new OSPSystemStructureImporter();
		return importer.importConfiguration(file, new FileProviderDialog());
	}

	private String creatValidName(Task task, NamedObject named) {
		// The current name is the starting point, and task.getWatcher()::contains is the test for
		// names already taken.
		return NamedObjectUtil.getNameSuggestion(named.getName(), task.getWatcher()::contains);
	}

	private class CSEConfigData {
		/**
		 * Starts empty and stays null when the user picks no file.
		 */
		private final IObservableValue<SFile> fileOv = new WritableValue(null, SFile.class);

		public void createContent(IFormCreator creator) {
			creator.addField(SIMAPackage.eINSTANCE.getNamed_Name());
			creator.addField(fileOv).arg("toolTipText", "Optional file import").arg("extensions", "*.ssd;*.xml")
			.label("File:");
		}

		CoSimConfiguration createConfiguration() {
			CoSimConfiguration inputConfig = (CoSimConfiguration) getEditorInput();

			File file = getConfigFile();
			if (file != null) {
				CoSimConfiguration configuration = importConfiguration(file);
				// The imported configuration takes the name typed on the page, replacing whatever
				// name the file gave it.
				configuration.setName(inputConfig.getName());
				return configuration;
			}
			// With no usable file, the edited editor-input object itself is returned and added to
			// the task.
			return inputConfig;
		}

		private File getConfigFile() {
			SFile sFile = fileOv.getValue();
			if (sFile != null) {
				File file = sFile.toFile(SIMAFactory.eINSTANCE.getWorkspace());
				// A chosen file that does not exist on disk counts as no file, so the blank
				// configuration is used without any message.
				if (file.exists()) {
					return file;
				}
			}
			return null;
		}
	}
}
