/*
 * Stand-in for the host platform's model deleter (no.marintek.sima.model.edit.GenericDeleter); the host's
 * code is not here. Deletes objects through the editing domain, with the references to them.
 */
package no.marintek.sima.model.edit;

import java.util.Collection;

import org.eclipse.emf.edit.command.DeleteCommand;

public class GenericDeleter {

	public enum DeleteOption {
		/** Delete even when other objects refer to them. */
		FORCE
	}

	public void delete(Collection<?> objects, DeleteOption option) {
		if (!objects.isEmpty()) {
			SimaEditingDomain.execute(DeleteCommand.create(SimaEditingDomain.getEditingDomain(), objects));
		}
	}
}
