/*
 * Rebuilds the content of a GitTaskFolder from the task files under its repository's "files"
 * directory. replaceContentInGitFolder imports those files into a detached proxy workspace that
 * shares the main workspace's location, using a temporary folder that is deleted even when the
 * import fails. mergeContent then passes references from the old tasks to the new ones and swaps
 * the folder's children. canReuseIds, an override of the inherited importer, keeps imported ids
 * only when they do not clash with tasks outside the folder.
 */
package no.dranorix.ocean.sima.versioning;

import java.io.File;
import java.util.List;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.Task;
import no.marintek.sima.TaskFolder;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.resource.io.Imports;
import no.marintek.sima.resource.io.Reference;
import no.marintek.sima.resource.io.SIMATaskImporter;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMIResource;

/**
 * The import method will update the content of a repository/task folder
 * by importing the content from the actual files specified by the repository.
 */
public class GitTaskFolderImporter {

	public List<Reference> replaceContentIn(GitTaskFolder gitFolder, IProgressMonitor monitor) {
		TaskImporter importer = new TaskImporter(gitFolder);
		return importer.replaceContentInGitFolder(monitor);
	}

	private static final class TaskImporter extends SIMATaskImporter {
		private final GitTaskFolder gitFolder;

		public TaskImporter(GitTaskFolder gitFolder) {
			super(false);
			this.gitFolder = gitFolder;
		}

		List<Reference> replaceContentInGitFolder(IProgressMonitor monitor) {
			// The proxy workspace is never added to the main workspace; it only holds the imported
			// tasks and folders until mergeContent moves them into gitFolder.
			SIMAWorkspace proxyWs = SIMAFactory.eINSTANCE.createSIMAWorkspace();
			SIMAWorkspace mainWorkspace = SIMAFactory.eINSTANCE.getWorkspace();
			File importDir = getImportFolder(gitFolder);
			proxyWs.setLocation(mainWorkspace.getLocation());
			if (!importDir.exists()) {
				throw new IllegalArgumentException("Folder not found: " + importDir);
				
			}
			File targetFolder = proxyWs.getLocationFile();
			File tmpFolder = createEmptyTargetFolder(importDir, targetFolder);
			
			// Tasks already inside gitFolder are left out, because that is the content being
			// replaced.
			List<Task> allExistingTasksNotInFolder = allTasksNotFoundInFolder(mainWorkspace.getAllTasks(), gitFolder);
			
			Imports imports;
			try {
				imports = importStasks(importDir, targetFolder, tmpFolder, allExistingTasksNotInFolder, monitor);
				
				proxyWs.getTasks().addAll(imports.getTasks());
				proxyWs.getChildFolders().addAll(imports.getFolders());
			} finally {
				FileUtil.deleteDirectory(tmpFolder);
			}
			
			mergeContent(gitFolder, proxyWs);
			
			// References the importer could not resolve go back to the caller, which passes them
			// to a ReferenceResolver.
			return imports.getReferences();
		}

		private File getImportFolder(GitTaskFolder repository) {
			SFile sfile = repository.getRepositoryFolder();
			if (sfile != null) {
				File file = sfile.toFile(repository);
				return new File(file, "files");
			}
			
			return null;
		}
		
		@Override
		protected boolean canReuseIds(List<Task> allNewTasks, List<Task> ignored) {
			SIMAWorkspace workspace = MOAOUtil.findWorkspaceOf(gitFolder);
			if (workspace == null)
				return false;
			List<Task> allExistingTasksNotInFolder = allTasksNotFoundInFolder(workspace.getAllTasks(), gitFolder);
			
			// Ids come from each task's XMIResource. A task with no resource maps to null, and a
			// null on both sides also counts as a clash.
			List<String> newIds = ListUtils.map(allNewTasks, this::getId);
			List<String> existingIds = ListUtils.map(allExistingTasksNotInFolder, this::getId);
			
			for(String existingId : existingIds) {
				if (newIds.contains(existingId))
					return false;
			}
			
			return true;
		}
		
		private List<Task> allTasksNotFoundInFolder(List<Task> allTasks, GitTaskFolder gitFolder) {
			return ListUtils.filter(allTasks, task -> !MOAOUtil.isContainedIn(gitFolder, task));
		}

		private String getId(EObject eObject) {
			XMIResource resource = (XMIResource)eObject.eResource();
			if (resource != null)
				return resource.getID(eObject);
			return null;
		}

		private void mergeContent(GitTaskFolder gitFolder, SIMAWorkspace proxyWs) {
			// Old tasks are collected and their references redirected before the folder is cleared
			// below; after clear() this lookup would find nothing.
			List<Task> existingTasks = MOAOUtil.findMOAOsOfClass(gitFolder, Task.class);
			List<Task> newTasks = MOAOUtil.findMOAOsOfClass(proxyWs, Task.class);
			TaskReferenceReplaceCommand.replace(existingTasks, newTasks);
			
			EList<TaskFolder> folders = gitFolder.getChildFolders();
			folders.clear();
			EList<Task> tasks = gitFolder.getChildTasks();
			tasks.clear();
			folders.addAll(proxyWs.getChildFolders());
			tasks.addAll(proxyWs.getTasks());
		}
	}
}
