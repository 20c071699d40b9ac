/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette), which no registry serves:
 * a compartment of the palette holding tools.
 */
package org.eclipse.graphiti.palette;

import java.util.List;

public interface IPaletteCompartmentEntry extends IPaletteEntry {
	List<IToolEntry> getToolEntries();

	boolean isInitiallyOpen();
}
