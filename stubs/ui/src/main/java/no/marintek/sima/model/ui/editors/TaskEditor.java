/*
 * Stand-in for the host platform's task editor base (no.marintek.sima.model.ui.editors.TaskEditor); the
 * host's code is not here.
 */
package no.marintek.sima.model.ui.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.SIMAPackage;

/** An editor of a task. */
public abstract class TaskEditor extends MOAOBaseEditor {

	/** @param flag a setting of the host's task editors that the stand-in's plain form has no use for */
	protected TaskEditor(boolean flag) {
	}

	/** The task's description, several lines high. */
	protected void createDescription(IFormCreator form) {
		form.addField(SIMAPackage.eINSTANCE.getMOAO_Description()).grab(true, true);
	}
}
