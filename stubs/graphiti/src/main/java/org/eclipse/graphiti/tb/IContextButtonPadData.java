/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * the buttons shown beside a selected pictogram.
 */
package org.eclipse.graphiti.tb;

import java.util.List;

public interface IContextButtonPadData {
	List<IContextButtonEntry> getGenericContextButtons();

	List<IContextButtonEntry> getDomainSpecificContextButtons();
}
