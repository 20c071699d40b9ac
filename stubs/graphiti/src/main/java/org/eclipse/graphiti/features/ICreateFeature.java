/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * creates a business object from the palette; it names its palette tool.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.ICreateContext;

public interface ICreateFeature extends IFeature {
	boolean canCreate(ICreateContext context);

	Object[] create(ICreateContext context);

	String getCreateName();

	String getCreateDescription();

	String getCreateImageId();

	String getCreateLargeImageId();
}
