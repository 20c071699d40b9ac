/*
 * Draws a node as an invisible bounding rectangle that is 14 pixels wider than the node. The
 * rectangle holds a rounded body inset 7 pixels, a title text at the top, an optional 16 by 16
 * class image centred in the body, and the node's anchors. Sizes and styles come from one
 * CoSimNodeStyle, which is shared with the CoSimNodeAnchors instance. Both the container shape and
 * the text shape are linked to the node.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import no.marintek.sima.model.ui.MOAOImageUtil;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.diagram.NodeAnchors;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddShapeFeature;
import org.eclipse.graphiti.mm.algorithms.Image;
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

public class CoSimNodeShapeFeature extends AbstractAddShapeFeature {

    /**
     * The same style instance is handed to the anchors, so node geometry and anchor placement come
     * from one source.
     */
    private final CoSimNodeStyle style = new CoSimNodeStyle();
    
    private final NodeAnchors anchors = new CoSimNodeAnchors(style);

    public CoSimNodeShapeFeature(IFeatureProvider fp) {
        super(fp);
    }

    @Override
    public boolean canAdd(IAddContext context) {
        final Object newObject = context.getNewObject();
        // Only Node objects dropped directly onto the diagram are accepted.
        if (newObject instanceof Node) {
            if (context.getTargetContainer() instanceof Diagram) {
                return true;
            }
        }
        return false;
    }

    @Override
    public PictogramElement add(IAddContext context) {
        final Diagram diagram = (Diagram) context.getTargetContainer();

        IPeCreateService peCreateService = Graphiti.getPeCreateService();
        ContainerShape containerShape = peCreateService.createContainerShape(diagram, true);

        Node node = (Node) context.getNewObject();

        int width = style.getNodeShapeWidth(node);
        int height = style.getNodeShapeHeight(node);

        IGaService gaService = Graphiti.getGaService();
        Rectangle boundingBox = gaService.createInvisibleRectangle(containerShape);
        // The extra 14 pixels leave a 7 pixel strip on each side of the body, which is placed at x
        // 7 below.
        gaService.setLocationAndSize(boundingBox, context.getX(), context.getY(), width + 14, height);

        // Make the inner box
        RoundedRectangle innerRectangle = gaService.createRoundedRectangle(boundingBox, 5, 5);
        // Sets the body's parent to the bounding box explicitly, so its location is relative to
        // the box.
        innerRectangle.setParentGraphicsAlgorithm(boundingBox);
        innerRectangle.setStyle(style.getStyle(diagram, node));
        
        gaService .setLocationAndSize(innerRectangle, 7, 0, width, height);
        
        // Links the container to the node, so the container shape resolves back to that node.
        link(containerShape, node);

        // Text
        {
            String text = node.getLabel();
            // The title text starts at y 0, the top of the container.
            createText(diagram, containerShape, node, width, text, 0);
                
        }

        String imageId = getImageId(node);
        // Classes without an image id get no icon; the rest of the shape is still drawn.
        if (imageId != null) {
            Image image = gaService.createImage(innerRectangle, imageId);
            int imgWidth = 16;
            int imgHeight = 16;
            // Centres the icon within the body; for example, a 100 by 60 body places it at x 42, y
            // 22.
            int x = (width - imgWidth) / 2;
            int y = (height - imgHeight) / 2;
            
            gaService.setLocationAndSize(image, x, y, imgWidth, imgHeight);
            
        }
        
        // Anchors are created last, after the body rectangle exists, because they are attached
        // relative to it.
        anchors.create(node, containerShape, innerRectangle, getFeatureProvider(), diagram);
        
        return containerShape;
    }

    private void createText(Diagram diagram, ContainerShape containerShape, Node node, int nodeWidth, String theText, int y) {
        IGaService gaService = Graphiti.getGaService();
        IPeCreateService peCreateService = Graphiti.getPeCreateService();
        
        // The text shape is created inactive, so it cannot be selected on its own apart from the
        // container.
        Shape shape = peCreateService.createShape(containerShape, false);
        
        Text text = gaService.createText(shape, theText);
        text.setStyle(style.getStyleForNodeText(diagram));
        text.setHorizontalAlignment(Orientation.ALIGNMENT_CENTER);
        text.setVerticalAlignment(Orientation.ALIGNMENT_TOP);

        link(shape, node);
        
        int textHeight = style.getTitleHeight();
        // The text is as wide as the node body and as tall as the style's title height, offset 8
        // pixels from the container's left edge.
        gaService.setLocationAndSize(text, 8 , y, nodeWidth, textHeight);
    }

    private String getImageId(Node node) {
        // The image id comes from the node's EClass, the same lookup CoSimNodeCreationFeature uses
        // for its palette icon.
        return MOAOImageUtil.getImageId(node.eClass());
    }
}
