/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to move a shape to a place, possibly into another container.
 */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

public interface IMoveShapeContext extends IPictogramElementContext, ITargetContext {
	Shape getShape();

	ContainerShape getSourceContainer();

	int getX();

	int getY();
}
