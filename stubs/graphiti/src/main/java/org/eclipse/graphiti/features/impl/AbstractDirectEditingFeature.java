/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * the base of in-place editing features. The value comes from an in-place
 * editor, which calls checkValueValid and setValue; running the feature itself changes nothing.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;

public abstract class AbstractDirectEditingFeature extends AbstractFeature implements IDirectEditingFeature {

	public AbstractDirectEditingFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canDirectEdit(IDirectEditingContext context) {
		return true;
	}

	@Override
	public String checkValueValid(String value, IDirectEditingContext context) {
		return null;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IDirectEditingContext && canDirectEdit((IDirectEditingContext) context);
	}

	@Override
	public void execute(IContext context) {
	}
}
