/*
 * Pull wizard that works directly on the folder. Its single page warns that content will be
 * replaced. Each time the page is shown, it fetches from the remote and lists the commits of the
 * checked-out branch. It lists commits again whenever the folder's branch attribute changes.
 * Finish pulls the folder's recorded branch through the importer and shows any non-OK status. Each
 * repository access opens its own repository object and closes it when done.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import com.rcpcompany.uibindings.UIBindingsEMFObservables;
import com.rcpcompany.uibindings.utils.IFormCreator;

import java.io.File;
import java.util.function.Function;

import lombok.SneakyThrows;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.ui.editors.FormMessage;
import no.marintek.sima.model.ui.wizards.ObservableValuePage;
import no.marintek.sima.model.ui.wizards.ObservableValueWizard;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.dranorix.ocean.sima.versioning.Branch;
import no.dranorix.ocean.sima.versioning.GitTaskFolderRepositoryImporter;
import no.dranorix.ocean.sima.versioning.SIMARepository;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.swt.widgets.Composite;

public class GitTaskFolderPullWizard extends ObservableValueWizard {

    public GitTaskFolderPullWizard(GitTaskFolder folder) {
        super(folder, "Pull changes from server");
    }

    @Override
    public void addPages() {
        addPage(new RepositoryPullPage());

        setNeedsProgressMonitor(true);
    }

    @Override
    public boolean performFinish() {
        // Not forked, so the pull runs on the UI thread; it can be cancelled.
        run(false, true, this::pull);
        return true;
    }

    private void pull(IProgressMonitor monitor) {
        GitTaskFolder folder = (GitTaskFolder) getEditorInput();
        GitTaskFolderRepositoryImporter importer = new GitTaskFolderRepositoryImporter(new UsernamePasswordDialogProvider(), new UIReferenceResolver());
        // Pulls the branch recorded on the folder, which the page may have shown differently from
        // the checked-out branch.
        IStatus status = importer.pull(folder, folder.getBranch(), monitor);
        // A non-OK status is shown, and the wizard still closes.
        if (!status.isOK())
            SIMAStatusUtils.showStatus(status);
    }

    /**
     * Inner class so the page can reach the wizard's input, title and run method.
     */
    private class RepositoryPullPage extends ObservableValuePage {
        private RepositoryCommitViewer commitViewer;

        public RepositoryPullPage() {
            super(GitTaskFolderPullWizard.this.getWindowTitle(), GitTaskFolderPullWizard.this.getObservableInput());
        }

        @Override
        public void setVisible(boolean visible) {
            // Fetch and listing happen each time the page becomes visible, before it is shown.
            if (visible)
                run(false, false, monitor -> checkRepository(monitor));
            super.setVisible(visible);
        }

        @Override
        protected void createPage(IFormCreator creator) {
            FormMessage.warning(creator, "This will replace the content with that from the server");
            // The viewer is created before the page is first shown, so checkRepository can always
            // fill it.
            commitViewer = createRepositoryContentViewer(creator);
        }

        private void checkRepository(IProgressMonitor monitor) {
            try {
                fetch(monitor);
                // Shows commits of the branch currently checked out; a null branch leaves the list
                // as it was.
                Branch branch = getCurrentCheckoutBranch();
                if (branch != null)
                    commitViewer.setInput(branch.getCommits());

                // A previous error is cleared only after a successful fetch.
                setErrorMessage(null);
                monitor.done();
            } catch (Exception e) {
                // Any fetch or lookup failure appears as the page error; the commit list keeps its
                // earlier content.
                setErrorMessage(e.getMessage());
            }
        }

        private Branch getCurrentCheckoutBranch() {
            return with(rep -> rep.getCurrentBranch());
        }

        @SneakyThrows
        private <T> T with(Function<SIMARepository, T> func) {
            try (final SIMARepository rep = new SIMARepository(getGitDir(), new UsernamePasswordDialogProvider())) {
                return func.apply(rep);
            }
        }

        /**
         * Checked exceptions escape undeclared and are caught in checkRepository.
         */
        @SneakyThrows
        private void fetch(IProgressMonitor monitor) {
            try (final SIMARepository rep = new SIMARepository(getGitDir(), new UsernamePasswordDialogProvider())) {
                rep.fetch(monitor);
            }
        }

        /**
         * The .git directory is resolved under the folder's repository directory, as on the export
         * page.
         */
        private File getGitDir() {
            GitTaskFolder folder = (GitTaskFolder) GitTaskFolderPullWizard.this.getEditorInput();
            SFile repo = folder.getRepositoryFolder();
            return new File(repo.toFile(folder), ".git");
        }

        private RepositoryCommitViewer createRepositoryContentViewer(IFormCreator form) {
            form.addLabel("Commits:");
            Composite right = form.addComposite(true, true);
            final RepositoryCommitViewer commitViewer = new RepositoryCommitViewer(right);

            EAttribute attribute = SIMAPackage.eINSTANCE.getGitTaskFolder_Branch();
            // Observes the branch attribute through the wizard input, so changing the branch
            // reloads the commit list.
            IObservableValue<String> branch = UIBindingsEMFObservables.<String> observeDetailValue(getObservableInput(), attribute);
            branch.addValueChangeListener(event -> {
                try {
                    GitTaskFolder folder = (GitTaskFolder) GitTaskFolderPullWizard.this.getEditorInput();
                    // Any failure while listing commits empties the viewer instead of leaving
                    // stale commits.
                    commitViewer.setInput(with(rep -> rep.listCommits(folder.getBranch())));
                } catch (Exception e) {
                    commitViewer.setInput(null);
                }
            });
            return commitViewer;
        }
    }
}
