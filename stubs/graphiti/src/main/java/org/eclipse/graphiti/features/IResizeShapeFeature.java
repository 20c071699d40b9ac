/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * resizes a shape.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IResizeShapeContext;

public interface IResizeShapeFeature extends IFeature {
	boolean canResizeShape(IResizeShapeContext context);

	void resizeShape(IResizeShapeContext context);
}
