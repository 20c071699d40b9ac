/*
 * Stand-in for the host platform's model exporter (no.marintek.sima.resource.io.FileExporter); the host's
 * code is not here. Parts register exporters under the extension point no.marintek.sima.modelExporter.
 */
package no.marintek.sima.resource.io;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import no.marintek.sima.MOAO;

import org.eclipse.core.runtime.IStatus;

public interface FileExporter {

	/** Writes the models to the file; the configuration holds exporter settings by name. */
	IStatus export(Collection<? extends MOAO> content, File file, Map<String, String> configuration);
}
