/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context.impl), which no registry serves:
 * the request to move the bendpoint at an index of a connection to x, y.
 */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IMoveBendpointContext;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;

public class MoveBendpointContext implements IMoveBendpointContext {

	private final FreeFormConnection connection;
	private final int index;
	private final int x;
	private final int y;

	public MoveBendpointContext(FreeFormConnection connection, int x, int y, int index) {
		this.connection = connection;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	@Override
	public FreeFormConnection getConnection() {
		return connection;
	}

	@Override
	public int getBendpointIndex() {
		return index;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}
}
