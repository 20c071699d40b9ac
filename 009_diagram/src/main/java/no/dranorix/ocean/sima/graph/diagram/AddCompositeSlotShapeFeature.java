/*
 * Draws a graph slot as a fixed-size square with its name centred inside, placed on the diagram at
 * the context's drop point. The new container shape and a chopbox anchor are both linked to the
 * slot, and the anchor is bound to the square. Connections therefore attach to the square's edge,
 * and a lookup from the anchor yields the slot, which CreateNodeConnectionFeature.getSlot relies
 * on.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.dranorix.ocean.sima.graph.Slot;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddShapeFeature;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.pictograms.ChopboxAnchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeCreateService;

public class AddCompositeSlotShapeFeature extends AbstractAddShapeFeature {

    public AddCompositeSlotShapeFeature(IFeatureProvider fp) {
        super(fp);
    }

    /**
     * Accepts every add context without checking its new object, so add depends on that object
     * being a Slot.
     */
    @Override
    public boolean canAdd(IAddContext context) {
        return true;
    }

    @Override
    public PictogramElement add(IAddContext context) {
        // The target container must be the Diagram itself; any other container makes this cast
        // throw a ClassCastException.
        Diagram diagram = (Diagram) context.getTargetContainer();
        IPeCreateService peCreateService = Graphiti.getPeCreateService();

        Slot slot = (Slot) context.getNewObject();
        IGaService gaService = Graphiti.getGaService();

        // create container
        ContainerShape containerShape = peCreateService
                .createContainerShape(diagram, true);

        // Create anchor
        ChopboxAnchor anchor = peCreateService.createChopboxAnchor(containerShape);
        // Linking the anchor as well as the shape lets connection features resolve the slot
        // directly from a connection's source or target anchor.
        link(anchor, slot);
        link(containerShape, slot);

        // create big rectangle
        Rectangle r = gaService
                .createRectangle(containerShape);
        NodeStyle style = new NodeStyle();
        r.setStyle(style.getStyleForSlot(diagram, slot));
        // COMPOSITE_SLOT_SIZE is 30, so the slot becomes a 30 by 30 square whose top-left corner
        // sits at the context's x and y.
        r.setWidth(IDiagramConstants.COMPOSITE_SLOT_SIZE);
        r.setHeight(IDiagramConstants.COMPOSITE_SLOT_SIZE);
        r.setX(context.getX());
        r.setY(context.getY());

        
        Text text = gaService.createText(r, slot.getName());
        text.setStyle(style.getStyleForSlotText(diagram));
        // Text coordinates are relative to the rectangle, so the label covers the whole square and
        // its name is centred horizontally within it.
        gaService.setLocationAndSize(text, 
                0, 0, 
                IDiagramConstants.COMPOSITE_SLOT_SIZE, IDiagramConstants.COMPOSITE_SLOT_SIZE);
        text.setHorizontalAlignment(Orientation.ALIGNMENT_CENTER);

        // A chopbox anchor clips connections to the bounds of the algorithm it references, here
        // the square.
        anchor.setReferencedGraphicsAlgorithm(r);
        containerShape.setGraphicsAlgorithm(r);

        return containerShape;
    }

}
