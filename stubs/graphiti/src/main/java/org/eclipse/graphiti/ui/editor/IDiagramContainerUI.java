/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.editor), which no registry serves:
 * the editor part that shows a diagram.
 */
package org.eclipse.graphiti.ui.editor;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;

public interface IDiagramContainerUI {
	DiagramBehavior getDiagramBehavior();

	IDiagramTypeProvider getDiagramTypeProvider();

	/** Null: nothing renders diagrams here. */
	GraphicalViewer getGraphicalViewer();

	ActionRegistry getActionRegistry();
}
