/*
 * Stand-in for the host platform's diagram context menu (no.marintek.sima.diagram
 * .SimaDiagramEditorContextMenuProvider); the host's code is not here. There is no viewer to show a menu on,
 * so the menu stays empty.
 */
package no.marintek.sima.diagram;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.jface.action.IMenuManager;

public class SimaDiagramEditorContextMenuProvider extends ContextMenuProvider {

	public SimaDiagramEditorContextMenuProvider(GraphicalViewer viewer, ActionRegistry registry,
			IConfigurationProvider configurationProvider) {
		super(viewer);
	}

	@Override
	public void buildContextMenu(IMenuManager menu) {
	}
}
