/*
 * Stand-in for Graphiti (org.eclipse.graphiti.platform), which no registry serves:
 * the behaviour of the editor showing a diagram; it would redraw decorators.
 */
package org.eclipse.graphiti.platform;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface IDiagramBehavior {
	void refreshRenderingDecorators(PictogramElement pictogramElement);
}
