/*
 * Runs a batch of commands read from a file. A file ending in ".json", in any letter case, is
 * imported as models and each Command object among them is run. Any other file is read line by
 * line, and each non-blank line not starting with "//" is run as a command string. Both paths give
 * each command one unit of progress, collect statuses in one multi-status and stop at the first
 * error or cancel unless ignore is set.
 */
package no.dranorix.ocean.sima.command.util.internal;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.utility.ClassUtils;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.dranorix.ocean.sima.command.Command;
import no.dranorix.ocean.sima.command.CommandFactory;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.ExternalCommand;
import no.dranorix.ocean.sima.command.util.CommandService;
import no.dranorix.ocean.sima.command.util.ModelCommandHandler;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SubMonitor;

public class ExternalCommandHandler extends ModelCommandHandler<ExternalCommand> {

	
	public ExternalCommandHandler() {
		super(CommandFactory.eINSTANCE.createExternalCommand());
	}
	
	@Override
	protected IStatus run(ExternalCommand command, Map<String, String> parameters, IProgressMonitor monitor) {
		// If the file attribute is required and unset, getFile throws before get() is reached.
		File file = getFile(command, CommandPackage.eINSTANCE.getExternalCommand_File()).get();
		boolean ignore = command.isIgnore();
		if (file.getName().toLowerCase().endsWith(".json")) {
			List<MOAO> models = new JsonModelImporter().importModels(new Document(file));
			// Models that are not Command objects are ignored, and a file holding none gives an
			// error status.
			List<Command> commands = ClassUtils.findTypes(models, Command.class);
			if (commands.isEmpty()) {
				return SIMAStatus.error("No Command objects found in "+file);
			}
			return runCommands(commands,file,ignore,monitor);
		}	
		return runCommandsDefinedIn(file,ignore,monitor);
	}

	private IStatus runCommands(List<Command> commands, File file, boolean ignore, IProgressMonitor monitor) {
		SIMAStatus multi = SIMAStatus.multi("Run commands in "+file);
		SubMonitor subMonitor = SubMonitor.convert(monitor, commands.size());
		for (Command command : commands) {
			IStatus status = CommandService.runCommand(command, subMonitor.newChild(1));
			multi.add(status);
			if (!ignore && SIMAStatusUtils.isErrorOrCancel(status)) {
				return multi;
			}
		}
		return multi;
	}

	private IStatus runCommandsDefinedIn(File file, boolean ignore, IProgressMonitor monitor) {
		try {
			List<String> lines = Files.readAllLines(file.toPath());
			// Example: the lines "import file=a.stask", "" and "// note" leave one command. "  //
			// note" would be kept, because only the blank check trims the line.
			List<String> commands = ListUtils.filter(lines,this::isCommand);
			SIMAStatus multi = SIMAStatus.multi("Run commands in "+file);
			SubMonitor subMonitor = SubMonitor.convert(monitor, commands.size());
			for (int i = 0; i < commands.size(); i++) {
				String sCommand = commands.get(i);
				SubMonitor commandMonitor = subMonitor.newChild(1);
				IStatus status = CommandService.runCommand(sCommand, commandMonitor);
				multi.add(status);
				// With ignore set, failing commands are recorded and every remaining line still
				// runs.
				if (!ignore && SIMAStatusUtils.isErrorOrCancel(status)) {
					return multi;
				}
			}
			return multi;
		} catch (IOException e) {
			// All lines are read before the loop, so a read failure returns this error before any
			// command has run.
			return SIMAStatus.error("Error when reading commands defined in "+file,e);
		}
	}

	private boolean isCommand(String sValue) {
		return !isComment(sValue);
	}

	private boolean isComment(String sValue) {
		if (sValue.trim().isEmpty() || sValue.startsWith("//")) {
			return true;
		}
		return false;
	}
	
}
