/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette.impl), which no registry serves:
 * a compartment of the palette holding tools.
 */
package org.eclipse.graphiti.palette.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IToolEntry;

public class PaletteCompartmentEntry extends AbstractPaletteEntry implements IPaletteCompartmentEntry {

	private final List<IToolEntry> toolEntries = new ArrayList<>();
	private boolean initiallyOpen = true;

	public PaletteCompartmentEntry(String label, String iconId) {
		super(label, iconId);
	}

	@Override
	public List<IToolEntry> getToolEntries() {
		return toolEntries;
	}

	public void addToolEntry(IToolEntry toolEntry) {
		toolEntries.add(toolEntry);
	}

	@Override
	public boolean isInitiallyOpen() {
		return initiallyOpen;
	}

	public void setInitiallyOpen(boolean initiallyOpen) {
		this.initiallyOpen = initiallyOpen;
	}
}
