/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * creates a connection between two anchors; it names its palette tool.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.mm.pictograms.Connection;

public interface ICreateConnectionFeature extends IFeature {
	boolean canStartConnection(ICreateConnectionContext context);

	boolean canCreate(ICreateConnectionContext context);

	Connection create(ICreateConnectionContext context);

	String getCreateName();

	String getCreateDescription();

	String getCreateImageId();

	String getCreateLargeImageId();
}
