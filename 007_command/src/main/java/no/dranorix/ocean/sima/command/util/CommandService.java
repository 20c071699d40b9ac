package no.dranorix.ocean.sima.command.util;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.marintek.sima.util.ExtensionRegistryReader;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.command.Command;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SubMonitor;

/**
 * Service to access available commands. Based on extension point
 * 'command'.
 *
 */
public class CommandService {

	private final static String ALL = "all";
	
    private final static String HELP = "--help";
	
	private static final Map<String, CommandProxy> commands = new HashMap<>();
	
	/**
	 * Aliases for the commands
	 */
	private static final Map<String, CommandProxy> aliases = new HashMap<>();
	
	private static final Logger logger = Logger.getLogger(CommandService.class);
	
	/**
	 * When the class is loaded the extension point is read and the
	 * commands are registered.
	 */
	static {
		// Runs once, when the class is first loaded, so every command contributed to the extension
		// point is registered before any lookup.
		ExtensionRegistryReader reader = new ExtensionRegistryReader("no.dranorix.ocean.sima.command.command");
		reader.iterateOverEachElement("command", CommandService::addCommand);
	}
	
	private CommandService() {}
	
	/**
	 * Add a command based on a plugin.xml element of type 'command'
	 * @param element the plugin.xml element
	 */
	private static void addCommand(IConfigurationElement element) {
		String id = element.getAttribute("id");
		Assert.isNotNull(id, "Element id not defined for command in " + element.getContributor().getName());
		CommandProxy command = new CommandProxy(element);
		// A later contribution with the same id replaces the earlier one.
		commands.put(id, command);
		String sAliases = element.getAttribute("aliases");
		if (!StringUtil.isEmpty(sAliases)) {
			// Aliases are split on commas and not trimmed, so spaces around a comma become part of
			// the alias. An alias shared by two commands maps to the last one registered.
			Stream.of(sAliases.split(",")).forEach(alias -> aliases.put(alias, command));
		}
		String shortId = command.getShortId();
		if (!StringUtil.isEmpty(shortId)) {
			// The short id is also a lookup key, so -x and an explicit alias resolve the same way.
			aliases.put(shortId, command);
		}
	}		
	
	/**
	 * A proxy that can be used as command. The actual command will only be
	 * created when it is used for the first time. 
	 * The point of the proxy pattern is to avoid creating the commands when the application is started.
	 *
	 */
	private static class CommandProxy implements CommandHandler {
		
		/**
		 * Cached reference to the element of the plugin file.This is used when there is 
		 * a need to load the class of the command.
		 */
		private final IConfigurationElement element;
		
		/**
		 * The command.
		 * This will be created the first time it is needed.
		 */
		private CommandHandler command;

		public CommandProxy(IConfigurationElement element) {
			this.element = element;
		}
		
		/**
		 * @return the short id of the command (used for running the command on the command line)
		 */
		public String getShortId() {
			return element.getAttribute("short");
		}

		@Override
		public IStatus run(Map<String, String> parameters, IProgressMonitor monitor) {
			createCommandIfNeeded();
			// Any exception from the command becomes an error status, so one failing command does
			// not throw out of a batch.
			try {
				return command.run(parameters, monitor);
			} catch (Exception e) {
				return SIMAStatus.error("Error occured when running command", e);
			}
		}

		@Override
		public Map<String, String> getParameterHelpText() {
			createCommandIfNeeded();
			return command.getParameterHelpText();
		}

		/**
		 * Creates the actual command. If something goes wrong, a default (non-working) command will be created (to avoid null).
		 * When this command is run, the error from creating the command will be returned.
		 */
		private void createCommandIfNeeded() {
			if (command == null) {
				try {
					// Loading the class happens on first use only. Listing help for every command
					// therefore loads every command class.
					command = (CommandHandler) element.createExecutableExtension("class");
				} catch (CoreException e) {
					// The failed creation is cached too, so the error is reported on every later
					// call without retrying.
					command = createErrorCommand(e);
				}
			}
		}
		
