/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * the base of connection-creating features, named as their palette tool.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;

public abstract class AbstractCreateConnectionFeature extends AbstractFeature implements ICreateConnectionFeature {

	private final String name;
	private final String description;

	public AbstractCreateConnectionFeature(IFeatureProvider featureProvider, String name, String description) {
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
	public boolean canStartConnection(ICreateConnectionContext context) {
		return true;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof ICreateConnectionContext && canCreate((ICreateConnectionContext) context);
	}

	@Override
	public void execute(IContext context) {
		create((ICreateConnectionContext) context);
	}
}
