/*
 * Prepares a git task folder for import by cloning its remote into the folder's repository
 * directory or pulling the repository already there, then naming the folder, filling the branch
 * drop-down and showing the commits of the checked-out branch. Every repository query goes through
 * `with`, which opens a SIMARepository on the folder's .git directory for that one call and closes
 * it again. Completeness is recomputed from getErrorMessage and mirrored into the shared canFinish
 * value, so the wizard's finish state follows this page. createPage must have run before the page
 * is shown, because initialization writes to the commit viewer it creates.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import com.rcpcompany.uibindings.UIBindingsEMFObservables;
import com.rcpcompany.uibindings.utils.IFormCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import lombok.SneakyThrows;
import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.ui.observables.BooleanOV;
import no.marintek.sima.model.ui.wizards.ObservableValuePage;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.versioning.Branch;
import no.dranorix.ocean.sima.versioning.Commit;
import no.dranorix.ocean.sima.versioning.SIMARepository;

import org.apache.log4j.Logger;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

public class TaskRepositoryImportPage extends ObservableValuePage {

    private final GitTaskFolder folder;
    /**
     * Branch names offered by the drop-down, refilled by updateBrances after initialization; while
     * it is empty getErrorMessage reports no error.
     */
    private final IObservableList<String> branches = new WritableList<>(new ArrayList<>(), String.class);
    /**
     * Shared flag read each time the page becomes visible; true means clone the remote, false
     * means reuse and pull the existing repository.
     */
    private final BooleanOV clone;
    private RepositoryCommitViewer commitViewer;
    private BooleanOV canFinish;
    /**
     * Exception from the last initializeRepository run, cleared on success; it takes precedence
     * over every other check in getErrorMessage.
     */
    private Exception initializationError;

    public TaskRepositoryImportPage(
            GitTaskFolder folder, BooleanOV clone, BooleanOV canFinish) {
        super("Import tasks", folder);
        this.folder = folder;
        this.clone = clone;
        this.canFinish = canFinish;
    }

    protected void createPage(IFormCreator form) {
        // The choices are bound to the live branches list, so refilling that list changes the
        // drop-down without rebuilding the form.
        form.addField(SIMAPackage.eINSTANCE.getGitTaskFolder_Branch())
                .useDropDown()
                .validValues(branches);

        // The commit viewer is created here; initializeRepository and the branch listener both
        // write to it.
        createRepositoryContentViewer(form);
    }

    private void updateBrances(IObservableList<String> branches) {
        List<Branch> branchesIn = branchesIn();

        // The list is cleared and refilled in place rather than replaced, because the drop-down
        // observes this list instance.
        branches.clear();
        branches.addAll(ListUtils.map(branchesIn, Branch::getName));

        // Re-evaluating completeness also refreshes the error message and canFinish.
        setPageComplete(isPageComplete());
    }

    private Branch getCurrentCheckoutBranch() {
        return with(rep -> rep.getCurrentBranch());
    }

    private String getCurrentRemote() {
        return with(rep -> rep.getRemoteOriginURL());
    }

    private List<Branch> branchesIn() {
        return with(rep -> rep.getAllBranches());
    }

    /**
     * Opens the repository of the folder, applies the function to it and closes it again.
     */
    @SneakyThrows
    private <T> T with(Function<SIMARepository, T> func) {
        // A fresh repository is opened on <repository folder>/.git for each call, with a
        // UsernamePasswordDialogProvider for credentials; try-with-resources closes it even when
        // func throws, and @SneakyThrows lets checked exceptions escape undeclared.
        try (SIMARepository rep = new SIMARepository(getGitDir(),
                new UsernamePasswordDialogProvider())) {
            return func.apply(rep);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            // Initialization is repeated on every showing of the page, with a progress monitor,
            // using the current value of the clone flag.
            run(false, true, monitor ->
                    initializeRepository((Boolean) clone.getValue(), monitor));
        }

        super.setVisible(visible);
    }

    @Override
    public String getErrorMessage() {
        // Checks run in this order: initialization failure, empty branch list (no error), no
        // branch selected, then a missing "files" directory; for example, a repository at /x/repo
        // without /x/repo/files gives the "Not a SIMA repository" message.
        if (initializationError != null) {
            return initializationError.getMessage();
        } else if (branches.isEmpty()) {
            return null;
        } else if (StringUtil.isEmpty(folder.getBranch())) {
            return "No branch selected";
        } else {
            final File repoDir = folder.getRepositoryFolder().toFile(folder);

            if (!isSIMARepository(repoDir)) {
                return "Not a SIMA repository. A \"files\" folder must be present";
            } else {
                return null;
            }
        }
    }

    @Override
    public boolean isPageComplete() {
        final String errorMessage = getErrorMessage();
        // Each completeness query also pushes the message into the page header, so callers of
        // isPageComplete refresh what the user sees.
        setErrorMessage(errorMessage);

        if (errorMessage == null) {
            return true;
        } else {
            return false;
        }
    }

    public IWizardPage getPreviousPage() {
        // With no previous page, JFace disables the Back button on this page.
        return null;
    }

    @Override
    public void setPageComplete(boolean complete) {
        super.setPageComplete(complete);
        // Keeps the wizard's shared finish flag equal to this page's completeness.
        canFinish.setValue(complete);
    }

    @SneakyThrows
    private void initializeRepository(boolean isClone, IProgressMonitor monitor) {
        try {
            File repoDir = folder.getRepositoryFolder().toFile(folder);

            // Clone path copies the remote into repoDir; the other path reads origin's URL from
            // the existing repository, stores it as the folder's remote URI and pulls only when
            // that URL is non-empty.
            if (isClone) {
                SIMARepository.cloneRepo(folder.getRemoteURI(), repoDir,
                        new UsernamePasswordDialogProvider(), monitor);
            } else {
                String currentRemote = getCurrentRemote();
                folder.setRemoteURI(currentRemote);

                try (SIMARepository rep = new SIMARepository(folder,
                        new UsernamePasswordDialogProvider())) {
                    if (!StringUtil.isEmpty(currentRemote))
                        rep.pull(monitor);
                }
            }

            // Naming happens after clone or pull so that a remote URI set just above is used.
            folder.setName(getFolderName());

            updateBrances(branches);

            // Selects the checked-out branch, falling back to "master" when the repository reports
            // none.
            Branch currentBranch = getCurrentCheckoutBranch();
            if (currentBranch != null) {
                folder.setBranch(currentBranch.getName());
            } else {
                folder.setBranch("master");
            }

            initializationError = null;
            setErrorMessage(null);

        } catch (Exception e) {
            Logger logger = Logger.getLogger(getClass());
            logger.error(e.getMessage(), e);
            initializationError = e;
        }

        {
            // Runs after both the success and the failure path; an exception thrown here is
            // outside the handler above and propagates through @SneakyThrows.
            final Branch branch = getCurrentCheckoutBranch();

            if (branch != null) {
                commitViewer.setInput(branch.getCommits());
            }
        }
    }

    private boolean isSIMARepository(final File repoDir) {
        File filesFolder = new File(repoDir, "files");
        // The folder counts as a SIMA repository only if it contains a "files" directory.
        if (filesFolder.exists() && filesFolder.isDirectory()) {
            return true;
        } else {
            return false;
        }
    }

    private String getFolderName() {
        // A remote URI gives the name; without one, the repository directory's own name is used.
        String remoteURI = folder.getRemoteURI();

        if (remoteURI != null) {
            return getRepoNameFrom(remoteURI);
        } else {
            File file = folder.getRepositoryFolder().toFile(folder);
            return file.getName();
        }
    }

    /**
     * Takes a GIT-URI and returns the repository-name part - i.e. the part after the last "/"
     * character. If present, the trailing ".git" suffix is removed.
     */
    private String getRepoNameFrom(String remoteURI) {
        int idx = remoteURI.lastIndexOf("/");

        if (idx > 0) {
            String repoName = remoteURI.substring(idx + 1);
            if (repoName.endsWith(".git")) {
                return repoName.substring(0, repoName.length() - 4);
            } else {
                return repoName;
            }
        } else {
            return remoteURI;
        }
    }

    private File getGitDir() {
        SFile repo = folder.getRepositoryFolder();
        return new File(repo.toFile(folder), ".git");
    }

    private void createRepositoryContentViewer(IFormCreator form) {
        form.addLabel("Commits:");
        final Composite right = form.addComposite(true, true);

        commitViewer = new RepositoryCommitViewer(right);

        {
            EAttribute attribute = SIMAPackage.eINSTANCE.getGitTaskFolder_Branch();
            // Watches the branch attribute of the page's input; on each change the commits of
            // folder.getBranch() are listed in a fresh repository, and on failure the error is
            // logged and the viewer cleared.
            IObservableValue<String> branch = UIBindingsEMFObservables.observeDetailValue(getObservableInput(), attribute);

            branch.addValueChangeListener(event -> {
                try {
                    List<Commit> commits = with(rep -> rep.listCommits(folder.getBranch()));
                    commitViewer.setInput(commits);
                } catch (Exception e) {
                    Logger logger = Logger.getLogger(getClass());
                    logger.error(e.getMessage(), e);
                    commitViewer.setInput(null);
                }
            });
        }

    }
}
