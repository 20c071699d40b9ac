/*
 * Progress monitor that ignores everything but work counts, printing "@STATUS", the constructor
 * name, the running total and the beginTask total on each worked call.
 */
package no.dranorix.ocean.sima.command.util;

import org.eclipse.core.runtime.NullProgressMonitor;

public class SIMAConsoleProgressMonitor extends NullProgressMonitor {

	private final String name;
	private int workSoFar;
	private int totalWork;

	public SIMAConsoleProgressMonitor(String name) {
		this.name = name;
	}

	@Override
	public void beginTask(String name, int totalWork) {
		this.totalWork = totalWork;
		super.beginTask(name, totalWork);
	}
	
	@Override
	public void worked(int work) {
		workSoFar+=work;
		// Uses the constructor name, not the task name; totalWork stays 0 until beginTask runs.
		System.out.println("@STATUS \""+name+"\" "+workSoFar+" "+totalWork);
	}
}
