/*
 * Context-menu entry that makes the NodeContainer of the menu's context the global selection;
 * MOAOContextMenu is given the target class and the action to run on the resolved container.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.model.ui.SelectionUtil;
import no.dranorix.ocean.sima.graph.NodeContainer;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.jface.viewers.StructuredSelection;

public class SelectInNavigatorMenu extends MOAOContextMenu<NodeContainer>
{
	public SelectInNavigatorMenu(IFeatureProvider fp, IContext context)
	{
		super(fp, context, NodeContainer.class, (container) -> openInNavigator(container));
	}

	private static void openInNavigator(NodeContainer container)
	{
		// Wraps the container in a one-element StructuredSelection.
		SelectionUtil.setGlobalSelection(new StructuredSelection(container));
	}

	@Override
	public String getIconId()
	{
		return "sima.formtoolbar.selectme";
	}

	@Override
	public String getText()
	{
		return "Select in navigator";
	}
}