		/**
		 * @param e the error from creating the command
		 * @return a command that will simply report the error message for the command.
		 */
		private CommandHandler createErrorCommand(CoreException e) {
			String id = element.getAttribute("id");
			final String message = "ERROR: Unable to create command " + id + " in " + element.getContributor().getName();
			return new BaseCommandHandler() {

				@Override
				public IStatus run(Map<String, String> parameters, IProgressMonitor monitor) {
					return SIMAStatus.error(message, e);
				}

				@Override
				public Map<String, String> getParameterHelpText() {
					return Collections.emptyMap();
				}

				@Override
				public String getLabel() {
					return message;
				}

				@Override
				public String getHelpText() {
					return message;
				}
				
				
			};
		}

		@Override
		public String getHelpText() {
			createCommandIfNeeded();
			return command.getHelpText();
		}

		@Override
		public String getLabel() {
			createCommandIfNeeded();
			return command.getLabel();
		}
		
	}
	
	/**
	 * Run a plain text command.
	 * @param sCommand the command, that typically comes from the command line
	 * @param monitor the monitor for getting feedback when the command is run
	 * @return the status of running  the command
	 */
	public static IStatus runCommand(String sCommand, IProgressMonitor monitor) {
		List<CommandArgument> commands = CommandArgument.create(sCommand);
		if (commands.isEmpty()) {
			// Whitespace-only or empty input gives no commands and only a warning, not an error.
			return SIMAStatus.warning("No command given:" + sCommand); 
		}
		if (commands.size() == 1) {
			// A single command gets the monitor unchanged and its own status, not a multi-status.
			return runCommand(commands.get(0), monitor);
		}
		// Each command gets one unit of work. Example: three commands each report a third of the
		// progress.
		SubMonitor subMonitor = SubMonitor.convert(monitor, commands.size());
		SIMAStatus status = SIMAStatus.multi("Run several commands");
		for (CommandArgument commandArgument : commands) {
			IStatus cStatus = runCommand(commandArgument, subMonitor.newChild(1));
			status.add(cStatus);
			// Stops at the first error or cancel. The returned status holds the statuses of the
			// commands run so far.
			if (SIMAStatusUtils.isErrorOrCancel(cStatus)) {
				return status;
			}
		}
		return status;
	}
	
	/**
	 * Run a specific command.
	 * @param commandWithArguments the command to run
	 * @param monitor the monitor for getting feedback when running the command
	 * @return the status of running the command
	 */
	public static IStatus runCommand(CommandArgument commandWithArguments, IProgressMonitor monitor) {
		String id = commandWithArguments.getName();
		Map<String, String> parameters = commandWithArguments.getArguments();
		CommandHandler command = getCommand(id);
		// An unknown id and an unknown alias both end here, as a logged error status and not an
		// exception.
		if (command == null) {
			final String message = "Command not defined: " + id;
			logger.error(message);
			return SIMAStatus.error(message);
		}
		logger.info("Running command " + commandWithArguments);
		return command.run(parameters, monitor);
	}
	
	/**
	 * Runs all the individual commands that are part of a {@link Command}.
	 * @param cmd Combination of several individual commands
	 * @param monitor the monitor for getting feedback when running the commands
	 * @return the status of running the plain text command
	 */
	public static IStatus runCommand(Command cmd, IProgressMonitor monitor) {
		List<CommandArgument> cmds = cmd.createCommands();
		if (cmds.size() == 1) {
			return runCommand(cmds.get(0), monitor);
		}
		String label = cmd.getName();
		// The name is optional, so the id labels the multi-status instead.
		if (label == null) {
			label = cmd.getId();
		}
		SIMAStatus status = SIMAStatus.multi("Run command " + label);
		SubMonitor subMonitor = SubMonitor.convert(monitor, cmds.size());
		for (CommandArgument cmd2 : cmds) {
			IStatus cmdStatus = runCommand(cmd2, subMonitor.newChild(1));
			status.add(cmdStatus);
			if (SIMAStatusUtils.isErrorOrCancel(cmdStatus)) {
				return status;
			}
		}
		return status;
	}
	
