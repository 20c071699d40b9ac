/*
 * Stand-in for the host platform's task importer (no.marintek.sima.resource.io.SIMATaskImporter); the
 * host's code is not here. Reads what SIMATaskExporter writes: each "*.stask" file of a folder is a task,
 * each sub folder a task folder, both in name order. A reference to a task that is not read is looked up
 * by the task's name among the tasks already there; one not found stays unresolved.
 */
package no.marintek.sima.resource.io;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.Task;
import no.marintek.sima.TaskFolder;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.ListUtils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature.Setting;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;

public class SIMATaskImporter {

	public SIMATaskImporter() {
		this(true);
	}

	/** The host's option; the stand-in has no use for it. */
	public SIMATaskImporter(boolean interactive) {
	}

	/** Reads the tasks and task folders in the folder dir into the task folder. */
	public void importTasksInto(SIMAWorkspace workspace, TaskFolder folder, File dir, IProgressMonitor monitor) {
		File target = workspace.getLocationFile();
		File tmp = createEmptyTargetFolder(dir, target);
		Imports imports = importStasks(dir, target, tmp, workspace.getAllTasks(), monitor);
		FileUtil.deleteDirectory(tmp);
		folder.getChildTasks().addAll(imports.getTasks());
		folder.getChildFolders().addAll(imports.getFolders());
	}

	/** A new empty folder in the target folder for the files of an import; the caller deletes it. */
	protected File createEmptyTargetFolder(File importDir, File targetFolder) {
		try {
			targetFolder.mkdirs();
			return Files.createTempDirectory(targetFolder.toPath(), importDir.getName()).toFile();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Reads the tasks of importDir; references to other tasks are looked up among the existing tasks. */
	protected Imports importStasks(File importDir, File targetFolder, File tmpFolder, List<Task> existingTasks, IProgressMonitor monitor) {
		ResourceSet set = new ResourceSetImpl();
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put(SIMATaskExporter.EXTENSION, (Resource.Factory) SIMATaskExporter::createResource);
		List<Task> tasks = new ArrayList<>();
		load(importDir, set, tasks);
		Imports imports = new Imports();
		for (Map.Entry<EObject, Collection<Setting>> proxy : EcoreUtil.ProxyCrossReferencer.find(tasks).entrySet()) {
			URI uri = EcoreUtil.getURI(proxy.getKey());
			EObject target = findTarget(uri, existingTasks);
			for (Setting setting : proxy.getValue()) {
				if (target != null) {
					EcoreUtil.replace(setting, proxy.getKey(), target);
				} else {
					String name = "sima".equals(uri.scheme()) ? URI.decode(uri.lastSegment()) + (uri.fragment().isEmpty() ? "" : "#" + uri.fragment()) : uri.toString();
					imports.getReferences().add(new Reference(setting.getEObject(), (EReference) setting.getEStructuralFeature(), name));
				}
			}
		}
		if (!canReuseIds(tasks, existingTasks)) {
			for (TreeIterator<EObject> it = EcoreUtil.getAllContents(tasks); it.hasNext();) {
				EObject object = it.next();
				((XMIResource) object.eResource()).setID(object, EcoreUtil.generateUUID());
			}
		}
		read(importDir, set, imports.getTasks(), imports.getFolders());
		return imports;
	}

	/** Whether the imported objects may keep the ids read; they get new ones otherwise. */
	protected boolean canReuseIds(List<Task> allNewTasks, List<Task> existingTasks) {
		return true;
	}

	private static void load(File dir, ResourceSet set, List<Task> all) {
		for (File file : FileUtil.filesAndFoldersInDirectory(dir)) {
			if (file.isDirectory()) {
				load(file, set, all);
			} else if (file.getName().endsWith("." + SIMATaskExporter.EXTENSION)) {
				all.add(taskIn(file, set));
			}
		}
	}

	/** Places the loaded tasks of the folder tree in the tasks and folders. */
	private static void read(File dir, ResourceSet set, List<Task> tasks, List<TaskFolder> folders) {
		for (File file : FileUtil.filesAndFoldersInDirectory(dir)) {
			if (file.isDirectory()) {
				TaskFolder folder = SIMAFactory.eINSTANCE.createTaskFolder();
				folder.setName(file.getName());
				read(file, set, folder.getChildTasks(), folder.getChildFolders());
				folders.add(folder);
			} else if (file.getName().endsWith("." + SIMATaskExporter.EXTENSION)) {
				tasks.add(taskIn(file, set));
			}
		}
	}

	private static Task taskIn(File file, ResourceSet set) {
		return (Task) set.getResource(URI.createFileURI(file.getAbsolutePath()), true).getContents().get(0);
	}

	private static EObject findTarget(URI uri, List<Task> existingTasks) {
		if (!"sima".equals(uri.scheme())) {
			return null;
		}
		String name = URI.decode(uri.lastSegment());
		Task task = ListUtils.findFirst(existingTasks, t -> name.equals(t.getName()));
		return task == null ? null : EcoreUtil.getEObject(task, uri.fragment());
	}
}
