/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * adds the pictogram of a business object to the diagram.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface IAddFeature extends IFeature {
	boolean canAdd(IAddContext context);

	PictogramElement add(IAddContext context);
}