	/**
	 * @param commandId the id of the wanted command
	 * @return the command, or null if the command is not defined. 
	 */
	public static CommandHandler getCommand(String commandId) {
		// A full command id takes precedence over an alias with the same text. Null is returned
		// when neither is defined.
		return commands.getOrDefault(commandId, aliases.get(commandId));
	}

    /**
     * A listing of the available commands, or detailed help for a command given in the arguments.
     * @param applicationArguments the application arguments
     * @return the listing
     */
    public static String commandListing(String[] applicationArguments) {

        for (String argument : applicationArguments) {
            // Only full command ids give detailed help, not aliases or short ids. The first
            // argument that matches wins.
            CommandProxy command = commands.get(argument);
            if (command != null) {
            	return StringUtil.writeString(pw -> detailedHelp(pw, argument, command));
            }
        }
    	return StringUtil.writeString(pw -> createStartupCommandHelp(pw, applicationArguments));
    }

    private static void createStartupCommandHelp(PrintWriter pw, String[] applicationArguments) {
    	
        pw.println(HELP + " <command-id> will give detailed help for the command. E.g. " + HELP + " run");
        pw.println(HELP + " " + ALL + " will write the command id's of all commands");
        pw.println();
        // Without "all", in any case, only the two usage lines are written.
        if (listAll(applicationArguments)) {
        	commands.keySet().stream().sorted()
        		.forEach(id -> {
        			CommandProxy cmd = commands.get(id);
        			// Commands with an empty label are left out of the listing.
        			if (StringUtil.isNotEmpty(cmd.getLabel())) {
        				pw.println(commandIdHelp(id, cmd) + ": " + shorten(cmd.getHelpText()));
            		}
        		});
        }
    }

	private static boolean listAll(String[] applicationArguments) {
		for(String arg : applicationArguments) {
			if (ALL.equalsIgnoreCase(arg)) {
				return true;
			}
		}
		return false;
	}
	
	private static String shorten(String text) {
		List<String> lines = StringUtil.linesIn(text);
		// Multi-line help text is cut to its first line followed by "...", so each command takes
		// one line in the listing.
		if (lines.size() > 1) {
			return lines.get(0) + "...";
		}
		return text;
	}
	
	
	private static void detailedHelp(PrintWriter pw, String id, CommandProxy command) {
		pw.println(commandIdHelp(id, command));
		pw.println(command.getHelpText());
		Map<String, String> parameterHelp = command.getParameterHelpText();
		if (!parameterHelp.isEmpty()) {
			pw.println("Parameters:");
			parameterHelp.forEach((name, description) -> pw.println(name + ": " + description));
		}
		pw.println();
	}
	
	private static String commandIdHelp(String id, CommandProxy command) {
		String shortId = command.getShortId();
		if (StringUtil.isEmpty(shortId)) {
			// Example: id run with short id r gives --run [-r].
			return "--" + id;
		} else {
			return "--" + id + " [-" + shortId + "]" ;
		}
	}

    public static Collection<String> getCommands() {
    	Set<String> ids = commands.keySet();
        return filter(ids);
    }
    
    /**
     * @param ids the command ids
     * @return the command ids after removing commands that are undefined or have no help text
     */
	private static Collection<String> filter(Set<String> ids) {
		// The copy keeps the map's unsorted iteration order. Removing items from it leaves the
		// registry untouched.
		Set<String> filtered = new LinkedHashSet<>(ids);
    	filtered.removeIf(CommandService::skip);
		return filtered;
	}
    
	private static boolean skip(final String id) {
		CommandHandler command = getCommand(id);
		if (command == null) {
			return true;
		}
		// A null help text hides the command from getCommands. Fetching it creates the command
		// first.
		String helpText = command.getHelpText();
		if (helpText == null) {
			return true;
		}
		return false;
	}

}
