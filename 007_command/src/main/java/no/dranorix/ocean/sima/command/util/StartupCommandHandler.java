/*
 * Runs the commands named on the application command line in the order given, reporting progress
 * through a console monitor labelled "Total". Arguments are parsed into CommandArgument values,
 * and only those whose name CommandService knows are kept. If none remain, the command listing is
 * printed instead. Each command gets one unit of work and its status goes into one multi-status.
 */
package no.dranorix.ocean.sima.command.util;

import java.util.List;

import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusUtils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;

public class StartupCommandHandler {

	
	public IStatus executeStartupCommands() {
		
		return executeCommands(new SIMAConsoleProgressMonitor("Total"));
		
	}
	
	private IStatus executeCommands(IProgressMonitor monitor) {
		List<CommandArgument> commands = findCommands();
		if (commands.isEmpty()) {
			String commandList = CommandService.commandListing(Platform.getApplicationArgs());
			System.out.println(commandList);
			return Status.OK_STATUS;
		}
		
		SIMAStatus multi = SIMAStatus.multi("Run commands");
		SubMonitor mainMonitor = SubMonitor.convert(monitor, commands.size());
		for (CommandArgument command : commands) {
			
			SubMonitor subMonitor = mainMonitor.newChild(1);
			IStatus status = CommandService.runCommand(command, subMonitor);
			subMonitor.done();
			multi.add(status);
			// The first error or cancel stops the loop, and the statuses gathered so far,
			// including the failing one, are returned.
			if (SIMAStatusUtils.isErrorOrCancel(status)) {
				return multi;
			}
		}
		return multi;
	}

	private List<CommandArgument> findCommands() {
		List<CommandArgument> allCommands = CommandArgument.create(Platform.getApplicationArgs());
		return ListUtils.filter(allCommands,this::isHandled);
	}

	private boolean isHandled(CommandArgument commandArgument) {
		if (CommandService.getCommand(commandArgument.getName())!=null) {
			return true;
		}
		return false;
	}

}
