/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.platform), which no registry serves:
 * what a diagram editor hands to its context menu.
 */
package org.eclipse.graphiti.ui.platform;

import org.eclipse.graphiti.ui.editor.DiagramBehavior;

public interface IConfigurationProvider {
	DiagramBehavior getDiagramBehavior();
}
