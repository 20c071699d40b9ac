/*
 * Stand-in for the host platform's importer interface (no.marintek.sima.model.utility.SIMAImporter); the
 * host's code is not here. A file importer that makes a task from a file.
 */
package no.marintek.sima.model.utility;

import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

import no.marintek.sima.Task;

public interface SIMAImporter {

	Task importTask(File file, IProgressMonitor monitor);

	IStatus getStatus();
}
