/*
 * Stand-in for EMF Transaction's recording command (org.eclipse.emf.transaction), which no registry serves at a
 * version that runs on the pinned platform: executing it runs doExecute. Nothing records the changes, so it
 * cannot be undone.
 */
package org.eclipse.emf.transaction;

import org.eclipse.emf.common.command.AbstractCommand;

public abstract class RecordingCommand extends AbstractCommand {

	public RecordingCommand(TransactionalEditingDomain domain) {
		this(domain, null);
	}

	/** The domain is not kept: there are no transactions to open in it. */
	public RecordingCommand(TransactionalEditingDomain domain, String label) {
		super(label);
	}

	/** Makes the changes. */
	protected abstract void doExecute();

	@Override
	protected boolean prepare() {
		return true;
	}

	@Override
	public void execute() {
		doExecute();
	}

	@Override
	public void redo() {
		execute();
	}

	@Override
	public boolean canUndo() {
		return false;
	}
}
