/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context.impl), which no registry serves:
 * a context with a location and size.
 */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IAreaContext;

/**
 * Keeps a location and size as set, each zero until a setter runs.
 */
public class AreaContext implements IAreaContext {

	private int x;
	private int y;
	private int width;
	private int height;

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setLocation(int x, int y) {
		setX(x);
		setY(y);
	}

	public void setSize(int width, int height) {
		setWidth(width);
		setHeight(height);
	}
}
