/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.impl), which no registry serves:
 * the base of features: their provider, its diagram, linking, layout and update.
 */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.impl.LayoutContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.platform.IDiagramBehavior;

public abstract class AbstractFeature implements IFeature {

	private final IFeatureProvider featureProvider;

	public AbstractFeature(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;
	}

	@Override
	public IFeatureProvider getFeatureProvider() {
		return featureProvider;
	}

	@Override
	public String getName() {
		return getClass().getSimpleName();
	}

	@Override
	public String getDescription() {
		return getName();
	}

	@Override
	public boolean canUndo(IContext context) {
		return true;
	}

	@Override
	public boolean hasDoneChanges() {
		return true;
	}

	protected IDiagramTypeProvider getDiagramTypeProvider() {
		return featureProvider.getDiagramTypeProvider();
	}

	protected Diagram getDiagram() {
		return getDiagramTypeProvider().getDiagram();
	}

	protected IDiagramBehavior getDiagramBehavior() {
		return getDiagramTypeProvider().getDiagramBehavior();
	}

	protected Object getBusinessObjectForPictogramElement(PictogramElement pictogramElement) {
		return featureProvider.getBusinessObjectForPictogramElement(pictogramElement);
	}

	protected void link(PictogramElement pictogramElement, Object businessObject) {
		featureProvider.link(pictogramElement, businessObject);
	}

	protected IReason layoutPictogramElement(PictogramElement pictogramElement) {
		return featureProvider.layoutIfPossible(new LayoutContext(pictogramElement));
	}

	protected IReason updatePictogramElement(PictogramElement pictogramElement) {
		return featureProvider.updateIfPossible(new UpdateContext(pictogramElement));
	}
}
