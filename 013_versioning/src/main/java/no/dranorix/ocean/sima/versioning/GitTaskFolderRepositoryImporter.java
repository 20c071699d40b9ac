/*
 * Drives the git-backed import of SIMA task folders. It checks out a branch through SIMARepository
 * with credentials from the supplied provider, then imports the checked-out "files" directory into
 * a GitTaskFolder with GitTaskFolderImporter and hands any unresolved references to the
 * ReferenceResolver. Workspace changes run inside PauseHandler.runWithPause over all tasks and a
 * SimaEditingDomain change command. The importFromCommit overload that takes a Commit instead
 * builds a separate GitTaskFolder from one commit's files in a temporary directory and leaves the
 * given folder as it is.
 */
package no.dranorix.ocean.sima.versioning;

import java.io.File;
import java.util.List;
import java.util.function.Supplier;

import lombok.SneakyThrows;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.TaskFolder;
import no.marintek.sima.model.edit.MOAOReplaceCommand;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.utility.PauseHandler;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.marintek.sima.resource.io.Reference;
import no.marintek.sima.resource.io.SIMATaskImporter;
import no.marintek.sima.utils.StringUtil;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;

public class GitTaskFolderRepositoryImporter {

	private final Supplier<SIMARepository.Credentials> provider;
	private final ReferenceResolver referenceResolver;

	public GitTaskFolderRepositoryImporter(Supplier<SIMARepository.Credentials> provider, ReferenceResolver referenceResolver) {
		this.provider = provider;
		this.referenceResolver = referenceResolver;
	}
	
	/**
	 * Without a resolver, unresolved references go to an EmptyReferenceResolver and stay as they
	 * are.
	 */
	public GitTaskFolderRepositoryImporter(Supplier<SIMARepository.Credentials> provider) {
		this.provider = provider;
		this.referenceResolver = new EmptyReferenceResolver();
	}
	
