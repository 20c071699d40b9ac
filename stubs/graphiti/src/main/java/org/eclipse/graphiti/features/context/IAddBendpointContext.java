/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to add a bendpoint at an index of a connection.
 */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;

public interface IAddBendpointContext extends IContext {
	FreeFormConnection getConnection();

	int getBendpointIndex();

	int getX();

	int getY();
}
