/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * moves a shape to the context's place and into its target container,
 * in the steps subclasses hook into: before the move, bendpoints, the move, after the move.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;

public class DefaultMoveShapeFeature extends AbstractFeature implements IMoveShapeFeature {

	public DefaultMoveShapeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canMoveShape(IMoveShapeContext context) {
		return context.getShape() != null;
	}

	@Override
	public void moveShape(IMoveShapeContext context) {
		preMoveShape(context);
		moveAllBendpoints(context);
		internalMove(context);
		postMoveShape(context);
	}

	protected void preMoveShape(IMoveShapeContext context) {
	}

	/**
	 * Moves no bendpoint: which other shapes move along is the editor's selection, which is not known here.
	 */
	protected void moveAllBendpoints(IMoveShapeContext context) {
	}

	protected void internalMove(IMoveShapeContext context) {
		Shape shape = context.getShape();
		ContainerShape target = context.getTargetContainer();
		if (target != null && target != shape.getContainer()) {
			shape.setContainer(target);
		}
		Graphiti.getGaService().setLocation(shape.getGraphicsAlgorithm(), context.getX(), context.getY());
	}

	protected void postMoveShape(IMoveShapeContext context) {
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IMoveShapeContext && canMoveShape((IMoveShapeContext) context);
	}

	@Override
	public void execute(IContext context) {
		moveShape((IMoveShapeContext) context);
	}
}