	public void importFromCommit(TaskFolder folder, GitTaskFolder replacement, IProgressMonitor monitor) {
		try {
			// Progress is split into 30 units for the checkout and 70 for the import. The checkout
			// finishes before replaceOrAdd reads the checked-out files.
			SubMonitor subMonitor = SubMonitor.convert(monitor, "Importing tasks from repository", 100);
			checkoutBranch(replacement, subMonitor.newChild(30));
			SIMAWorkspace ws = SIMAFactory.eINSTANCE.getWorkspace();
			PauseHandler.runWithPause(ws.getAllTasks(), () -> {
				replaceOrAdd(folder, replacement, subMonitor.newChild(70));
			});
		} catch(Exception e) {
			// Failures are shown to the user through showError and are not rethrown, so callers of
			// this method never get an exception from it.
			SIMAStatusUtils.showError(null, e.toString(), e);
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Either replace folder with the gitFolder or add gitFolder to 
	 * the "global" folder. 
	 * <p>
	 * Before importing the task, the gitFolder will have branch and commit set correctly, 
	 * but the content might not have been initialized yet.
	 * 
	 * @param folder the folder to replace or <code>null</code> to add to all
	 * @param gitFolder the new content
	 */
	private void replaceOrAdd(TaskFolder folder, GitTaskFolder gitFolder, IProgressMonitor monitor) {
		SIMAWorkspace workspace = SIMAFactory.eINSTANCE.getWorkspace();
		// Import and replacement run in one change command, so the folder swap, or the addition to
		// the workspace, happens only after gitFolder has been filled.
		SimaEditingDomain.executeChangeCommand(workspace, "Import from version control", () -> {
			importTaskAndFoldersIn(folder, gitFolder, monitor);
			if (folder != null)
				MOAOReplaceCommand.replace(folder, gitFolder);
			else 
				workspace.getChildFolders().add(gitFolder);
		});
	}
	
	@SneakyThrows
	private void checkoutBranch(GitTaskFolder gitFolder, IProgressMonitor monitor) {
		String branchName = gitFolder.getBranch();
		// The repository at "<repository folder>/.git" is closed when the block ends. With an
		// empty branch name nothing is checked out and the last commit message stays unchanged.
		try(SIMARepository rep = new SIMARepository(getGitDir(gitFolder), provider)) {
			if (!StringUtil.isEmpty(branchName)) {
				rep.checkout(branchName, monitor);
				gitFolder.setLastCommitMessage(rep.getLatestCommitMessage());
			}
		}
	}
	
	private File getGitDir(GitTaskFolder repository) {
		SFile sfile = repository.getRepositoryFolder();
		if (sfile != null) {
			File file = sfile.toFile(repository);
			return new File(file, ".git");
		}
		
		return null;
	}

	private IStatus importTaskAndFoldersIn(TaskFolder folder, GitTaskFolder gitFolder, IProgressMonitor monitor) {
		// A replaced folder lends its name to the new one. An added folder is named after its
		// remote URI, and keeps its current name when the URI is empty.
		if (folder != null)
			gitFolder.setName(folder.getName());
		else {
			String remoteURI = gitFolder.getRemoteURI();
			if (!StringUtil.isEmpty(remoteURI))
				gitFolder.setName(getRepoNameFrom(remoteURI));
		}
		return importInto(gitFolder, gitFolder.getBranch(), monitor);
	}
	
	private String getRepoNameFrom(String remoteURI) {
		int idx = remoteURI.lastIndexOf("/");
		if (idx > 0) {
			String repoName = remoteURI.substring(idx + 1);
			if (repoName.endsWith(".git"))
				return repoName.substring(0, repoName.length() - 4);
			return repoName;
		}
		return remoteURI;
	}

	@SneakyThrows
	public IStatus pull(GitTaskFolder folder, String branchName, IProgressMonitor monitor) {
		if (!StringUtil.isEmpty(branchName)) {
			try(SIMARepository rep = new SIMARepository(getGitDir(folder), provider)) {
				rep.checkout(branchName, monitor);
				folder.setLastCommitMessage(rep.getLatestCommitMessage());
				SIMAWorkspace workspace = SIMAFactory.eINSTANCE.getWorkspace();
				// The result is collected through a multi-status because it is produced inside
				// nested lambdas that cannot assign a local variable; its first child is the
				// importInto status.
				SIMAStatus placeholder = SIMAStatus.multi("placeholder");
				PauseHandler.runWithPause(workspace.getAllTasks(), () -> {
					SimaEditingDomain.executeChangeCommand(workspace, "Import from git", () -> {
						IStatus importStatus = importInto(folder, branchName, monitor);
						placeholder.add(importStatus);
					});
				});
				return placeholder.getChildren()[0];
			} catch(Exception e) {
				// Checkout and import failures both become an error status, not an exception;
				// switchBranch turns that error back into an IllegalStateException.
				return SIMAStatus.error("Unable to pull changes", e);
			}
		}
		return SIMAStatus.error("Branch is empty");
	}
	
	public void switchBranch(GitTaskFolder folder, String branchName, IProgressMonitor monitor) {
		IStatus status = pull(folder, branchName, monitor);
		if (status.getSeverity() == IStatus.ERROR)
			throw new IllegalStateException(status.getMessage(), status.getException());
	}

	/**
	 * Import content from the repository files.The content will be merged with existing tasks in the repository.  
	 * @param gitFolder
	 * @param branchName
	 * @param monitor
	 * @return a Status
	 */
	@SneakyThrows
	public IStatus importInto(GitTaskFolder gitFolder, String branchName, IProgressMonitor monitor) {
		Assert.isTrue(!StringUtil.isEmpty(branchName), "No branch selected");
		gitFolder.setBranch(branchName);
		File importDir = getImportFolder(gitFolder);
		// When the "files" directory is missing and the repository has no branches, a warning
		// reports an empty branch; when branches exist, OK is returned without importing anything.
		if (!importDir.exists()) {
			try(SIMARepository rep = new SIMARepository(getGitDir(gitFolder), provider)) {
				if (rep.getAllBranches().isEmpty())
					return SIMAStatus.warning("No files", "No files found. Interpreted as an empty brach");
			}
		} else {
			GitTaskFolderImporter importer = new GitTaskFolderImporter();
			List<Reference> unresolvedReferences = importer.replaceContentIn(gitFolder, monitor);
			if (!unresolvedReferences.isEmpty())
				referenceResolver.resolve(gitFolder, unresolvedReferences);
		}
		return Status.OK_STATUS;
	}
	
	private File getImportFolder(GitTaskFolder repository) {
		SFile sfile = repository.getRepositoryFolder();
		if (sfile != null) {
			File file = sfile.toFile(repository);
			return new File(file, "files");
		}
		
		// Unlike the lookup in GitTaskFolderImporter, this one throws when no repository folder is
		// set, and names the folder in the message.
		throw new IllegalArgumentException("Repository not set for folder " + repository.getName());
	}

	
	@SneakyThrows
	public GitTaskFolder importFromCommit(GitTaskFolder folder, File tmpDir, Commit commit, IProgressMonitor monitor) {
		try(SIMARepository rep = new SIMARepository(getGitDir(folder), provider)) {
			SubMonitor subMonitor = SubMonitor.convert(monitor, 10);
			// Every file of the commit is copied, because the filter accepts all of them; the
			// commit must contain a "files" directory to import.
			rep.copyFilesFromCommitTo(commit, tmpDir, includeFile -> true);
			File files = new File(tmpDir, "files");
			if (!files.exists())
				throw new IllegalArgumentException("No workspace found in branch " + commit);
			SIMATaskImporter importer = new SIMATaskImporter();
			SIMAWorkspace ws = SIMAFactory.eINSTANCE.createSIMAWorkspace();
			ws.setLocationFile(tmpDir);
			// The new folder copies the name, repository folder, remote URI and branch from the
			// given folder, takes the message of the chosen commit, and is placed in its own
			// workspace rooted at tmpDir.
			GitTaskFolder imported = SIMAFactory.eINSTANCE.createGitTaskFolder();
			imported.setName(folder.getName());
			imported.setRepositoryFolder(folder.getRepositoryFolder());
			imported.setRemoteURI(folder.getRemoteURI());
			imported.setLastCommitMessage(commit.getMessage());
			imported.setBranch(folder.getBranch());
			importer.importTasksInto(ws, imported, files, subMonitor.newChild(10));
			ws.getChildFolders().add(imported);
			subMonitor.done();
			return imported;
		} catch (Exception e) {
			// Any failure, including the missing "files" check above, is rethrown wrapped in an
			// IllegalStateException that names the commit.
			throw new IllegalStateException("Unable to fetch changes from " + commit, e);
		}	
	}
	
}
