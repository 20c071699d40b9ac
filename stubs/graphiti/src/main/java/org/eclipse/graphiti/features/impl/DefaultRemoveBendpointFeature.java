/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * removes the bendpoint at the index of a free-form connection.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveBendpointFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IRemoveBendpointContext;

public class DefaultRemoveBendpointFeature extends AbstractFeature implements IRemoveBendpointFeature {

	public DefaultRemoveBendpointFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canRemoveBendpoint(IRemoveBendpointContext context) {
		return true;
	}

	@Override
	public void removeBendpoint(IRemoveBendpointContext context) {
		context.getConnection().getBendpoints().remove(context.getBendpointIndex());
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IRemoveBendpointContext && canRemoveBendpoint((IRemoveBendpointContext) context);
	}

	@Override
	public void execute(IContext context) {
		removeBendpoint((IRemoveBendpointContext) context);
	}
}
