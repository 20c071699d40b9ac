/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * the base of tool behaviour providers: a palette of the feature
 * provider's create tools, a delete button, the custom features as menu items, no decorators, tooltip or
 * double click.
 */
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDoubleClickContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.impl.ConnectionCreationToolEntry;
import org.eclipse.graphiti.palette.impl.ObjectCreationToolEntry;
import org.eclipse.graphiti.palette.impl.PaletteCompartmentEntry;

public class DefaultToolBehaviorProvider implements IToolBehaviorProvider {

	/** Asks setGenericContextButtons for a delete button. */
	protected static final int CONTEXT_BUTTON_DELETE = 1;

	private final IDiagramTypeProvider diagramTypeProvider;

	public DefaultToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider) {
		this.diagramTypeProvider = diagramTypeProvider;
	}

	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	public IFeatureProvider getFeatureProvider() {
		return diagramTypeProvider.getFeatureProvider();
	}

	/** One compartment with a tool for each create feature and each connection feature. */
	@Override
	public IPaletteCompartmentEntry[] getPalette() {
		// One compartment named Palette holds every tool here; Graphiti's default puts the
		// connection tools and the object tools into separate compartments.
		PaletteCompartmentEntry compartment = new PaletteCompartmentEntry("Palette", null);
		for (ICreateFeature feature : getFeatureProvider().getCreateFeatures()) {
			compartment.addToolEntry(new ObjectCreationToolEntry(feature.getCreateName(), feature.getCreateDescription(),
					feature.getCreateImageId(), feature.getCreateLargeImageId(), feature));
		}
		for (ICreateConnectionFeature feature : getFeatureProvider().getCreateConnectionFeatures()) {
			ConnectionCreationToolEntry tool = new ConnectionCreationToolEntry(feature.getCreateName(),
					feature.getCreateDescription(), feature.getCreateImageId(), feature.getCreateLargeImageId());
			tool.addCreateConnectionFeature(feature);
			compartment.addToolEntry(tool);
		}
		return new IPaletteCompartmentEntry[] { compartment };
	}

	@Override
	public double[] getZoomLevels() {
		// Only three levels here; Graphiti's default offers more, both below 0.5 and above 2.
		return new double[] { 0.5, 1, 2 };
	}

	@Override
	public boolean isShowFlyoutPalette() {
		return true;
	}

	@Override
	public IContextButtonPadData getContextButtonPad(IPictogramElementContext context) {
		return new ContextButtonPadData();
	}

	/** Adds the generic buttons asked for (CONTEXT_BUTTON_DELETE) that the feature provider offers for the element. */
	protected void setGenericContextButtons(IContextButtonPadData data, PictogramElement pictogramElement, int identifiers) {
		// Only the delete flag is handled here; Graphiti also adds update and remove buttons for
		// its CONTEXT_BUTTON_UPDATE and CONTEXT_BUTTON_REMOVE flags.
		if ((identifiers & CONTEXT_BUTTON_DELETE) != 0) {
			DeleteContext context = new DeleteContext(pictogramElement);
			IDeleteFeature feature = getFeatureProvider().getDeleteFeature(context);
			if (feature != null) {
				data.getGenericContextButtons().add(new ContextButtonEntry(feature, context));
			}
		}
	}

	@Override
	public IContextMenuEntry[] getContextMenu(ICustomContext context) {
		List<IContextMenuEntry> entries = new ArrayList<>();
		for (ICustomFeature feature : getFeatureProvider().getCustomFeatures(context)) {
			entries.add(new ContextMenuEntry(feature, context));
		}
		return entries.toArray(new IContextMenuEntry[0]);
	}

	@Override
	public IDecorator[] getDecorators(PictogramElement pictogramElement) {
		return new IDecorator[0];
	}

	@Override
	public ICustomFeature getDoubleClickFeature(IDoubleClickContext context) {
		return null;
	}

	@Override
	public Object getToolTip(GraphicsAlgorithm graphicsAlgorithm) {
		return null;
	}

	@Override
	public IConnectionSelectionInfo getSelectionInfoForConnection(Connection connection) {
		return new ConnectionSelectionInfoImpl();
	}

	@Override
	public IShapeSelectionInfo getSelectionInfoForShape(Shape shape) {
		return new ShapeSelectionInfoImpl();
	}

	@Override
	public boolean isDefaultBendPointRenderingActive() {
		return true;
	}
}
