/*
 * Lets the user pick a commit and opens a side-by-side comparison of that commit's content with
 * the folder as it is now. The wizard edits a detached copy of the folder, while the original is
 * kept as the "current" side of the diff. On finish, a background operation reads the chosen
 * commit from the page on the UI thread and imports that commit into a new temporary workspace
 * folder. It then diffs the imported folder against the original and opens a comparison editor.
 * The temporary folder is deleted if the import fails, or later when the editor closes.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.StringTokenizer;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.model.compare.MOAODiff;
import no.marintek.sima.model.ui.ComparisonEditorConfiguration;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.SIMAEditorReference;
import no.marintek.sima.model.ui.wizards.ObservableValueWizard;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.ThreadUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.versioning.Commit;
import no.dranorix.ocean.sima.versioning.GitTaskFolderRepositoryImporter;

import org.eclipse.core.runtime.IProgressMonitor;

public class GitTaskFolderCompareBranchWizard extends ObservableValueWizard {
    /**
     * The real folder is the right side of the diff and is used to find the workspace for the
     * temporary folder.
     */
    private final GitTaskFolder originalFolder;

    private TaskRepositoryBranchPage branchPage;

    public GitTaskFolderCompareBranchWizard(GitTaskFolder folder) {
        // The wizard input is a fresh copy, so anything the page binds to leaves the real folder
        // untouched.
        super(copy(folder), "Compare with selected commit");
        this.originalFolder = folder;
    }

    /**
     * Only name, branch, remote URI and repository folder are copied, which is enough to locate
     * the repository; contained content is not copied.
     */
    private static GitTaskFolder copy(GitTaskFolder folder) {
        GitTaskFolder folderCopy = SIMAFactory.eINSTANCE.createGitTaskFolder();
        folderCopy.setName(folder.getName());
        folderCopy.setBranch(folder.getBranch());
        folderCopy.setRemoteURI(folder.getRemoteURI());
        folderCopy.setRepositoryFolder(folder.getRepositoryFolder());
        return folderCopy;
    }

    @Override
    public void addPages() {
        GitTaskFolder folder = (GitTaskFolder) getEditorInput();
        branchPage = new TaskRepositoryBranchPage(folder, getWindowTitle(), true);
        addPage(branchPage);

        setNeedsProgressMonitor(true);
    }

    @Override
    public boolean performFinish() {
        GitTaskFolder folder = (GitTaskFolder) getEditorInput();
        // Runs in a forked, cancellable operation, so the comparison work happens off the UI
        // thread.
        run(true, true, monitor -> compareBranches(folder, monitor));
        return true;
    }

    private void compareBranches(GitTaskFolder folder, IProgressMonitor monitor) throws InvocationTargetException {
        try {
            // Page widgets belong to the UI thread, so the selection is read through a synchronous
            // call instead of directly from this worker thread.
            Commit commit = ThreadUtil.callSync(() -> branchPage.getSelectedCommit());
            // With no commit selected, nothing is imported or shown.
            if (commit != null) {
                SIMAWorkspace ws = MOAOUtil.findWorkspaceOf(originalFolder);
                final File tmpDir = MOAOUtil.createNewTemporaryFolder(ws);

                MOAODiff diff;
                try {
                    diff = importAndCompare(folder, monitor, commit, tmpDir);
                } catch (Exception e) {
                    // The temporary folder is removed before the exception is rethrown, because no
                    // editor will exist to remove it later.
                    SIMAFactory.eINSTANCE.getWorkspace().getGrimReaper().delete(tmpDir);
                    throw e;
                }
                final String title = "Comparison with commit";
                // The left column shows only a short form of the commit message, built by shape.
                final String leftColumn = "Commit: " + shape(commit.getMessage());
                final String rightColumn = "Current version";
                SIMAEditorReference ref = MOAOUIUtil.showComparison(diff, new ComparisonEditorConfiguration(title, leftColumn, rightColumn));
                // On success, the temporary folder must outlive this method because the editor
                // reads from it; the folder is deleted when the editor closes.
                ref.addListener(new SIMAEditorReference.SIMAEditorListener() {
                    @Override
                    public void editorClosed() {
                        SIMAFactory.eINSTANCE.getWorkspace().getGrimReaper().delete(tmpDir);
                    }
                });
            }
        } catch (Exception e) {
            // A runnable may only throw InvocationTargetException, so every failure is wrapped.
            throw new InvocationTargetException(e);
        }
    }

    /**
     * Returns the first non-blank line of the message, trimmed and capped at 30 characters, or ""
     * for an empty message. Example: "\n  Fix mooring\nmore" gives "Fix mooring". Each character
     * of the line separator acts as a delimiter.
     */
    private String shape(String message) {
        if (!StringUtil.isEmpty(message)) {
            StringTokenizer tok = new StringTokenizer(message, System.lineSeparator());
            while (tok.hasMoreTokens()) {
                String line = tok.nextToken().trim();
                if (!StringUtil.isEmpty(line))
                    return cap(line, 30);
            }
        }
        return "";
    }

    /**
     * A 35-character line becomes its first 30 characters plus "..", 32 in all. A line of exactly
     * 30 characters is returned unchanged.
     */
    private String cap(String line, int maxChars) {
        if (line.length() > maxChars)
            return line.substring(0, maxChars) + "..";
        return line;
    }

    /**
     * The imported commit is the left side and the original folder the right side, matching the
     * "Commit" and "Current version" column titles. Credentials, if needed, are asked for through
     * a dialog.
     */
    private MOAODiff importAndCompare(GitTaskFolder folder, IProgressMonitor monitor, Commit commit, final File tmpDir) {
        GitTaskFolderRepositoryImporter importer =
            new GitTaskFolderRepositoryImporter(new UsernamePasswordDialogProvider());
        GitTaskFolder importedFolder = importer.importFromCommit(folder, tmpDir, commit, monitor);
        return MOAODiff.compare(importedFolder, originalFolder);
    }

}
