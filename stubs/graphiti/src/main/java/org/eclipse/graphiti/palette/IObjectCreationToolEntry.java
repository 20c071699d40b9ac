/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette), which no registry serves:
 * a palette tool that creates an object through its create feature.
 */
package org.eclipse.graphiti.palette;

import org.eclipse.graphiti.features.ICreateFeature;

public interface IObjectCreationToolEntry extends ICreationToolEntry {
	ICreateFeature getCreateFeature();
}
