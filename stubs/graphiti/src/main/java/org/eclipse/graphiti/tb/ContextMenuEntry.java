/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * an item of the context menu; with children it is a submenu.
 */
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public class ContextMenuEntry extends AbstractContextEntry implements IContextMenuEntry {

	private final List<IContextMenuEntry> children = new ArrayList<>();

	public ContextMenuEntry(IFeature feature, IContext context) {
		super(feature, context);
	}

	public void add(IContextMenuEntry child) {
		children.add(child);
	}

	@Override
	public IContextMenuEntry[] getChildren() {
		return children.toArray(new IContextMenuEntry[0]);
	}

	@Override
	public boolean isSubmenu() {
		return !children.isEmpty();
	}
}
