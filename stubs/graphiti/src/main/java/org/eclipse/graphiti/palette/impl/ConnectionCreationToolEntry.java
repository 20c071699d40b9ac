/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette.impl), which no registry serves:
 * a palette tool that creates connections through its features.
 */
package org.eclipse.graphiti.palette.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.features.ICreateConnectionFeature;

public class ConnectionCreationToolEntry extends AbstractCreationToolEntry {

	private final List<ICreateConnectionFeature> createConnectionFeatures = new ArrayList<>();

	public ConnectionCreationToolEntry(String label, String description, String iconId, String largeIconId) {
		super(label, description, iconId, largeIconId);
	}

	public void addCreateConnectionFeature(ICreateConnectionFeature feature) {
		createConnectionFeatures.add(feature);
	}

	public List<ICreateConnectionFeature> getCreateConnectionFeatures() {
		return createConnectionFeatures;
	}
}
