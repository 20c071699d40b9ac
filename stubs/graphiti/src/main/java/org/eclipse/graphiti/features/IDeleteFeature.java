/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * deletes a pictogram and what it shows.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IDeleteContext;

public interface IDeleteFeature extends IFeature {
	boolean canDelete(IDeleteContext context);

	void delete(IDeleteContext context);
}
