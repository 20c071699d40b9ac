/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * an item of the context menu, possibly a submenu.
 */
package org.eclipse.graphiti.tb;

public interface IContextMenuEntry extends IContextEntry {
	IContextMenuEntry[] getChildren();

	boolean isSubmenu();
}
