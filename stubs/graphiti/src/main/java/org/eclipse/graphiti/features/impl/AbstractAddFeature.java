/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * the base of add features; running one adds in an add context.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;

public abstract class AbstractAddFeature extends AbstractFeature implements IAddFeature {

	public AbstractAddFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IAddContext && canAdd((IAddContext) context);
	}

	@Override
	public void execute(IContext context) {
		add((IAddContext) context);
	}
}
