package no.dranorix.ocean.sima.signals.signal;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Exports joined signals into a {@link File}.
 */
public interface SignalItemExporter {

	/**
	 * @param signals
	 * @param destination
	 * @param monitor
	 * @param properties
	 *            Properties controlling the export
	 * 
	 * @return status of export. Never return null
	 */
	IStatus export(List<? extends SignalItem> signals, File destination, IProgressMonitor monitor,
			Map<String, String> properties);

}
