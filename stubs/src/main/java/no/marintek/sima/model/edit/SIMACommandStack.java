/*
 * Stand-in for the host platform's command stack (no.marintek.sima.model.edit.SIMACommandStack); the
 * host's code is not here. EMF's basic command stack, with its save point; in collect mode the commands
 * run at once and become one command on the stack when the mode ends.
 */
package no.marintek.sima.model.edit;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.common.command.CompoundCommand;

public class SIMACommandStack extends BasicCommandStack {

	private CompoundCommand collected;

	public void setCollectCommandMode(boolean collect) {
		if (collect && collected == null) {
			collected = new CompoundCommand();
		} else if (!collect && collected != null) {
			CompoundCommand done = collected;
			collected = null;
			if (!done.isEmpty()) {
				// Already run: on the stack it only undoes and redoes.
				super.execute(new CommandWrapper(done) {
					@Override
					public boolean canExecute() {
						return true;
					}

					@Override
					public void execute() {
					}
				});
			}
		}
	}

	@Override
	public void execute(Command command) {
		if (collected == null) {
			super.execute(command);
		} else if (command != null && command.canExecute()) {
			command.execute();
			collected.append(command);
		}
	}
}
