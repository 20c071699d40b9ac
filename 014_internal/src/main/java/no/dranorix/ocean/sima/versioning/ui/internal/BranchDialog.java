/*
 * Prompts for a new branch name in a workbench input dialog and, on OK, asks the repository to
 * create that branch. The validator runs on every edit of the text and fetches the repository's
 * branch names again each time. It rejects a typed name that is empty, already used, or has any
 * slash-separated segment that fails the shared naming rule.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import no.marintek.sima.model.utility.NamedObjectUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.versioning.Branch;
import no.dranorix.ocean.sima.versioning.SIMARepository;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

class BranchDialog {
	public Branch create(SIMARepository rep) {
		final Shell shell =
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		// A non-null string returned by the validator is shown as the error and keeps OK disabled,
		// so only a name that passes every check can reach createBranch.
		InputDialog dialog =
			new InputDialog(shell, "Branch name", "Create branch", "", name -> validateName(name, branchesIn(rep)));
		int ret = dialog.open();
		if (ret == Window.OK) {
			String branchName = dialog.getValue();
			return rep.createBranch(branchName);
		}
		// Cancel gives null, so callers must check the result before using it.
		return null;
	}

	private Set<String> branchesIn(SIMARepository rep) {
		List<Branch> allBranches = rep.getAllBranches();
		return allBranches.stream().map(Branch::getName).collect(Collectors.toSet());
	}

	private String validateName(String name, Set<String> branches) {
		if (StringUtil.isEmpty(name))
			return "Cannot be empty";
		if (branches.contains(name))
			return "Branch already exist";
		// Each segment is checked on its own: "feature/mooring" is checked as "feature" and then
		// "mooring".
		String[] parts = name.split("/");
		for (String part : parts) {
			if (!NamedObjectUtil.isValidName(part))
				return "Not a valid branch name";
		}
		return null;
	}
}
