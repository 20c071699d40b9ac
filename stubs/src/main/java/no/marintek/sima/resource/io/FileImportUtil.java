/*
 * Stand-in for the host platform's file import (no.marintek.sima.resource.io.FileImportUtil); the host's
 * code is not here. Each importer registered at no.marintek.sima.modelImporter reads the files it claims
 * into the workspace.
 */
package no.marintek.sima.resource.io;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.util.ExtensionRegistryReader;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class FileImportUtil {

	public static IStatus importFiles(SIMAWorkspace workspace, List<File> files) {
		SIMAStatus status = SIMAStatus.multi("Import");
		List<File> left = new ArrayList<>(files);
		new ExtensionRegistryReader("no.marintek.sima.modelImporter").iterateOverEachElement("importer", element -> {
			try {
				DefaultModelImporter importer = (DefaultModelImporter) element.createExecutableExtension("class");
				left.removeAll(importer.importFiles(workspace, new ArrayList<>(left), status));
			} catch (CoreException e) {
				status.add(e.getStatus());
			}
		});
		for (File file : left) {
			status.add(SIMAStatus.error("Import", "No importer for " + file));
		}
		return status;
	}
}
