/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette), which no registry serves:
 * an entry of the palette.
 */
package org.eclipse.graphiti.palette;

public interface IPaletteEntry {
	String getLabel();

	String getIconId();
}
