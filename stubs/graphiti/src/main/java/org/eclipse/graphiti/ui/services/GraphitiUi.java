/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.services), which no registry serves:
 * creates the diagram type providers registered at the extension point
 * org.eclipse.graphiti.ui.diagramTypeProviders (element diagramTypeProvider: id, class).
 */
package org.eclipse.graphiti.ui.services;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public final class GraphitiUi {

	private static final String DIAGRAM_TYPE_PROVIDERS = "org.eclipse.graphiti.ui.diagramTypeProviders";

	private static final IExtensionManager EXTENSION_MANAGER = new IExtensionManager() {

		@Override
		public IDiagramTypeProvider createDiagramTypeProvider(String providerId) {
			for (IConfigurationElement element : RegistryFactory.getRegistry().getConfigurationElementsFor(DIAGRAM_TYPE_PROVIDERS)) {
				if ("diagramTypeProvider".equals(element.getName()) && providerId.equals(element.getAttribute("id"))) {
					try {
						IDiagramTypeProvider provider = (IDiagramTypeProvider) element.createExecutableExtension("class");
						provider.setProviderId(providerId);
						return provider;
					} catch (CoreException e) {
						throw new IllegalStateException("Cannot create the diagram type provider " + providerId, e);
					}
				}
			}
			throw new IllegalArgumentException("No diagram type provider " + providerId);
		}

		@Override
		public IDiagramTypeProvider createDiagramTypeProvider(Diagram diagram, String providerId) {
			IDiagramTypeProvider provider = createDiagramTypeProvider(providerId);
			provider.init(diagram, pictogramElement -> {
			});
			return provider;
		}
	};

	private GraphitiUi() {
	}

	public static IExtensionManager getExtensionManager() {
		return EXTENSION_MANAGER;
	}
}
