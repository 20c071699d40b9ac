/*
 * Renders a graph Connection between two existing anchors as a Graphiti free-form connection. It
 * then hands the connection to ConnectionShape, which adds the line, the arrow head and the
 * bendpoints. The diagram connection is linked to the graph Connection, and
 * CreateNodeConnectionFeature.create uses that link to look it up after creation.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.dranorix.ocean.sima.graph.Connection;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddConnectionContext;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddFeature;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IPeCreateService;

public class AddConnectionShapeFeature extends AbstractAddFeature {

    public AddConnectionShapeFeature(IFeatureProvider fp) {
        super(fp);
    }

    @Override
    public PictogramElement add(IAddContext context) {
        Diagram targetDiagram = (Diagram) context.getTargetContainer();

        // canAdd only accepts an IAddConnectionContext whose new object is a graph Connection, so
        // this cast and the next hold whenever canAdd was checked first.
        IAddConnectionContext addConContext = (IAddConnectionContext) context;
        Connection slotConnection = (Connection) context.getNewObject();
        IPeCreateService peCreateService = Graphiti.getPeCreateService();

        // connection from business model
        org.eclipse.graphiti.mm.pictograms.Connection connection = peCreateService
                .createFreeFormConnection(targetDiagram);
        Anchor sourceAnchor = addConContext.getSourceAnchor();
        Anchor targetAnchor = addConContext.getTargetAnchor();
        connection.setStart(sourceAnchor);
        connection.setEnd(targetAnchor);
        connection.setActive(true);

        // The connection is added to the anchors' outgoing and incoming lists as well as being
        // given its start and end.
        sourceAnchor.getOutgoingConnections().add(connection);
        targetAnchor.getIncomingConnections().add(connection);

        // create shape for this slotConnection
        ConnectionShape shape = new ConnectionShape();
        shape.create(targetDiagram, slotConnection, connection);
        link(connection, slotConnection);

        return connection;
    }

    /**
     * Both conditions must hold; a plain add context or any other new object is refused, leaving
     * it to other add features.
     */
    @Override
    public boolean canAdd(IAddContext context) {
        // check if user wants to add a slotConnection to a diagram
        if (context instanceof IAddConnectionContext
                && context.getNewObject() instanceof Connection) {
            return true;
        }
        return false;
    }

}
