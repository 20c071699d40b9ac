/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette), which no registry serves:
 * a tool of the palette.
 */
package org.eclipse.graphiti.palette;

public interface IToolEntry extends IPaletteEntry {
}
