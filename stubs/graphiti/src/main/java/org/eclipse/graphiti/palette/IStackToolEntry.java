/*
 * Stand-in for Graphiti (org.eclipse.graphiti.palette), which no registry serves:
 * a palette tool holding a stack of creation tools.
 */
package org.eclipse.graphiti.palette;

import java.util.List;

public interface IStackToolEntry extends IToolEntry {
	List<ICreationToolEntry> getCreationToolEntries();
}
