/*
 * Turns a CSV resource into signals, reporting progress to an Eclipse monitor.
 */
package no.dranorix.ocean.sima.signals.signal;

import java.util.List;

import no.marintek.sima.Resource;

import org.eclipse.core.runtime.IProgressMonitor;

public interface CSVSignalItemImporter {

  List<Signal> importCSV(Resource resource, IProgressMonitor monitor);
}
