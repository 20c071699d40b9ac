/*
 * Stand-in for the host platform's deleter of selected objects (no.marintek.sima.model.ui.deleters
 * .GenericUIDeleter); the host's code is not here.
 */
package no.marintek.sima.model.ui.deleters;

import no.marintek.sima.model.edit.GenericDeleter;
import no.marintek.sima.model.edit.GenericDeleter.DeleteOption;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class GenericUIDeleter {

	/** Deletes the selected objects from the model. */
	public void delete(ISelection selection, DeleteOption option) {
		if (selection instanceof IStructuredSelection) {
			new GenericDeleter().delete(((IStructuredSelection) selection).toList(), option);
		}
	}
}
