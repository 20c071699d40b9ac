package no.dranorix.ocean.sima.graph.diagram;

import org.eclipse.graphiti.palette.impl.PaletteCompartmentEntry;

/**
 * A {@link PaletteCompartmentEntry} that has a priority in which the compartment is displayed in the palette.
 *
 */
public class PrioritizedPaletteCompartmentEntry extends PaletteCompartmentEntry
{
	private String id;
	/**
	 * Kept as text. It must parse as a number, because palette ordering parses it on every
	 * comparison.
	 */
	private String priority;
	
	public PrioritizedPaletteCompartmentEntry(String id, String label, String iconId, String priority)
	{
		super(label, iconId);
		this.id = id;
		this.priority = priority;
	}

	public String getId()
	{
		return id;
	}
	
	public String getPriority()
	{
		return priority;
	}
	
	public void sort()
	{
		// Sorts in place by label, case-sensitively. A null label throws.
		getToolEntries().sort((e1, e2) -> e1.getLabel().compareTo(e2.getLabel()));
	}
}
