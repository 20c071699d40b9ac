/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to give a shape a new location and size.
 */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Shape;

public interface IResizeShapeContext extends IPictogramElementContext, IAreaContext {
	Shape getShape();
}
