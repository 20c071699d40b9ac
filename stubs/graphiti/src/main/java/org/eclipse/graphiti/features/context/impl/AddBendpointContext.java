/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context.impl), which no registry serves:
 * the request to add a bendpoint at x, y at an index of a connection.
 */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IAddBendpointContext;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;

public class AddBendpointContext implements IAddBendpointContext {

	private final FreeFormConnection connection;
	private final int index;
	private final int x;
	private final int y;

	public AddBendpointContext(FreeFormConnection connection, int x, int y, int index) {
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
