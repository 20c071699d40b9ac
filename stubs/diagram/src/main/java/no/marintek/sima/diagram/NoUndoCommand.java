/*
 * Stand-in for the host platform's diagram command (no.marintek.sima.diagram.NoUndoCommand); the host's code
 * is not here. A recording command on the diagram's editing domain that is not undone.
 */
package no.marintek.sima.diagram;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public abstract class NoUndoCommand extends RecordingCommand {

	public NoUndoCommand(TransactionalEditingDomain domain) {
		super(domain);
	}

	public NoUndoCommand(TransactionalEditingDomain domain, String label) {
		super(domain, label);
	}

	@Override
	public boolean canUndo() {
		return false;
	}
}
