/*
 * Stand-in for Graphiti (org.eclipse.graphiti.dt), which no registry serves:
 * the base of diagram type providers; by default one default tool
 * behaviour provider.
 */
package org.eclipse.graphiti.dt;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.tb.DefaultToolBehaviorProvider;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

/**
 * Keeps the diagram and behaviour given to init, plus the feature provider and provider id given
 * to the setters; the tool behaviour providers are made on first request as one default provider.
 */
public abstract class AbstractDiagramTypeProvider implements IDiagramTypeProvider {

	private Diagram diagram;
	private IDiagramBehavior diagramBehavior;
	private IFeatureProvider featureProvider;
	private String providerId;
	private IToolBehaviorProvider[] toolBehaviorProviders;

	@Override
	public void init(Diagram diagram, IDiagramBehavior diagramBehavior) {
		this.diagram = diagram;
		this.diagramBehavior = diagramBehavior;
	}

	@Override
	public Diagram getDiagram() {
		return diagram;
	}

	@Override
	public IDiagramBehavior getDiagramBehavior() {
		return diagramBehavior;
	}

	@Override
	public IFeatureProvider getFeatureProvider() {
		return featureProvider;
	}

	protected void setFeatureProvider(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;
	}

	@Override
	public String getProviderId() {
		return providerId;
	}

	@Override
	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	@Override
	public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
		if (toolBehaviorProviders == null) {
			toolBehaviorProviders = new IToolBehaviorProvider[] { new DefaultToolBehaviorProvider(this) };
		}
		return toolBehaviorProviders;
	}
}
