/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette.impl), which no registry serves:
 * a palette tool that creates an object through its create feature.
 */
package org.eclipse.graphiti.palette.impl;

import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.palette.IObjectCreationToolEntry;

public class ObjectCreationToolEntry extends AbstractCreationToolEntry implements IObjectCreationToolEntry {

	private final ICreateFeature createFeature;

	public ObjectCreationToolEntry(String label, String description, String iconId, String largeIconId,
			ICreateFeature createFeature) {
		super(label, description, iconId, largeIconId);
		this.createFeature = createFeature;
	}

	@Override
	public ICreateFeature getCreateFeature() {
		return createFeature;
	}
}
