/*
 * Import wizard that fills a task folder from a git repository. Its input is a new git folder
 * named "folder", which the two pages configure. The pages share a clone-from-server flag, true by
 * default, and the second page sets the flag that enables Finish. On finish, the importer loads
 * content into the task folder taken from the workbench selection, using the configured git folder
 * as the source.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.TaskFolder;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.ui.observables.BooleanOV;
import no.marintek.sima.model.ui.wizards.ObservableValueWizard;
import no.dranorix.ocean.sima.versioning.GitTaskFolderRepositoryImporter;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;

public class GitTaskFolderImportWizard extends ObservableValueWizard implements IImportWizard {
    /**
     * Target for the import, taken from the workbench selection when the wizard is initialised.
     */
    private TaskFolder folder;

    private final BooleanOV cloneFromServer = new BooleanOV(true);
    /**
     * Starts false, so Finish is disabled until the second page sets it.
     */
    private final BooleanOV canFinish = new BooleanOV(false);

    public GitTaskFolderImportWizard() {
        super(createFolder(), "Folder repository import");
    }

    private static GitTaskFolder createFolder() {
        GitTaskFolder gitFolder = SIMAFactory.eINSTANCE.createGitTaskFolder();
        gitFolder.setName("folder");
        return gitFolder;
    }

    @Override
    public void addPages() {
        GitTaskFolder folder = (GitTaskFolder) getEditorInput();
        addPage(new RepositoryImportPage(folder, cloneFromServer));
        addPage(new TaskRepositoryImportPage(folder, cloneFromServer, canFinish));

        setNeedsProgressMonitor(true);
    }

    @Override
    public boolean canFinish() {
        // Replaces the default page-completion rule with the shared flag.
        return (boolean) canFinish.getValue();
    }

    @Override
    public boolean performFinish() {
        GitTaskFolder repoFolder = (GitTaskFolder) getEditorInput();
        GitTaskFolderRepositoryImporter importer =
            new GitTaskFolderRepositoryImporter(new UsernamePasswordDialogProvider(), new UIReferenceResolver());
        // Forked and cancellable; imports into the selected task folder from the repository
        // described by the wizard input.
        run(true, true, monitor -> importer.importFromCommit(folder, repoFolder, monitor));
        return true;
    }

    @Override
    public void init(IWorkbench workbench, IStructuredSelection selection) {
        folder = SelectionUtil.getFirst(selection, TaskFolder.class);
    }
}
