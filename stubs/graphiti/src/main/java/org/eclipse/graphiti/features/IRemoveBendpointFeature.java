/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * removes a bendpoint from a connection.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IRemoveBendpointContext;

public interface IRemoveBendpointFeature extends IFeature {
	boolean canRemoveBendpoint(IRemoveBendpointContext context);

	void removeBendpoint(IRemoveBendpointContext context);
}
