/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to remove the bendpoint at an index of a connection.
 */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;

public interface IRemoveBendpointContext extends IContext {
	FreeFormConnection getConnection();

	int getBendpointIndex();
}
