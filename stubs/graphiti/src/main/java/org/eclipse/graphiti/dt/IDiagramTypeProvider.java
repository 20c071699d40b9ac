/*
 * Stand-in for Graphiti (org.eclipse.graphiti.dt), which no registry serves:
 * the provider of a diagram type: its diagram, feature provider, behaviour
 * and tool behaviour providers.
 */
package org.eclipse.graphiti.dt;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

public interface IDiagramTypeProvider {
	/** Binds the provider to the diagram it serves and the behaviour of the editor showing it. */
	void init(Diagram diagram, IDiagramBehavior diagramBehavior);

	Diagram getDiagram();

	IDiagramBehavior getDiagramBehavior();

	IFeatureProvider getFeatureProvider();

	String getProviderId();

	void setProviderId(String providerId);

	IToolBehaviorProvider[] getAvailableToolBehaviorProviders();
}
