/*
 * Builds the editor form for a git-backed task folder. The form shows the remote URI, repository
 * folder and branch as read-only fields, plus the last commit message. Below them is a row of five
 * action buttons, whose first two labels depend on whether the remote URI is set. Each button
 * opens the matching wizard or, for a new branch, the branch dialog.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import lombok.SneakyThrows;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.versioning.Branch;
import no.dranorix.ocean.sima.versioning.SIMARepository;

public class GitTaskFolderEditor extends MOAOBaseEditor {
    @Override
    protected void createEditor(IFormCreator creator) {
        IValueBinding remoteURI = creator.addField(SIMAPackage.eINSTANCE.getGitTaskFolder_RemoteURI()).readonly().grabHorizontal();
        creator.addField(SIMAPackage.eINSTANCE.getGitTaskFolder_RepositoryFolder()).readonly().grabHorizontal();
        creator.addField(SIMAPackage.eINSTANCE.getGitTaskFolder_Branch()).readonly();

        // The selector watches the remote URI binding and rebuilds the operations row when it
        // changes. Exactly one of the two predicates holds for any value, so one row is always
        // shown.
        FormSelector selector = creator.selectBasedOn(remoteURI);
        selector.createIf(uri -> StringUtil.isEmpty((String) uri), form -> createOperations(form, false));
        selector.createIf(uri -> !StringUtil.isEmpty((String) uri), form -> createOperations(form, true));

        creator.addField(SIMAPackage.eINSTANCE.getGitTaskFolder_LastCommitMessage()).grab(true, true).readonly();
    }

    private void createOperations(IFormCreator operations, boolean remote) {
        // One column per action, five in all.
        IFormCreator[] columns = operations.addColumns(false, false, false, false, false);

        if (remote) {
            columns[0].addAction("Push changes to server", this::push);
            columns[1].addAction("Pull changes from server", this::pull);
        } else {
            columns[0].addAction("Commit changes locally", this::push);
            columns[1].addAction("Get local changes", this::pull);
        }

        columns[2].addAction("Create new branch", this::createBranch);
        columns[3].addAction("Switch branch", this::switchBranch);
        columns[4].addAction("Compare with other branch/commit", this::compare);
    }

    private void push() {
        MOAOUIUtil.open(new GitTaskFolderExportWizard((GitTaskFolder) getEditorInput()));
    }

    private void pull() {
        GitTaskFolder folder = (GitTaskFolder) getEditorInput();
        MOAOUIUtil.open(new GitTaskFolderPullWizard(folder));
    }

    /**
     * Any checked exception from opening or closing the repository escapes undeclared.
     */
    @SneakyThrows
    private void createBranch() {
        GitTaskFolder folder = (GitTaskFolder) getEditorInput();
        // The repository stays open only while the dialog is up. The folder's branch attribute is
        // updated only when a branch was actually created, so cancel leaves it as it was.
        try (SIMARepository rep = new SIMARepository(folder, new UsernamePasswordDialogProvider())) {
            Branch branch = new BranchDialog().create(rep);
            if (branch != null)
                folder.setBranch(branch.getName());
        }
    }

    private void switchBranch() {
        MOAOUIUtil.open(new GitTaskFolderSwitchBranchWizard((GitTaskFolder) getEditorInput()));
    }

    private void compare() {
        MOAOUIUtil.open(new GitTaskFolderCompareBranchWizard((GitTaskFolder) getEditorInput()));
    }
}
