/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context.impl), which no registry serves:
 * the request to resize a shape; it starts at the shape's place and size.
 */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class ResizeShapeContext extends AreaContext implements IResizeShapeContext {

	private final Shape shape;

	public ResizeShapeContext(Shape shape) {
		this.shape = shape;
		GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
		if (ga != null) {
			setLocation(ga.getX(), ga.getY());
			setSize(ga.getWidth(), ga.getHeight());
		}
	}

	@Override
	public Shape getShape() {
		return shape;
	}

	@Override
	public PictogramElement getPictogramElement() {
		return shape;
	}
}
