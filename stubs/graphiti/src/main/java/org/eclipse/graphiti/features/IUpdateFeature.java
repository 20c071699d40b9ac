/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * brings a pictogram in line with its business object.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IUpdateContext;

public interface IUpdateFeature extends IFeature {
	boolean canUpdate(IUpdateContext context);

	IReason updateNeeded(IUpdateContext context);

	boolean update(IUpdateContext context);
}
