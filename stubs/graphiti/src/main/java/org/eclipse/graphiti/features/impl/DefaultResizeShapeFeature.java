/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * gives a shape's graphics algorithm the context's place and size, then
 * lays the shape out.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;

public class DefaultResizeShapeFeature extends AbstractFeature implements IResizeShapeFeature {

	public DefaultResizeShapeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canResizeShape(IResizeShapeContext context) {
		return true;
	}

	@Override
	public void resizeShape(IResizeShapeContext context) {
		Shape shape = context.getShape();
		Graphiti.getGaService().setLocationAndSize(shape.getGraphicsAlgorithm(), context.getX(), context.getY(),
				context.getWidth(), context.getHeight());
		layoutPictogramElement(shape);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IResizeShapeContext && canResizeShape((IResizeShapeContext) context);
	}

	@Override
	public void execute(IContext context) {
		resizeShape((IResizeShapeContext) context);
	}
}
