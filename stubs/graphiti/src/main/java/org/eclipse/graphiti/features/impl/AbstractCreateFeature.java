/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * the base of create features, named as their palette tool.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAreaContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public abstract class AbstractCreateFeature extends AbstractFeature implements ICreateFeature {

	private final String name;
	private final String description;

	public AbstractCreateFeature(IFeatureProvider featureProvider, String name, String description) {
		super(featureProvider);
		this.name = name;
		this.description = description;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getCreateName() {
		return name;
	}

	@Override
	public String getCreateDescription() {
		return description;
	}

	@Override
	public String getCreateImageId() {
		return null;
	}

	@Override
	public String getCreateLargeImageId() {
		return getCreateImageId();
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof ICreateContext && canCreate((ICreateContext) context);
	}

	@Override
	public void execute(IContext context) {
		create((ICreateContext) context);
	}

	/** Adds the pictogram of the new object where the context points, through the provider's add feature. */
	protected PictogramElement addGraphicalRepresentation(IAreaContext context, Object newObject) {
		return getFeatureProvider().addIfPossible(new AddContext(context, newObject));
	}
}
