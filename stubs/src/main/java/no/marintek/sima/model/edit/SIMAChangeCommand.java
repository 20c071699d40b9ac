/*
 * Stand-in for the host platform's model change command (no.marintek.sima.model.edit.SIMAChangeCommand);
 * the host's code is not here. The changes doExecute makes in the object's tree are recorded, so they
 * can be undone.
 */
package no.marintek.sima.model.edit;

import no.marintek.sima.MOAO;

import org.eclipse.emf.edit.command.ChangeCommand;

public abstract class SIMAChangeCommand extends ChangeCommand {

	public SIMAChangeCommand(MOAO moao, String label) {
		super(moao);
		setLabel(label);
	}
}
