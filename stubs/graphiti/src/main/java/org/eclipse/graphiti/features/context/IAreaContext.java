/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * a context with a location and size.
 */
package org.eclipse.graphiti.features.context;

public interface IAreaContext extends IContext {
	int getX();

	int getY();

	int getWidth();

	int getHeight();
}
