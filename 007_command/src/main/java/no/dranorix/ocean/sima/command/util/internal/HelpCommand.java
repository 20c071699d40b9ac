/*
 * Handler that prints the command listing to standard output. It passes only the names of the
 * given parameters, not their values, as the arguments to CommandService.commandListing, declares
 * no parameter help and returns OK.
 */
package no.dranorix.ocean.sima.command.util.internal;

import java.util.Collections;
import java.util.Map;

import no.dranorix.ocean.sima.command.util.CommandHandler;
import no.dranorix.ocean.sima.command.util.CommandService;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class HelpCommand implements CommandHandler {

	@Override
	public String getLabel() {
		return getHelpText();
	}

	@Override
	public String getHelpText() {
		return "Show help text";
	}
	
	@Override
	public Map<String, String> getParameterHelpText() {
		return Collections.emptyMap();
	}

	@Override
	public IStatus run(Map<String, String> parameters, IProgressMonitor monitor) {
		String[] args = parameters.keySet().toArray(new String[0]);
		System.out.println(CommandService.commandListing(args));
		return Status.OK_STATUS;
	}

}
