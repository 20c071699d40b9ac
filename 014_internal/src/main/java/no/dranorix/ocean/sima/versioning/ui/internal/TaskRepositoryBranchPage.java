/*
 * Wizard page with a branch drop-down and a commit table for a Git task folder, which can
 * optionally require a commit to be picked. Each time the page is shown it fetches, refills the
 * drop-down with every branch name and lists the commits of the checked-out branch. Changing the
 * folder's branch reloads the table with that branch's commits. Each repository access opens a new
 * SIMARepository with a password dialog provider and closes it after the call.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import com.rcpcompany.uibindings.UIBindingsEMFObservables;
import com.rcpcompany.uibindings.utils.IFormCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import lombok.SneakyThrows;
import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.ui.wizards.ObservableValuePage;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.versioning.Branch;
import no.dranorix.ocean.sima.versioning.Commit;
import no.dranorix.ocean.sima.versioning.SIMARepository;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

public class TaskRepositoryBranchPage extends ObservableValuePage {

	private final GitTaskFolder folder;
	/**
	 * Holds the drop-down's valid values, which updateBrances replaces after each fetch.
	 */
	private final IObservableList<String> branches = new WritableList<>(new ArrayList<>(), String.class);
	private final boolean commitSelection;
	private RepositoryCommitViewer commitViewer;

	public TaskRepositoryBranchPage(GitTaskFolder folder, String message, boolean commitSelection) {
		super(message, folder);
		this.folder = folder;
		this.commitSelection = commitSelection;
	}

	public TaskRepositoryBranchPage(GitTaskFolder folder, String message) {
		this(folder, message, false);
	}

	@Override
	protected void createPage(IFormCreator form) {
		form.addField(SIMAPackage.eINSTANCE.getGitTaskFolder_Branch()).useDropDown().validValues(branches);
		createRepositoryContentViewer(form);
	}

	private void fetch() {
		run(false, true, monitor -> this.fetch(monitor));
	}

	@SneakyThrows
	private void fetch(IProgressMonitor monitor) {
		try (SIMARepository rep = new SIMARepository(folder, new UsernamePasswordDialogProvider())) {
			rep.fetch(monitor);
		}
		// Reached only if the fetch succeeds; an exception from it skips the refresh and
		// propagates.
		updateBrances(branches);
		monitor.done();
	}

	private void updateBrances(IObservableList<String> branches) {
		List<Branch> branchesIn = branchesIn();
		// Clearing first keeps names from an earlier fetch from being listed twice.
		branches.clear();
		branches.addAll(ListUtils.map(branchesIn, Branch::getName));
	}

	private Branch getCurrentCheckoutBranch() {
		return with(rep -> rep.getCurrentBranch());
	}

	private List<Branch> branchesIn() {
		return with(rep -> rep.getAllBranches());
	}

	@SneakyThrows
	private <T> T with(Function<SIMARepository, T> func) {
		try (SIMARepository rep = new SIMARepository(folder, new UsernamePasswordDialogProvider())) {
			return func.apply(rep);
		}
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// Refreshes branches and commits each time the page is shown, before the superclass
			// makes it visible.
			run(false, true, monitor -> checkRepository(monitor));
		}

		super.setVisible(visible);
	}

	@Override
	public boolean isPageComplete() {
		// A branch is always required; a commit is required only when commitSelection was set in
		// the constructor.
		if (StringUtil.isEmpty(folder.getBranch())) {
			setErrorMessage("Please select branch");
			return false;
		}
		if (commitSelection) {
			if (getSelectedCommit() == null) {
				setErrorMessage("Please select commit");
				return false;
			}
		}
		setErrorMessage(null);
		return true;
	}

	@Override
	public IWizardPage getPreviousPage() {
		// Returning null gives the wizard no earlier page to go back to from here.
		return null;
	}

	private void checkRepository(IProgressMonitor monitor) {
		try {
			monitor.beginTask("Check repository", IProgressMonitor.UNKNOWN);
			fetch();

			Branch branch = getCurrentCheckoutBranch();
			if (branch != null) {
				commitViewer.setInput(branch.getCommits());
			}
			// Recomputes completeness whenever the table selection changes, which matters when a
			// commit is required.
			commitViewer.addSelectionChangedListener(event -> setPageComplete(isPageComplete()));
			setErrorMessage(null);
			monitor.done();
		} catch (Exception e) {
			// Any failure, including one from the fetch, is shown as the page error instead of
			// propagating.
			setErrorMessage(e.getMessage());
		}
	}

	private void createRepositoryContentViewer(IFormCreator form) {
		form.addLabel("Commits:");

		Composite right = form.addComposite(true, true);

		commitViewer = new RepositoryCommitViewer(right);

		final EAttribute attribute = SIMAPackage.eINSTANCE.getGitTaskFolder_Branch();
		IObservableValue<String> branch = UIBindingsEMFObservables.observeDetailValue(getObservableInput(), attribute);
		// Reloads the table with the commits of the new branch each time the folder's branch value
		// changes.
		branch.addValueChangeListener(event -> {
				try {
					commitViewer.setInput(with(rep -> rep.listCommits(folder.getBranch())));
				} catch (Exception e) {
					// Clear the viewer when the commits cannot be listed
					commitViewer.setInput(null);
				}
		});
	}

	public Commit getSelectedCommit() {
		return (Commit) SelectionUtil.getFirst(commitViewer.getSelection(), Commit.class);
	}
}
