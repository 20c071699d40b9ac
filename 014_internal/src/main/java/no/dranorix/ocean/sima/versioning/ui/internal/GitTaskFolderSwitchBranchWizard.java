/*
 * Lets the user pick another branch for a Git task folder and switches to it on finish. The
 * superclass gets a copy holding only the branch, remote URI and repository folder. The branch
 * page edits that copy, so the original keeps its old branch for comparison. performFinish then
 * switches the original to the copy's branch when the two differ.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import java.util.Objects;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.model.ui.wizards.ObservableValueWizard;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.dranorix.ocean.sima.versioning.GitTaskFolderRepositoryImporter;

public class GitTaskFolderSwitchBranchWizard extends ObservableValueWizard {

	private final GitTaskFolder originalFolder;

	public GitTaskFolderSwitchBranchWizard(GitTaskFolder folder) {
		super(copy(folder), "Switch brances");
		this.originalFolder = folder;
	}

	private static GitTaskFolder copy(GitTaskFolder folder) {
		GitTaskFolder folderCopy = SIMAFactory.eINSTANCE.createGitTaskFolder();
		folderCopy.setBranch(folder.getBranch());
		folderCopy.setRemoteURI(folder.getRemoteURI());
		folderCopy.setRepositoryFolder(folder.getRepositoryFolder());
		return folderCopy;
	}

	@Override
	public void addPages() {
		GitTaskFolder folder = (GitTaskFolder) getEditorInput();
		addPage(new TaskRepositoryBranchPage(folder, getWindowTitle()));
		setNeedsProgressMonitor(true);
	}

	@Override
	public boolean performFinish() {
		GitTaskFolder folder = (GitTaskFolder) getEditorInput();
		// Objects.equals treats two null branches as equal, so that case ends in the warning
		// rather than a switch.
		if (!Objects.equals(folder.getBranch(), originalFolder.getBranch())) {
			GitTaskFolderRepositoryImporter importer = new GitTaskFolderRepositoryImporter(
					new UsernamePasswordDialogProvider());
			run(true, true, monitor -> importer.switchBranch(originalFolder, folder.getBranch(), monitor));
		} else {
			SIMAStatusUtils.showWarning("Same branch", "No brances switched");
		}
		// Returns true in both cases, so the wizard closes even after the warning.
		return true;
	}

}
