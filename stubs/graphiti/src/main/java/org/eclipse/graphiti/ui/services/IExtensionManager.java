/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.services), which no registry serves:
 * creates the diagram type providers that plug-ins register.
 */
package org.eclipse.graphiti.ui.services;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public interface IExtensionManager {
	/** A new provider of the registered id. */
	IDiagramTypeProvider createDiagramTypeProvider(String providerId);

	/** A new provider of the registered id, bound to the diagram; no editor shows that diagram. */
	IDiagramTypeProvider createDiagramTypeProvider(Diagram diagram, String providerId);
}
