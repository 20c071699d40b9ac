/*
 * Export wizard that commits the folder's tasks. It collects a description on a single page. On
 * finish it first checks out the folder's branch, if one is set. It then stores the description on
 * the folder and exports and commits every task found under the folder, in a forked operation.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import java.io.File;
import java.util.List;

import lombok.SneakyThrows;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.Task;
import no.marintek.sima.model.ui.wizards.ObservableValueWizard;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.versioning.SIMARepository;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;

public class GitTaskFolderExportWizard extends ObservableValueWizard {
    /**
     * Starts as "", so the page opens reporting an empty description.
     */
    private final IObservableValue<String> message = new WritableValue<>("", String.class);
    private final GitTaskFolder folder;

    public GitTaskFolderExportWizard(GitTaskFolder folder) {
        super(folder, "Folder repository export");
        this.folder = folder;
    }

    @Override
    public void addPages() {
        addPage(new GitTaskFolderExportPage(getObservableInput(), message));
        // Refreshes the Finish button each time the description changes.
        message.addValueChangeListener(event -> {
            getContainer().updateButtons();
        });

        setNeedsProgressMonitor(true);
    }

    @Override
    public boolean performFinish() {
        // Checkout comes before export, so the commit lands on the folder's branch. It runs on the
        // UI thread and cannot be cancelled.
        checkoutBranch();

        String commitMessage = message.getValue();
        TaskRepositoryExporter exporter = new TaskRepositoryExporter(folder);

        // The message is stored on the folder before the export runs.
        folder.setLastCommitMessage(commitMessage);

        List<Task> tasks = MOAOUtil.findMOAOsOfClass(folder, Task.class);

        final boolean raw = true;
        final boolean css = true;
        // Forked and not cancellable; both format flags are always on.
        run(true, false, monitor -> exporter.exportAndCommit(tasks, commitMessage, raw, css, monitor));
        return true;
    }

    @SneakyThrows
    private void checkoutBranch() {
        final String branchName = folder.getBranch();
        // With an empty branch name the repository is still opened and closed, but no checkout
        // happens.
        try (final SIMARepository rep = new SIMARepository(getGitDir(), new UsernamePasswordDialogProvider())) {
            if (!StringUtil.isEmpty(branchName))
                run(false, false, monitor -> rep.checkout(branchName, monitor));
        }
    }

    private File getGitDir() {
        return new File(folder.getRepositoryFolder().toFile(folder), ".git");
    }
}
