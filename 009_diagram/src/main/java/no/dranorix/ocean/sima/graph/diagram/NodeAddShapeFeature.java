/*
 * Creates the diagram shape for a node dropped onto the diagram. The shape is an invisible
 * bounding rectangle holding a styled rounded rectangle, plus a separator line and title text, or
 * in compact form an optional text, together with an optional type icon and the slot anchors built
 * by the anchor builder. The container shape and its text shape are linked to the node so lookups
 * resolve back to it. A final layout pass then applies the sizes the layout feature uses.
 * Subclasses can replace the inner content, the displayed text, or the icon.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.model.ui.MOAOImageUtil;
import no.dranorix.ocean.sima.graph.Node;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddShapeFeature;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeCreateService;

public class NodeAddShapeFeature extends AbstractAddShapeFeature
{

	private final NodeStyle style;
	private final NodeAnchors anchors;

	public NodeAddShapeFeature(IFeatureProvider fp) {
		this(fp, new NodeStyle());
	}

	public NodeAddShapeFeature(IFeatureProvider fp, NodeStyle style) {
		// Builds the anchor builder from the same style, so shape and anchors share one set of
		// measurements.
		this(fp, style, new NodeAnchors(style));
	}

	public NodeAddShapeFeature(IFeatureProvider fp, NodeStyle style, NodeAnchors anchors) {
		super(fp);
		this.style = style;
		this.anchors = anchors;
	}

	@Override
	public boolean canAdd(IAddContext context) {
		Object newObject = context.getNewObject();
		// Accepts nodes only when they are placed directly on the diagram, not inside another
		// shape.
		if (newObject instanceof Node && context.getTargetContainer() instanceof Diagram) {
			return true;
		}
		return false;
	}

	@Override
	public PictogramElement add(IAddContext context) {
		Diagram diagram = (Diagram) context.getTargetContainer();

		IPeCreateService peCreateService = Graphiti.getPeCreateService();
		ContainerShape containerShape = peCreateService.createContainerShape(diagram, true);

		Node node = (Node) context.getNewObject();

		int width = style.getNodeShapeWidth(node);
		int height = style.getNodeShapeHeight(node);
		// First we define the bounding box rectangle, with these coordinates inside the parent box (not overlapping any boundaries)
		IGaService gaService = Graphiti.getGaService();
		Rectangle boundingBox = gaService.createInvisibleRectangle(containerShape);
		// The extra 14 pixels of width leave 7 on each side of the inner rectangle, which is
		// placed at x 7 below. Example: width 120 and height 60 give a 134 by 50 box at the drop
		// point.
		gaService.setLocationAndSize(boundingBox, context.getX(), context.getY(), width + 14, height - 10);
		// Inside the invisible bounding box, we place the actual rectangle, with styling.
		RoundedRectangle innerRectangle = gaService.createRoundedRectangle(boundingBox, 5, 5);
		innerRectangle.setParentGraphicsAlgorithm(boundingBox);
		innerRectangle.setStyle(style.getStyle(diagram, node));

		gaService.setLocationAndSize(innerRectangle, 7, 0, width, height);
		// Needed to find the node from diagram shapes later
		link(containerShape, node);
		// Create content
		createInnerContent(diagram, containerShape, node, innerRectangle, style);
		// Create anchors
		anchors.create(node, containerShape, innerRectangle, getFeatureProvider(), diagram);

		// Runs the layout feature registered for this shape, so heights and text positions end up
		// as layout sets them.
		layoutPictogramElement(containerShape);

		return containerShape;
	}

	protected void createInnerContent(Diagram diagram, ContainerShape containerShape, Node node, RoundedRectangle innerRectangle, NodeStyle style) {
		IPeCreateService peCreateService = Graphiti.getPeCreateService();
		IGaService gaService = Graphiti.getGaService();
		int width = style.getNodeShapeWidth(node);
		int height = style.getNodeShapeHeight(node);
		int titleHeight = style.getTitleHeight();

		// Non-compact nodes always get a separator line at the title height and a title text.
		if (!node.isCompact()) {
			Polyline polyline = gaService.createPolyline(innerRectangle, new int[]{0, titleHeight, width, titleHeight});
			polyline.setStyle(style.getStyle(diagram, node));
			createTextShape(diagram, peCreateService, containerShape, node, width, titleHeight, gaService);
		} else {
			// Compact nodes get a text only when a name is set, although the text itself shows the
			// label.
			if (node.getName() != null) {
				createTextShape(diagram, peCreateService, containerShape, node, width, titleHeight, gaService);
			}
		}
		String imageId = getImageId(node);
		if (imageId != null) {
			Image image = gaService.createImage(innerRectangle, imageId);
			if (node.isCompact()) {
				final int imgWidth = 16;
				final int imgHeight = 16;

				// Centres the icon in the node. Example: a 40 by 40 node gives the icon position
				// (12,12).
				int x = (width - imgWidth) / 2;
				int y = (height - imgHeight) / 2;
				gaService.setLocationAndSize(image, x, y, imgWidth, imgHeight);
			} else {
				// Non-compact nodes get the 16 by 16 icon near the top-left corner, in the title
				// band.
				gaService.setLocationAndSize(image, 2, 2, 16, 16);
			}
		}
	}

	protected void createTextShape(Diagram diagram, IPeCreateService peCreateService, ContainerShape containerShape, Node node, int width, int titleHeight, IGaService gaService) {
		// The shape is created inactive, so it can't be selected on its own and selection goes to
		// the node's container shape.
		Shape shape = peCreateService.createShape(containerShape, false);
		Text text = gaService.createText(shape, getText(node));
		text.setStyle(style.getStyleForNodeText(diagram));
		text.setHorizontalAlignment(Orientation.ALIGNMENT_CENTER);
		text.setVerticalAlignment(Orientation.ALIGNMENT_TOP);

		// Linking the text shape too means lookups starting from the text also find the node.
		link(shape, node);
		gaService.setLocationAndSize(text, 8, 0, width, titleHeight);
	}

	/**
	 * Hook for subclasses to show something other than the node's label.
	 */
	protected String getText(Node node) {
		return node.getLabel();
	}

	/**
	 * Subclasses can override this method to enable the placement of an image icon on the node
	 * @param node the node this is created for
	 * @return a predefined id of the image
	 */
	protected String getImageId(Node node) {
		return MOAOImageUtil.getImageId(node.eClass());
	}
}
