/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to move the bendpoint at an index of a connection.
 */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;

public interface IMoveBendpointContext extends IContext {
	FreeFormConnection getConnection();

	int getBendpointIndex();

	int getX();

	int getY();
}
