/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * moves a bendpoint of a connection.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IMoveBendpointContext;

public interface IMoveBendpointFeature extends IFeature {
	boolean canMoveBendpoint(IMoveBendpointContext context);

	boolean moveBendpoint(IMoveBendpointContext context);
}
