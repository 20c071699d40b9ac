/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * what the diagram offers the user: palette, buttons, menus, double click,
 * decorators, tooltips and how selections and the palette are shown.
 */
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDoubleClickContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;

public interface IToolBehaviorProvider {
	IPaletteCompartmentEntry[] getPalette();

	double[] getZoomLevels();

	boolean isShowFlyoutPalette();

	IContextButtonPadData getContextButtonPad(IPictogramElementContext context);

	IContextMenuEntry[] getContextMenu(ICustomContext context);

	IDecorator[] getDecorators(PictogramElement pictogramElement);

	/** The feature a double click runs, or null. */
	ICustomFeature getDoubleClickFeature(IDoubleClickContext context);

	Object getToolTip(GraphicsAlgorithm graphicsAlgorithm);

	IConnectionSelectionInfo getSelectionInfoForConnection(Connection connection);

	IShapeSelectionInfo getSelectionInfoForShape(Shape shape);

	boolean isDefaultBendPointRenderingActive();
}
