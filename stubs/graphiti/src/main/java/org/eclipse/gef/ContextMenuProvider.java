/*
 * Stand-in for GEF's context menu provider (org.eclipse.gef), which no registry serves: a JFace menu manager
 * that has its subclass build the menu each time it is shown.
 */
package org.eclipse.gef;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;

public abstract class ContextMenuProvider extends MenuManager implements IMenuListener {

	private final EditPartViewer viewer;

	public ContextMenuProvider(EditPartViewer viewer) {
		this.viewer = viewer;
		setRemoveAllWhenShown(true);
		addMenuListener(this);
	}

	/** Fills the menu. */
	public abstract void buildContextMenu(IMenuManager menu);

	@Override
	public void menuAboutToShow(IMenuManager menu) {
		buildContextMenu(menu);
	}

	public EditPartViewer getViewer() {
		return viewer;
	}
}
