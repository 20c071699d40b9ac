/*
 * Redraws a node's container shape from its Node model object: title text, size, inner rectangle
 * style, compact icon placement, line styles and anchors. updateNeeded only checks that a Node is
 * linked to the container or to one of its direct children. update then runs updateNodeShape and
 * refreshes the rendering decorators. Sizes and styles come from the NodeStyle held by this
 * feature, and NodeAnchors rebuilds the anchors last, once the inner rectangle has its final size.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.model.compare.MOAODiff;
import no.dranorix.ocean.sima.graph.Node;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.impl.AbstractUpdateFeature;
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;

public class UpdateNodeFeature extends AbstractUpdateFeature {
	/**
	 * Supplies widths, heights, title height and styles; the two shorter constructors hand this
	 * same instance to NodeAnchors.
	 */
	private final NodeStyle nodeStyle;

	/**
	 * Rebuilds the anchors of a node shape at the end of each shape update.
	 */
	private final NodeAnchors anchors;

	public UpdateNodeFeature(final IFeatureProvider fp) {
		this(fp, new NodeStyle());
	}

	public UpdateNodeFeature(final IFeatureProvider fp, final NodeStyle style) {
		// The anchors built here share the given style object with this feature.
		this(fp, style, new NodeAnchors(style));
	}

	public UpdateNodeFeature(final IFeatureProvider fp, final NodeStyle style, final NodeAnchors anchors) {
		super(fp);
		this.nodeStyle = style;
		this.anchors = anchors;
	}

	@Override
	public boolean canUpdate(final IUpdateContext context) {
		return true;
	}

	@Override
	public boolean canUndo(final IContext context) {
		// Updates made by this feature are excluded from undo.
		return false;
	}

	@Override
	public IReason updateNeeded(final IUpdateContext context) {
		// retrieve the pictogram element from IUpdateContext
		final PictogramElement pictogramElement = context.getPictogramElement();

		// cast to ContainerShape
		if (!(pictogramElement instanceof ContainerShape)) {
			return Reason.createFalseReason();
		}
		final ContainerShape cs = (ContainerShape) pictogramElement;

		// update needed if a Node is linked to the ContainerShape or one of its children
		Object bo = this.getBusinessObjectForPictogramElement(cs);
		// No field or diff check is made: a linked Node is enough for a true reason, so every
		// update request on a node shape goes ahead.
		if (bo instanceof Node) {
			return Reason.createTrueReason();
		}

		for (final Shape shape : cs.getChildren()) {
			bo = this.getBusinessObjectForPictogramElement(shape);
			if (bo instanceof Node) {
				return Reason.createTrueReason();
			}
		}

		// no Node found so no update needed
		return Reason.createFalseReason();
	}

	@Override
	public boolean update(final IUpdateContext context) {
		// retrieve the Node from the pictogram model
		final PictogramElement pictogramElement = context.getPictogramElement();
		final Object bo = getBusinessObjectForPictogramElement(pictogramElement);
		// The cast throws if the element is linked to a business object other than a Node; only a
		// missing link (null) is skipped.
		final Node node = (Node) bo;
		if (node != null) {
			// update the node shape and its decorators
			updateNodeShape(pictogramElement, node);
			this.getDiagramBehavior().refreshRenderingDecorators(pictogramElement);
		}
		return true;
	}

	protected void updateNodeShape(final PictogramElement pictogramElement, final Node node) {
		if (pictogramElement instanceof ContainerShape) {
			final ContainerShape cs = (ContainerShape) pictogramElement;
			// Update the node title

			updateText(node, cs);

			final int width = nodeStyle.getNodeShapeWidth(node);
			final int height = nodeStyle.getNodeShapeHeight(node);

			final IGaService gaService = Graphiti.getGaService();
			gaService.setSize(cs.getGraphicsAlgorithm(), width, height);
			final EList<GraphicsAlgorithm> childrenGA = cs.getGraphicsAlgorithm().getGraphicsAlgorithmChildren();
			// Assumes the first child of the container's algorithm is the inner RoundedRectangle;
			// any other layout fails this index or cast.
			final RoundedRectangle innerRectangle = (RoundedRectangle) childrenGA.get(0);
			final Style rectangleStyle = getInnerRectangleStyle(node);
			innerRectangle.setStyle(rectangleStyle);
			innerRectangle.setHeight(height);
			innerRectangle.setWidth(width);
			final EList<GraphicsAlgorithm> children = innerRectangle.getGraphicsAlgorithmChildren();
			// Only Image and Polyline children are touched; other children keep their geometry.
			for (final GraphicsAlgorithm ga : children) {
				if (ga instanceof Image) {
					final Image image = (Image) ga;
					updateImage(node, image, width, height);
				} else if (ga instanceof Polyline) {
					final Polyline line = (Polyline) ga;
					updateLine(line, node, rectangleStyle);
				}
			}
			// The parent of the inner rectangle is the container's own graphics algorithm. The
			// next line therefore widens the size set above by 7 pixels on each side, so width 120
			// becomes 134, while the height stays as set.
			final GraphicsAlgorithm outerRectangle = ((GraphicsAlgorithm) childrenGA.get(0))
					.getParentGraphicsAlgorithm();
			outerRectangle.setWidth(width + 7 + 7);
			// Runs last so anchors are placed on the already resized inner rectangle.
			resetAnchors(cs, innerRectangle);
		}
	}

	protected void updateLine(final Polyline line, final Node node, final Style style) {
		line.setStyle(style);
	}

	protected Style getInnerRectangleStyle(final Node node) {
		final Diagram diagram = getDiagram();
		final IDiagramBehavior behavior = getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior();
		// The comparison style is used only when the diagram behavior is a
		// NodeContainerDiagramBehavior holding a MOAODiff for this node; otherwise the node's
		// regular style applies.
		if (behavior instanceof NodeContainerDiagramBehavior) {
			final NodeContainerDiagramBehavior nodeBehavior = ((NodeContainerDiagramBehavior) behavior);
			final MOAODiff diff = nodeBehavior.getDiff(node);
			if (diff != null) {
				return nodeStyle.getComparisonStyle(diagram);
			}
		}

		return nodeStyle.getStyle(diagram, node);
	}

	protected void updateImage(final Node node, final Image image, final int width, final int height) {
		// Non-compact nodes keep their image as it is. Compact ones get a 16 by 16 icon centred in
		// the shape; for example, width 120 and height 40 give x 52 and y 12.
		if (node.isCompact()) {
			final int imgWidth = 16;
			final int imgHeight = 16;
			final int x = (width - imgWidth) / 2;
			final int y = (height - imgHeight) / 2;

			final IGaService gaService = Graphiti.getGaService();
			gaService.setLocationAndSize(image, x, y, imgWidth, imgHeight);
		}
	}

	protected void updateText(final Node node, final ContainerShape cs) {

		final String label = getText(node);
		// A null label leaves every text unchanged.
		if (label != null) {

			final IGaService gaService = Graphiti.getGaService();

			for (final Shape shape : cs.getChildren()) {
				final GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
				// Each direct child with a Text algorithm gets the label and is placed at x 8 and
				// y 0, with the node width and the style's title height.
				if (ga instanceof Text) {
					final Text text = (Text) ga;
					text.setValue(label);
					final int titleHeight = nodeStyle.getTitleHeight();
					final int width = nodeStyle.getNodeShapeWidth(node);
					gaService.setLocationAndSize(text, 8, 0, width, titleHeight);
				}
			}
		}
	}

	protected String getText(final Node node) {
		// return text
		return node.getLabel();
	}

	protected void resetAnchors(final ContainerShape cs, final RoundedRectangle innerRectangle) {
		// The node is looked up again from the container so that anchors are created for the model
		// object actually linked to it.
		final Node node = (Node) getFeatureProvider().getBusinessObjectForPictogramElement(cs);
		anchors.create(node, cs, innerRectangle, getFeatureProvider(), getDiagram());
	}
}
