/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette.impl), which no registry serves:
 * an entry of the palette with its label and icon.
 */
package org.eclipse.graphiti.palette.impl;

import org.eclipse.graphiti.palette.IPaletteEntry;

public abstract class AbstractPaletteEntry implements IPaletteEntry {

	private final String label;
	private final String iconId;

	public AbstractPaletteEntry(String label, String iconId) {
		this.label = label;
		this.iconId = iconId;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getIconId() {
		return iconId;
	}
}
