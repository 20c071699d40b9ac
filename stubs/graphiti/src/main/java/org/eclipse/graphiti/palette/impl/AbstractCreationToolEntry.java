/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette.impl), which no registry serves:
 * a palette tool that creates something, with description and large icon.
 */
package org.eclipse.graphiti.palette.impl;

import org.eclipse.graphiti.palette.ICreationToolEntry;

public abstract class AbstractCreationToolEntry extends AbstractPaletteEntry implements ICreationToolEntry {

	private final String description;
	private final String largeIconId;

	public AbstractCreationToolEntry(String label, String description, String iconId, String largeIconId) {
		super(label, iconId);
		this.description = description;
		this.largeIconId = largeIconId;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getLargeIconId() {
		return largeIconId;
	}
}
