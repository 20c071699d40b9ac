/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context.impl), which no registry serves:
 * the request to move a shape; it starts at the shape's place and container.
 */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class MoveShapeContext extends AreaContext implements IMoveShapeContext {

	private final Shape shape;
	private ContainerShape sourceContainer;
	private ContainerShape targetContainer;

	/**
	 * The constructor takes the source and target container and the location from the shape, where
	 * Graphiti's constructor only stores the shape and leaves these for the caller to set.
	 */
	public MoveShapeContext(Shape shape) {
		this.shape = shape;
		sourceContainer = shape.getContainer();
		targetContainer = sourceContainer;
		GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
		if (ga != null) {
			setLocation(ga.getX(), ga.getY());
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

	@Override
	public ContainerShape getSourceContainer() {
		return sourceContainer;
	}

	public void setSourceContainer(ContainerShape sourceContainer) {
		this.sourceContainer = sourceContainer;
	}

	@Override
	public ContainerShape getTargetContainer() {
		return targetContainer;
	}

	public void setTargetContainer(ContainerShape targetContainer) {
		this.targetContainer = targetContainer;
	}
}
