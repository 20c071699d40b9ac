/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * moves a shape.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IMoveShapeContext;

public interface IMoveShapeFeature extends IFeature {
	boolean canMoveShape(IMoveShapeContext context);

	void moveShape(IMoveShapeContext context);
}
