/*
 * Asks the user for a new node name in a modal input dialog whose validator blocks an unchanged
 * name, then writes the result through SimaEditingDomain. An empty entry clears the name to null
 * instead of storing an empty string.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.dranorix.ocean.sima.graph.Node;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class NodeRenamer {

	public void rename(Node node) {
		InputDialog dialog = new InputDialog(getActiveShell(), "Object name", "Rename object",
				node.getName(), newName -> validate(node, newName));
		int result = dialog.open();
		if (result == org.eclipse.jface.window.Window.OK) {
			String name = dialog.getValue();
			if (name != null && name.isEmpty()) {
				SimaEditingDomain.set(node, SIMAPackage.Literals.NAMED__NAME, null);
			} else {
				SimaEditingDomain.set(node, SIMAPackage.Literals.NAMED__NAME, name);
			}
		}
	}

	private Shell getActiveShell() {
		IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		return activePage.getWorkbenchWindow().getShell();
	}

	/**
	 * Returns an error message, or null when the name is acceptable. For example, old "A" with new
	 * "A" is rejected, old null with new "" is rejected, and old "A" with new "" is accepted and
	 * later clears the name.
	 */
	public String validate(Node node, String newName) {
		String oldName = node.getName();
		if (oldName == null && (newName == null || newName.isEmpty())) {
			return "Give a new name";
		}
		if (oldName != null && oldName.equals(newName)) {
			return "Give a new name";
		}
		return null;
	}

}
