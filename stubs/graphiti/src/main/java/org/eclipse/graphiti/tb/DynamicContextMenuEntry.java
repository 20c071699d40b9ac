/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * a submenu whose items are worked out when it is shown.
 */
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public class DynamicContextMenuEntry extends ContextMenuEntry {

	public DynamicContextMenuEntry(IFeature feature, IContext context) {
		super(feature, context);
	}

	@Override
	public boolean isSubmenu() {
		return true;
	}
}
