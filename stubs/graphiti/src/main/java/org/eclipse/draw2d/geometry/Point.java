/*
 * Stand-in for draw2d's point (org.eclipse.draw2d.geometry), which no registry serves: a plain pair of
 * coordinates.
 */
package org.eclipse.draw2d.geometry;

public class Point {

	public int x;
	public int y;

	public Point() {
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
