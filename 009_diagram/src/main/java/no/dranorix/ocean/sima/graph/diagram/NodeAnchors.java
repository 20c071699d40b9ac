/*
 * Creates or realigns slot anchors on a node shape: a fixed-point anchor with a filled square
 * marker per slot, on the left edge for input slots and the right edge for output slots, plus a
 * text label unless the node is compact. Slots are stacked 20 pixels apart and centred below the
 * title band. A slot whose pictogram is already linked only has its anchor and label moved and
 * relabelled, so the same call serves both shape creation and later layout passes. Subclasses can
 * filter slots and change the marker drawing.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.List;

import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;
import no.dranorix.ocean.sima.graph.Slot;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.FixPointAnchor;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeCreateService;

public class NodeAnchors {
	private final NodeStyle style;

	public NodeAnchors(NodeStyle style) {
		this.style = style;
	}

	public void create(Node node, ContainerShape containerShape, RoundedRectangle roundedRectangle, IFeatureProvider fp, Diagram diagram) {
		// Inputs and outputs are stacked separately, each group centred on the same line.
		create(node, filterInputs(node.getInputSlots()), containerShape, roundedRectangle, fp, diagram);
		create(node, filterOutputs(node.getOutputSlots()), containerShape, roundedRectangle, fp, diagram);

	}

	/**
	 * Hooks for subclasses to hide some slots; by default every slot is kept.
	 */
	protected List<? extends Slot> filterInputs(List<? extends NodeInputSlot> inputSlots) {
		return inputSlots;
	}

	protected List<? extends Slot> filterOutputs(List<? extends NodeOutputSlot> outputSlots) {
		return outputSlots;
	}

	public void create(Node node, List<? extends Slot> slots, ContainerShape containerShape, RoundedRectangle roundedRectangle, IFeatureProvider fp, Diagram diagram) {
		int width = style.getNodeShapeWidth(node);
		int height = style.getNodeShapeHeight(node);
		IPeCreateService peCreateService = Graphiti.getPeCreateService();
		IGaService gaService = Graphiti.getGaService();
		int slotCount = slots.size();
		int titleHeight = style.getTitleHeight();
		// Compact nodes have no title band, so their slots are centred over the whole height.
		if (node.isCompact()) {
			titleHeight = 0;
		}
		// For every slot, the offset increases by the slot spacing.
		// We start at the given offset in order to make all the slots centered along the given offset (the baseline)
		int offset = ((height - titleHeight) / 2) + titleHeight - (((slotCount - 1) * 20) / 2);

		for (Slot slot : slots) {
			// The anchor linked below makes this lookup non-null on later calls, which keeps
			// repeated layouts from adding duplicate anchors.
			if (fp.getPictogramElementForBusinessObject(slot) == null) {
				createPictogramForSlot(containerShape, roundedRectangle, fp, diagram, width, peCreateService, gaService, offset, node.isCompact(), slot, style);
			} else {
				checkAndCorrectCoordinates(fp, width, gaService, offset, slot);
			}
			// This 20-pixel pitch is also used in the offset formula above; the two must change
			// together.
			offset += 20;
		}
	}

	private void createPictogramForSlot(ContainerShape containerShape, RoundedRectangle roundedRectangle, IFeatureProvider iFeatureProvider, Diagram diagram, int width, IPeCreateService peCreateService, IGaService gaService, int offset, boolean compact, Slot slot, NodeStyle style) {
		FixPointAnchor anchor = peCreateService.createFixPointAnchor(containerShape);
		// Output slots sit at the node's full width and input slots at 0.
		int x = (slot instanceof NodeOutputSlot) ? width : 0;
		int y = offset;
		Point location = gaService.createPoint(x, y);
		anchor.setLocation(location);
		anchor.setReferencedGraphicsAlgorithm(roundedRectangle);
		// Compact nodes get only the anchor and marker, with no label shape.
		if (!compact) {
			Shape shape = peCreateService.createShape(containerShape, false);
			iFeatureProvider.link(shape, slot);

			// Set text label of anchor
			Text text = gaService.createText(shape, getSlotLabel(slot));
			text.setStyle(style.getStyleForSlotText(diagram));

			setSlotLabelLocation(width, offset, slot, text);
			text.setVerticalAlignment(Orientation.ALIGNMENT_TOP);
		}

		drawSlot(gaService, anchor, diagram, slot, style);

		// Save a link back to model for faster anchor-retrieval
		iFeatureProvider.link(anchor, slot);
	}

	/**
	 * Visits every pictogram linked to the slot: anchors get a new location, and text shapes get
	 * the current slot name and a new position, so renames and size changes show up on layout.
	 */
	private void checkAndCorrectCoordinates(IFeatureProvider iFeatureProvider, int width, IGaService gaService, int offset, Object slot) {
		PictogramElement[] pes = iFeatureProvider.getAllPictogramElementsForBusinessObject(slot);
		for (PictogramElement pictogramElement : pes) {
			if (pictogramElement instanceof FixPointAnchor) {
				Point location = gaService.createPoint((slot instanceof NodeOutputSlot) ? width : 0, offset );
				((FixPointAnchor) pictogramElement).setLocation(location);
			} else if (pictogramElement instanceof Shape) {
				GraphicsAlgorithm ga = pictogramElement.getGraphicsAlgorithm();
				if (ga instanceof Text) {
					Text text = (Text) ga;
					text.setValue(getSlotLabel((Slot) slot));
					setSlotLabelLocation(width, offset, slot, text);
				}
			}
		}
	}

	private void setSlotLabelLocation(int width, int offset, Object slot, Text text) {
		IGaService gaService = Graphiti.getGaService();
		if (slot instanceof NodeOutputSlot) {
			text.setHorizontalAlignment(Orientation.ALIGNMENT_RIGHT);
			// Label rows are 20 high and centred on the slot offset; output labels are
			// right-aligned and input labels left-aligned.
			gaService.setLocationAndSize(text, -7, offset - 10, width, 20);
		} else {
			text.setHorizontalAlignment(Orientation.ALIGNMENT_LEFT);
			gaService.setLocationAndSize(text, 21, offset - 10, width, 20);
		}
	}

	protected void drawSlot(IGaService gaService, Anchor boxAnchor, Diagram diagram, Slot slot, NodeStyle style) {
		Rectangle ellipse = gaService.createRectangle(boxAnchor);
		ellipse.setStyle(style.getStyleForSlot(diagram, slot));
		ellipse.setFilled(true);
		int w = 7;
		// Draws a filled 14 by 14 square centred on the anchor point.
		gaService.setLocationAndSize(ellipse, -w, -w, w * 2, w * 2);
	}

	private String getSlotLabel(Slot slot) {
		return slot.getName();
	}
}
