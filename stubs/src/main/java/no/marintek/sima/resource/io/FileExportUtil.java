/*
 * Stand-in for the host platform's file export (no.marintek.sima.resource.io.FileExportUtil); the host's
 * code is not here. The exporter registered at no.marintek.sima.modelExporter for the file's extension
 * writes the tasks.
 */
package no.marintek.sima.resource.io;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import no.marintek.sima.Task;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.util.ExtensionRegistryReader;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;

public class FileExportUtil {

	/** Writes the tasks to the file; the configuration holds exporter settings by name. */
	public static IStatus export(Collection<Task> tasks, File file, Map<String, String> configuration) {
		String name = file.getName();
		String type = name.substring(name.lastIndexOf('.') + 1);
		List<IConfigurationElement> exporters = new ArrayList<>();
		new ExtensionRegistryReader("no.marintek.sima.modelExporter").iterateOverEachElement("exporter", element -> {
			if (type.equalsIgnoreCase(element.getAttribute("type"))) {
				exporters.add(element);
			}
		});
		if (exporters.isEmpty()) {
			return SIMAStatus.error("Export", "No exporter for " + file);
		}
		try {
			return ((FileExporter) exporters.get(0).createExecutableExtension("class")).export(tasks, file, configuration);
		} catch (CoreException e) {
			return e.getStatus();
		}
	}
}
