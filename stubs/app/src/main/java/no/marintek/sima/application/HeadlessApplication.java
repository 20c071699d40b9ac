/*
 * Stand-in for the host platform's headless application; the host's code is not here. It boots the host
 * runtime with the program's arguments (-data <workspace folder>, -configuration <folder>, the rest are the
 * application arguments), runs the startup commands of the command line, prints the resulting status and
 * exits with 1 on an error status or when the runtime cannot start, else 0.
 */
package no.marintek.sima.application;

import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.sima.command.util.StartupCommandHandler;

import org.eclipse.core.runtime.IStatus;

public class HeadlessApplication {

	private static final String[] SEVERITIES = { "OK", "INFO", "WARNING", "", "ERROR", "", "", "", "CANCEL" };

	public static void main(String[] args) {
		try {
			HostRuntime.boot(args);
		} catch (IllegalStateException e) {
			// Equinox's non-daemon thread would keep a failed start alive
			System.err.println(e.getMessage() + ": " + e.getCause());
			System.exit(1);
		}
		IStatus status = new StartupCommandHandler().executeStartupCommands();
		print(status, "");
		System.exit(status.matches(IStatus.ERROR) ? 1 : 0);
	}

	private static void print(IStatus status, String indent) {
		Throwable e = status.getException();
		System.out.println(indent + SEVERITIES[status.getSeverity()] + " " + status.getMessage() + (e == null ? "" : ": " + e));
		for (IStatus child : status.getChildren()) {
			print(child, indent + "  ");
		}
	}
}
