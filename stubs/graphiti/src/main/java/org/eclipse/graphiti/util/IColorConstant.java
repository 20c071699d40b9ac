/*
 * Stand-in for Graphiti (org.eclipse.graphiti.util), which no registry serves:
 * an RGB colour.
 */
package org.eclipse.graphiti.util;

public interface IColorConstant {
	int getRed();

	int getGreen();

	int getBlue();
}
