/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * adds a bendpoint to a free-form connection at the index (at the end when
 * the index is below 0 or past the end).
 */
package org.eclipse.graphiti.features.impl;

import java.util.List;

import org.eclipse.graphiti.features.IAddBendpointFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddBendpointContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.services.Graphiti;

public class DefaultAddBendpointFeature extends AbstractFeature implements IAddBendpointFeature {

	public DefaultAddBendpointFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canAddBendpoint(IAddBendpointContext context) {
		return true;
	}

	@Override
	public void addBendpoint(IAddBendpointContext context) {
		List<Point> bendpoints = context.getConnection().getBendpoints();
		Point point = Graphiti.getGaService().createPoint(context.getX(), context.getY());
		int index = context.getBendpointIndex();
		if (index < 0 || index > bendpoints.size()) {
			bendpoints.add(point);
		} else {
			bendpoints.add(index, point);
		}
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IAddBendpointContext && canAddBendpoint((IAddBendpointContext) context);
	}

	@Override
	public void execute(IContext context) {
		addBendpoint((IAddBendpointContext) context);
	}
}
