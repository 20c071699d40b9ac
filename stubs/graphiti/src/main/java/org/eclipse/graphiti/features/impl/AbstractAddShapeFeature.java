/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * the base of features that add a shape.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;

public abstract class AbstractAddShapeFeature extends AbstractAddFeature {

	public AbstractAddShapeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}
}
