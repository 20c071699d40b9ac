/*
 * Stand-in for the host platform's presenter of a task import (no.marintek.sima.ui.TaskImportWizardPresenter);
 * the host's code is not here. It names the importer of a task type's files.
 */
package no.marintek.sima.ui;

import no.marintek.sima.model.utility.SIMAImporter;

import org.eclipse.emf.ecore.EClass;

public abstract class TaskImportWizardPresenter {

	/** The importer of the files. */
	protected abstract SIMAImporter getFileImporter();

	/** The type of the tasks the importer makes. */
	public abstract EClass getTaskClass();
}
