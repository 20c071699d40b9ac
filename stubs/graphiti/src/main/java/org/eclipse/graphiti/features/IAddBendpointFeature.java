/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * adds a bendpoint to a connection.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IAddBendpointContext;

public interface IAddBendpointFeature extends IFeature {
	boolean canAddBendpoint(IAddBendpointContext context);

	void addBendpoint(IAddBendpointContext context);
}
