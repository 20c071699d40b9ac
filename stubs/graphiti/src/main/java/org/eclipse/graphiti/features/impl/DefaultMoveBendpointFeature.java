/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * moves the bendpoint at the index of a free-form connection.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IMoveBendpointFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IMoveBendpointContext;
import org.eclipse.graphiti.mm.algorithms.styles.Point;

public class DefaultMoveBendpointFeature extends AbstractFeature implements IMoveBendpointFeature {

	public DefaultMoveBendpointFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canMoveBendpoint(IMoveBendpointContext context) {
		return true;
	}

	@Override
	public boolean moveBendpoint(IMoveBendpointContext context) {
		Point point = context.getConnection().getBendpoints().get(context.getBendpointIndex());
		point.setX(context.getX());
		point.setY(context.getY());
		return true;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IMoveBendpointContext && canMoveBendpoint((IMoveBendpointContext) context);
	}

	@Override
	public void execute(IContext context) {
		moveBendpoint((IMoveBendpointContext) context);
	}
}
