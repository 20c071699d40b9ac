/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context.impl), which no registry serves:
 * the request to remove the bendpoint at an index of a connection.
 */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IRemoveBendpointContext;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;

public class RemoveBendpointContext implements IRemoveBendpointContext {

	private final FreeFormConnection connection;
	private final int index;

	public RemoveBendpointContext(FreeFormConnection connection, int index) {
		this.connection = connection;
		this.index = index;
	}

	@Override
	public FreeFormConnection getConnection() {
		return connection;
	}

	@Override
	public int getBendpointIndex() {
		return index;
	}
}
