/*
 * Imports a Git repository into the workspace as a task folder, cloning it first when needed. The
 * folder is built from the command's URI and branch and registered in the workspace before any Git
 * work starts. With a location, cloning is skipped if a .git entry already exists there; without
 * one, a temporary folder is always cloned into. The pull's status is returned; on any exception
 * the folder is removed again and an error status is returned.
 */
package no.dranorix.ocean.sima.versioning.internal;

import java.io.File;
import java.util.Map;
import java.util.function.Supplier;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.dranorix.ocean.sima.command.CommandFactory;
import no.dranorix.ocean.sima.command.GitImportCommand;
import no.dranorix.ocean.sima.command.util.ModelCommandHandler;
import no.dranorix.ocean.sima.versioning.GitTaskFolderRepositoryImporter;
import no.dranorix.ocean.sima.versioning.SIMARepository;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SubMonitor;

public class GitImportCommandHandler extends ModelCommandHandler<GitImportCommand> {

	public GitImportCommandHandler() {
		super(CommandFactory.eINSTANCE.createGitImportCommand());
	}

	@Override
	protected IStatus run(GitImportCommand command, Map<String, String> parameters, IProgressMonitor monitor) {
		SFile location = command.getLocation();
		if (location != null) {
			// use the given location, cloning into it unless it already holds a repository
			boolean clone = !this.isGitRepo(location);
			return this.importFromRepository(command, monitor, location, clone);
		}
		
		SIMAWorkspace ws = SIMAFactory.eINSTANCE.getWorkspace();
		// The helper's result is cast back to IStatus, so run returns whatever the lambda
		// returned.
		return (IStatus) MOAOUtil.withTemporaryFolder(ws, tmpDir -> {
			return this.importFromRepository(command, monitor, new SFile(tmpDir), true);
		});
	}

	/**
	 * Only existence is checked, so a .git file counts as well as a .git directory.
	 */
	private boolean isGitRepo(SFile location) {
		File repoDir = location.toFile(SIMAFactory.eINSTANCE.getWorkspace());
		if (repoDir.exists()) {
			File dotGit = new File(repoDir, ".git");
			return dotGit.exists();
		}
		
		return false;
	}

	private IStatus importFromRepository(GitImportCommand command, IProgressMonitor monitor, SFile repoDir, boolean clone) {
		GitTaskFolder repoFolder = this.createFolder(command, repoDir);

		try {
			// A null supplier means clone and pull run without credentials.
			Supplier<SIMARepository.Credentials> credentialsProvider = null;
			// The 100 ticks split evenly between clone and pull; when clone is false the first
			// half is never used.
			SubMonitor subMonitor = SubMonitor.convert(monitor, 100);
			if (clone) {
				SIMARepository.cloneRepo(repoFolder.getRemoteURI(), repoDir.toFile(SIMAFactory.eINSTANCE.getWorkspace()), credentialsProvider, subMonitor.newChild(50));
			}
	
			GitTaskFolderRepositoryImporter importer = new GitTaskFolderRepositoryImporter(credentialsProvider);
			return importer.pull(repoFolder, repoFolder.getBranch(), subMonitor.newChild(50)); 
		} catch (Exception e) {
			// Undoes the registration done in createFolder. Only thrown exceptions reach here, so
			// a non-OK status from pull keeps the folder.
			SIMAFactory.eINSTANCE.getWorkspace().getChildFolders().remove(repoFolder);
			return SIMAStatus.error("Unable to clone and import from repository " + repoFolder.getRemoteURI(), e);
		}
	}
	
	/**
	 * Adds the folder to the workspace, so callers must remove it on failure.
	 */
	private GitTaskFolder createFolder(GitImportCommand command, SFile repoFolder) {
		GitTaskFolder folder = SIMAFactory.eINSTANCE.createGitTaskFolder();
		String branchName = command.getBranch();
				
		folder.setRemoteURI(command.getUri());
		folder.setRepositoryFolder(repoFolder);
		folder.setBranch(branchName);
		
		SIMAWorkspace ws = SIMAFactory.eINSTANCE.getWorkspace();
		ws.getChildFolders().add(folder);
		return folder;
	}
}
