/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * lays out the graphics of a pictogram.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.ILayoutContext;

public interface ILayoutFeature extends IFeature {
	boolean canLayout(ILayoutContext context);

	boolean layout(ILayoutContext context);
}
