/*
 * Resizes a node's container shape and inner rounded rectangle to the height its style gives for
 * the node. It then places the first two text children and tags the first one as the node label.
 * Finally it passes the node to the anchor builder so slot anchors and their labels are created or
 * realigned for the new size. The style and anchor builder are injected so layout matches the
 * structure that the shape-adding code built with the same measurements.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.dranorix.ocean.sima.graph.Node;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.impl.AbstractLayoutFeature;
import org.eclipse.graphiti.mm.MmFactory;
import org.eclipse.graphiti.mm.Property;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;

public class LayoutNodeFeature extends AbstractLayoutFeature
{

	private final NodeStyle style;
	private final NodeAnchors nodeAnchor;

	public LayoutNodeFeature(IFeatureProvider fp, NodeStyle style, NodeAnchors nodeAnchor) {
		super(fp);
		this.style = style;
		this.nodeAnchor = nodeAnchor;
	}

	@Override
	public boolean canLayout(ILayoutContext context) {
		return true;
	}

	@Override
	public boolean layout(ILayoutContext context) {
		// Reports a change on every call, whether or not any size actually differed.
		boolean anythingChanged = true;
		ContainerShape containerShape = (ContainerShape) context.getPictogramElement();
		Node node = (Node) getFeatureProvider().getBusinessObjectForPictogramElement(containerShape);
		int height = style.getNodeShapeHeight(node);
		containerShape.getGraphicsAlgorithm().setHeight(height);
		EList<GraphicsAlgorithm> childrenGA = containerShape.getGraphicsAlgorithm().getGraphicsAlgorithmChildren();
		// Expects the first child of the container's graphics algorithm to be the rounded
		// rectangle that the add feature places inside the invisible bounding box.
		RoundedRectangle innerRectangle = (RoundedRectangle) childrenGA.get(0);
		innerRectangle.setHeight(height);

		IGaService gaService = Graphiti.getGaService();
		// Counts only children whose graphics algorithm is a Text, so other child shapes in
		// between don't change which text counts as first or second.
		int textNo = 0;
		for (Shape shape : containerShape.getChildren()) {
			GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
			if (ga instanceof Text) {
				textNo++;
				if (textNo == 1) {
					int titleHeight = style.getTitleHeight();
					int width = style.getNodeShapeWidth(node);
					// Same position and size the add feature gives the title text, so a layout
					// pass leaves the title where creation put it.
					gaService.setLocationAndSize(ga, 8, 0, width, titleHeight);
					markAsNoteLabel(ga);
				}
				if (textNo == 2) {
					int noteHeight = style.getNodeShapeHeight(node);
					int width = style.getNodeShapeWidth(node);
					gaService.setLocationAndSize(ga, 8, 8, width, noteHeight);
				}
			}
		}
		// Runs on every layout pass: slots that already have a linked pictogram are only moved and
		// relabelled, and slots without one get new anchors.
		nodeAnchor.create(node, containerShape, innerRectangle, getFeatureProvider(), getDiagram());

		return anythingChanged;
	}

	/**
	 * Updates the first existing property with the label key in place and returns, or adds one if
	 * none exists, so repeated layouts don't add another property each time.
	 */
	private void markAsNoteLabel(GraphicsAlgorithm ga) {
		for (Property existing : ga.getProperties()) {
			if (IDiagramConstants.PROPERTY_KEY_NODE_LABEL.equals(existing.getKey())) {
				existing.setValue(IDiagramConstants.PROPERTY_VALUE_NODE_LABEL);
				return;
			}
		}
		Property labelProperty = MmFactory.eINSTANCE.createProperty();
		labelProperty.setKey(IDiagramConstants.PROPERTY_KEY_NODE_LABEL);
		labelProperty.setValue(IDiagramConstants.PROPERTY_VALUE_NODE_LABEL);
		ga.getProperties().add(labelProperty);
	}
}
