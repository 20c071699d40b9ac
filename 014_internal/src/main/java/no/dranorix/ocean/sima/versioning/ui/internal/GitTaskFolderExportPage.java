/*
 * Wizard page that collects the description for a commit. Its error message checks first that a
 * .git directory exists under the folder's repository directory, then that the description is not
 * empty. Every change to the shared message value re-evaluates page completion.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import com.rcpcompany.uibindings.IControlFactory;
import com.rcpcompany.uibindings.TextCommitStrategy;
import com.rcpcompany.uibindings.utils.IFormCreator;

import java.io.File;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.model.ui.wizards.ObservableValuePage;
import no.marintek.sima.utils.StringUtil;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;

public class GitTaskFolderExportPage extends ObservableValuePage {
    /**
     * Shared with the export wizard, which reads it as the commit message on finish.
     */
    private final IObservableValue<String> message;

    public GitTaskFolderExportPage(
        IObservableValue<GitTaskFolder> taskFolder,
        IObservableValue<String> message) {
        super("Push current changes", taskFolder);
        this.message = message;
    }

    @Override
    protected void createPage(IFormCreator form) {
        form.addLabel("Description of current change:");
        // The description field is a multi-line, wrapping, scrollable text instead of the default
        // single-line control.
        form.addField(message).label("").arg("preferredControlFactory",
            createText()).grab(true, true);

        updateWhenChanges(message);

        message.addValueChangeListener(event -> {
            setPageComplete(isPageComplete());
        });

        // Typed text is pushed to the observable as it is modified, after a short delay, so the
        // error message and completion state follow the typing.
        form.getContext().setTextCommitStrategy(TextCommitStrategy.ON_MODIFY_DELAY);
    }

    private IControlFactory createText() {
        return context -> new StyledText(context.getParent(), SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
    }

    private File getGitDir() {
        GitTaskFolder folder = (GitTaskFolder) getInput();
        return new File(folder.getRepositoryFolder().toFile(folder), ".git");
    }

    @Override
    public String getErrorMessage() {
        // The repository check comes first, so a missing repository hides the empty-description
        // error.
        if (!repositoryValid()) {
            GitTaskFolder folder = (GitTaskFolder) getInput();
            return "No repository found at " + folder.getRepositoryFolder();
        }
        if (StringUtil.isEmpty(message.getValue()))
            return "Description is empty";
        return null;
    }

    private boolean repositoryValid() {
        File gitDir = getGitDir();
        return gitDir.exists();
    }

}
