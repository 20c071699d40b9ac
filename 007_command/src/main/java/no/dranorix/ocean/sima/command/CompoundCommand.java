/*
 * Command type that holds a list of child commands, exposed through getCommands.
 */
package no.dranorix.ocean.sima.command;

import org.eclipse.emf.common.util.EList;

public interface CompoundCommand extends Command {
	EList<Command> getCommands();
}
