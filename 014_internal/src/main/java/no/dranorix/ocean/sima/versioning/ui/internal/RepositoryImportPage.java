/*
 * Wizard page for choosing the Git repository of a task folder, either to clone from a remote URI
 * or as an existing local checkout. A boolean toggle decides whether the remote URI field is
 * shown. The toggle and the fields are registered with the page's update and setting helpers.
 * getErrorMessage checks the input in a fixed order: a missing URI when cloning, then a missing
 * repository folder, then whether a .git directory exists as the chosen mode requires.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.IFormCreator;

import java.io.File;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.MOAO;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.ui.observables.BooleanOV;
import no.marintek.sima.model.ui.wizards.ObservableValuePage;
import no.marintek.sima.utils.StringUtil;

public class RepositoryImportPage extends ObservableValuePage {

    private final GitTaskFolder folder;
    private final BooleanOV cloneFromServer;

    public RepositoryImportPage(GitTaskFolder folder, BooleanOV cloneFromServer) {
        super("Select Git repository", folder);
        this.folder = folder;
        this.cloneFromServer = cloneFromServer;
    }

    @Override
    protected void createPage(IFormCreator form) {
        form.addField(cloneFromServer).label("Clone from server");
        saveSettingFor(cloneFromServer, "clone");
        updateWhenChanges(cloneFromServer);
        // The remote URI field is built only while the toggle is true.
        form.createIfValue(cloneFromServer, true, this::createRemoteURI);

        IValueBinding field = form.addField(SIMAPackage.eINSTANCE.getGitTaskFolder_RepositoryFolder());
        updateWhenChanges(field);
        addSettingFor(field);
    }


    private void createRemoteURI(IFormCreator form) {
        IValueBinding field = form.addField(SIMAPackage.eINSTANCE.getGitTaskFolder_RemoteURI()).label("Clone from:")
                .grabHorizontal();
        updateWhenChanges(field);
        addSettingFor(field);
    }


    @Override
    protected boolean useValidation(MOAO moao) {
        // Returns false for every object, which leaves input checks to getErrorMessage below.
        return false;
    }

    @Override
    public String getErrorMessage() {
        Boolean clone = (Boolean) cloneFromServer.getValue();
        // The toggle must hold a non-null Boolean, since it is unboxed here.
        if (clone && StringUtil.isEmpty(folder.getRemoteURI())) {
            return "No clone URI given";
        }
        SFile sFile = folder.getRepositoryFolder();
        if (sFile == null) {
            return "Please set repository folder";
        }
        File file = sFile.toFile(folder);
        // Cloning needs a target without a .git directory, and importing needs one. For folder
        // /work/repo, cloning fails if /work/repo/.git exists, and importing fails if it does not.
        if (clone) {
            File gitFolder = new File(file, ".git");
            if (gitFolder.exists()) {
                return "Cannot clone a non-empty repository " + gitFolder;
            }
        } else {
            if (file.getName().equals(".git")) {
                return "You need to point to the repository root: " + file.getParent();
            }
            File gitFolder = new File(file, ".git");
            if (!gitFolder.exists()) {
                return "This is not a git repository: " + gitFolder;
            }
        }

        return null;
    }
}
