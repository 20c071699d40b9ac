/*
 * Builds and refreshes the visual parts of a diagram connection: a styled line, an arrow head at
 * the target end, and bendpoints copied from the graph model. create runs once, when the
 * connection is added. update replaces the bendpoints from the model's current point list and
 * leaves the style and the arrow untouched.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.List;

import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.PointContainer;

import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaCreateService;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeCreateService;

public class ConnectionShape {

    public void create(Diagram diagram, Connection slotConnection,
            org.eclipse.graphiti.mm.pictograms.Connection diagramConnection) {

        NodeStyle style = new NodeStyle();
        IGaService gaService = Graphiti.getGaService();
        IPeCreateService peCreateService = Graphiti.getPeCreateService();

        // create and set graphics algorithm
        Polygon polyline = gaService.createPolygon(diagramConnection);
        // The line and the arrow head built below both take their style from getConnectionStyle
        // with the same arguments.
        polyline.setStyle(style.getConnectionStyle(diagram, false));

        // add a decorator to the connection
        createArrow(
                diagram,
                peCreateService.createConnectionDecorator(diagramConnection,
                        false, 1.0, true),
                style);

        // Bendpoints are copied only when the model connection carries points and the diagram
        // connection is free-form; otherwise none are added.
        if (slotConnection instanceof PointContainer && diagramConnection instanceof FreeFormConnection) {
            FreeFormConnection freeFormConnection = (FreeFormConnection) diagramConnection;
            List<Point> bendpoints = freeFormConnection.getBendpoints();
            PointContainer pc = (PointContainer) slotConnection;
            // Each model point becomes a new Graphiti Point, appended in list order, so the
            // bendpoints follow the model's point order.
            for(no.dranorix.ocean.sima.graph.Point point : pc.getPoints()) {
                bendpoints.add(Graphiti.getGaService().createPoint(point.getX(), point.getY()));
            }
        }
        
    }

    /**
     * The decorator passed in is created at relative position 1.0, the end of the connection, so
     * this arrow sits at the target anchor.
     */
    private void createArrow(Diagram diagram, GraphicsAlgorithmContainer gaContainer, NodeStyle style) {
        IGaCreateService gaCreateService = Graphiti.getGaCreateService();
        // The points (-10,4), (0,0) and (-10,-4) form a triangle with its tip at the decorator
        // origin, 10 units long and 8 wide, pointing along the connection.
        int[] coordinates = new int[] { -10, 4, 0, 0, -10, -4 };
        Polygon polyline = gaCreateService
                .createPolygon(gaContainer, coordinates);
        polyline.setStyle(style.getConnectionStyle(diagram, false));
        polyline.setLineVisible(true);
    }

    /**
     * Clears the existing bendpoints before re-adding them, so moved or removed model points do
     * not linger; nothing happens when either type check fails.
     */
    public void update(org.eclipse.graphiti.mm.pictograms.Connection connection,
            Connection slotConnection) {
        if(connection instanceof FreeFormConnection && slotConnection instanceof PointContainer) {
            FreeFormConnection freeFormConnection = (FreeFormConnection) connection;
            List<Point> bendpoints = freeFormConnection.getBendpoints();
            bendpoints.clear();
            PointContainer pc = (PointContainer) slotConnection;
            for(no.dranorix.ocean.sima.graph.Point point : pc.getPoints()) {
                bendpoints.add(Graphiti.getGaService().createPoint(point.getX(), point.getY()));
            }
        }
    }
}
