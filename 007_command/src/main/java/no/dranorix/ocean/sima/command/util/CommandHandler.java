package no.dranorix.ocean.sima.command.util;

import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * A command that can be run.
 *
 */
public interface CommandHandler {

	/**
	 * Run this command.
	 * @param parameters environment for running the command
	 * @param monitor for following the progress
	 * @return the status of the command
	 */
	public IStatus run(Map<String, String> parameters, IProgressMonitor monitor);
	
	/**
	 * Help text to be used for automatically generating documentation
	 * @return a short documentation of the command
	 */
	public String getLabel();

	/**
	 * Help text to be used for automatically generating documentation
	 * @return a description of the command
	 */
	public default String getHelpText() {
		// Commands without a separate description fall back to their label.
		return getLabel();
	}

	/**
	 * Help text to be used for automatically generating documentation
	 * @return a map with each argument name and its description
	 */
	public Map<String, String> getParameterHelpText();
	
}
