/*
 * Stand-in for the host platform's file import (no.marintek.sima.resource.io.FileImportUtil); the host's
 * code is not here. Each importer registered at no.marintek.sima.modelImporter reads the files it claims
 * into the workspace; a task importer (SIMAImporter) claims the files with its element's extension and
 * makes a task of each.
 */
package no.marintek.sima.resource.io;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.Task;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.marintek.sima.model.utility.SIMAImporter;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.util.ExtensionRegistryReader;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

public class FileImportUtil {

	public static IStatus importFiles(SIMAWorkspace workspace, List<File> files) {
		SIMAStatus status = SIMAStatus.multi("Import");
		List<File> left = new ArrayList<>(files);
		new ExtensionRegistryReader("no.marintek.sima.modelImporter").iterateOverEachElement("importer", element -> {
			try {
				Object importer = element.createExecutableExtension("class");
				if (importer instanceof SIMAImporter) {
					left.removeAll(importTasks(workspace, (SIMAImporter) importer, element.getAttribute("extension"), left, status));
				} else {
					left.removeAll(((DefaultModelImporter) importer).importFiles(workspace, new ArrayList<>(left), status));
				}
			} catch (CoreException e) {
				status.add(e.getStatus());
			}
		});
		for (File file : left) {
			status.add(SIMAStatus.error("Import", "No importer for " + file));
		}
		return status;
	}

	/** Adds a task of each file with the extension to the workspace; returns those files. */
	private static List<File> importTasks(SIMAWorkspace workspace, SIMAImporter importer, String extension, List<File> files,
			SIMAStatus status) {
		List<File> handled = new ArrayList<>();
		for (File file : files) {
			if (file.getName().toLowerCase().endsWith("." + extension)) {
				handled.add(file);
				try {
					Task task = importer.importTask(file, new NullProgressMonitor());
					task.setName(NamedObjectUtil.createValidTaskName(workspace, task.getName()));
					workspace.getTasks().add(task);
					status.add(importer.getStatus());
				} catch (RuntimeException e) {
					status.add(SIMAStatus.error("Import", "Unable to import " + file + ": " + e.getMessage()));
				}
			}
		}
		return handled;
	}
}
