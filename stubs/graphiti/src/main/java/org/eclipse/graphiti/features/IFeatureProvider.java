/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * hands out the features of a diagram type and links pictograms to business objects.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.context.IAddBendpointContext;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.IMoveAnchorContext;
import org.eclipse.graphiti.features.context.IMoveBendpointContext;
import org.eclipse.graphiti.features.context.IMoveConnectionDecoratorContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IRemoveBendpointContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Declares what a diagram type's features are looked up through: one getter for each kind of
 * context returns the feature for that context, the IfPossible methods add, lay out or update
 * through those features, and link together with the business-object and pictogram getters ties
 * pictogram elements to model objects.
 */
public interface IFeatureProvider {
	IDiagramTypeProvider getDiagramTypeProvider();

	IAddFeature getAddFeature(IAddContext context);

	ICreateFeature[] getCreateFeatures();

	ICreateConnectionFeature[] getCreateConnectionFeatures();

	ICustomFeature[] getCustomFeatures(ICustomContext context);

	IDeleteFeature getDeleteFeature(IDeleteContext context);

	IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context);

	ILayoutFeature getLayoutFeature(ILayoutContext context);

	IUpdateFeature getUpdateFeature(IUpdateContext context);

	IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context);

	IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context);

	IMoveAnchorFeature getMoveAnchorFeature(IMoveAnchorContext context);

	IMoveConnectionDecoratorFeature getMoveConnectionDecoratorFeature(IMoveConnectionDecoratorContext context);

	IAddBendpointFeature getAddBendpointFeature(IAddBendpointContext context);

	IMoveBendpointFeature getMoveBendpointFeature(IMoveBendpointContext context);

	IRemoveBendpointFeature getRemoveBendpointFeature(IRemoveBendpointContext context);

	ISaveImageFeature getSaveImageFeature();

	/** Adds the pictogram through the add feature, if one can add it; else null. */
	PictogramElement addIfPossible(IAddContext context);

	IReason layoutIfPossible(ILayoutContext context);

	IReason updateIfPossible(IUpdateContext context);

	/** Updates only when the update feature says an update is needed. */
	IReason updateIfPossibleAndNeeded(IUpdateContext context);

	void link(PictogramElement pictogramElement, Object businessObject);

	void link(PictogramElement pictogramElement, Object[] businessObjects);

	Object getBusinessObjectForPictogramElement(PictogramElement pictogramElement);

	PictogramElement getPictogramElementForBusinessObject(Object businessObject);

	PictogramElement[] getAllPictogramElementsForBusinessObject(Object businessObject);

	IDirectEditingInfo getDirectEditingInfo();
}
