/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.features), which no registry serves:
 * the base of feature providers. It links pictogram elements to business
 * objects and finds them back in the provider's diagram; it adds, lays out and updates through the features
 * it hands out; by default it offers the default move, resize and bendpoint features and nothing else.
 */
package org.eclipse.graphiti.ui.features;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddBendpointFeature;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IDirectEditingInfo;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.IMoveAnchorFeature;
import org.eclipse.graphiti.features.IMoveBendpointFeature;
import org.eclipse.graphiti.features.IMoveConnectionDecoratorFeature;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.IRemoveBendpointFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.ISaveImageFeature;
import org.eclipse.graphiti.features.IUpdateFeature;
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
import org.eclipse.graphiti.features.impl.DefaultAddBendpointFeature;
import org.eclipse.graphiti.features.impl.DefaultMoveBendpointFeature;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;
import org.eclipse.graphiti.features.impl.DefaultRemoveBendpointFeature;
import org.eclipse.graphiti.features.impl.DefaultResizeShapeFeature;
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.mm.impl.MmPackageImpl;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.services.Graphiti;

public class DefaultFeatureProvider implements IFeatureProvider {

	private final IDiagramTypeProvider diagramTypeProvider;

	/**
	 * Keeps only the active flag; Graphiti's direct editing info also holds the main pictogram
	 * element, the pictogram element and the graphics algorithm to edit.
	 */
	private final IDirectEditingInfo directEditingInfo = new IDirectEditingInfo() {
		private boolean active;

		@Override
		public boolean isActive() {
			return active;
		}

		@Override
		public void setActive(boolean active) {
			this.active = active;
		}
	};

	public DefaultFeatureProvider(IDiagramTypeProvider diagramTypeProvider) {
		this.diagramTypeProvider = diagramTypeProvider;
	}

	@Override
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	@Override
	public IAddFeature getAddFeature(IAddContext context) {
		return null;
	}

	@Override
	public ICreateFeature[] getCreateFeatures() {
		return new ICreateFeature[0];
	}

	@Override
	public ICreateConnectionFeature[] getCreateConnectionFeatures() {
		return new ICreateConnectionFeature[0];
	}

	@Override
	public ICustomFeature[] getCustomFeatures(ICustomContext context) {
		return new ICustomFeature[0];
	}

	@Override
	public IDeleteFeature getDeleteFeature(IDeleteContext context) {
		// Null here, so setGenericContextButtons adds no delete button unless a subclass overrides
		// this; Graphiti's DefaultFeatureProvider returns a DefaultDeleteFeature.
		return null;
	}

	@Override
	public IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context) {
		return null;
	}

	@Override
	public ILayoutFeature getLayoutFeature(ILayoutContext context) {
		return null;
	}

	@Override
	public IUpdateFeature getUpdateFeature(IUpdateContext context) {
		return null;
	}

	@Override
	public IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context) {
		return new DefaultMoveShapeFeature(this);
	}

	@Override
	public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
		return new DefaultResizeShapeFeature(this);
	}

	@Override
	public IMoveAnchorFeature getMoveAnchorFeature(IMoveAnchorContext context) {
		return null;
	}

	@Override
	public IMoveConnectionDecoratorFeature getMoveConnectionDecoratorFeature(IMoveConnectionDecoratorContext context) {
		return null;
	}

	@Override
	public IAddBendpointFeature getAddBendpointFeature(IAddBendpointContext context) {
		return new DefaultAddBendpointFeature(this);
	}

	@Override
	public IMoveBendpointFeature getMoveBendpointFeature(IMoveBendpointContext context) {
		return new DefaultMoveBendpointFeature(this);
	}

	@Override
	public IRemoveBendpointFeature getRemoveBendpointFeature(IRemoveBendpointContext context) {
		return new DefaultRemoveBendpointFeature(this);
	}

	@Override
	public ISaveImageFeature getSaveImageFeature() {
		// Null here; Graphiti's DefaultFeatureProvider returns a DefaultSaveImageFeature.
		return null;
	}

	@Override
	public PictogramElement addIfPossible(IAddContext context) {
		IAddFeature feature = getAddFeature(context);
		return feature != null && feature.canAdd(context) ? feature.add(context) : null;
	}

	@Override
	public IReason layoutIfPossible(ILayoutContext context) {
		ILayoutFeature feature = getLayoutFeature(context);
		if (feature != null && feature.canLayout(context)) {
			return feature.layout(context) ? Reason.createTrueReason() : Reason.createFalseReason();
		}
		return Reason.createFalseReason();
	}

	@Override
	public IReason updateIfPossible(IUpdateContext context) {
		IUpdateFeature feature = getUpdateFeature(context);
		if (feature != null && feature.canUpdate(context)) {
			return feature.update(context) ? Reason.createTrueReason() : Reason.createFalseReason();
		}
		return Reason.createFalseReason();
	}

	@Override
	public IReason updateIfPossibleAndNeeded(IUpdateContext context) {
		IUpdateFeature feature = getUpdateFeature(context);
		if (feature != null && feature.canUpdate(context) && feature.updateNeeded(context).toBoolean()) {
			return feature.update(context) ? Reason.createTrueReason() : Reason.createFalseReason();
		}
		return Reason.createFalseReason();
	}

	@Override
	public void link(PictogramElement pictogramElement, Object businessObject) {
		link(pictogramElement, new Object[] { businessObject });
	}

	/** Links the element to these business objects (EObjects) instead of those it had. */
	@Override
	public void link(PictogramElement pictogramElement, Object[] businessObjects) {
		PictogramLink link = pictogramElement.getLink();
		if (link == null) {
			link = MmPackageImpl.create("PictogramLink");
			pictogramElement.setLink(link);
		}
		link.getBusinessObjects().clear();
		for (Object businessObject : businessObjects) {
			// Each business object must be an EObject here, or the cast throws ClassCastException;
			// Graphiti's provider links other objects through the keys of its independence solver.
			link.getBusinessObjects().add((EObject) businessObject);
		}
	}

	@Override
	public Object getBusinessObjectForPictogramElement(PictogramElement pictogramElement) {
		return Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement(pictogramElement);
	}

	/** The first active element linked to the business object, else the first linked one, else null. */
	@Override
	public PictogramElement getPictogramElementForBusinessObject(Object businessObject) {
		PictogramElement[] all = getAllPictogramElementsForBusinessObject(businessObject);
		for (PictogramElement pictogramElement : all) {
			if (pictogramElement.isActive()) {
				return pictogramElement;
			}
		}
		return all.length > 0 ? all[0] : null;
	}

	@Override
	public PictogramElement[] getAllPictogramElementsForBusinessObject(Object businessObject) {
		Diagram diagram = diagramTypeProvider.getDiagram();
		// Objects other than EObjects find no elements here; Graphiti resolves them through its
		// independence solver's keys.
		if (diagram == null || !(businessObject instanceof EObject)) {
			return new PictogramElement[0];
		}
		return Graphiti.getLinkService().getPictogramElements(diagram, (EObject) businessObject)
				.toArray(new PictogramElement[0]);
	}

	@Override
	public IDirectEditingInfo getDirectEditingInfo() {
		return directEditingInfo;
	}
}
