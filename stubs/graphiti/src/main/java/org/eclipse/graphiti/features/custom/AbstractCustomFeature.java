/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.custom), which no registry serves:
 * the base of custom features; asked or run in a custom context (a double
 * click is one), it answers for that context.
 */
package org.eclipse.graphiti.features.custom;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;

public abstract class AbstractCustomFeature extends AbstractFeature implements ICustomFeature {

	public AbstractCustomFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		return false;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof ICustomContext && canExecute((ICustomContext) context);
	}

	@Override
	public void execute(IContext context) {
		execute((ICustomContext) context);
	}

	@Override
	public String getImageId() {
		return null;
	}
}
