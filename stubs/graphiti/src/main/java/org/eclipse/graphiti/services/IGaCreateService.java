/*
 * Stand-in for Graphiti (org.eclipse.graphiti.services), which no registry serves:
 * creates graphics algorithms in their container (a pictogram element or a
 * parent graphics algorithm), points and styles.
 */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.StyleContainer;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface IGaCreateService {
	Image createImage(GraphicsAlgorithmContainer container, String imageId);

	/** A rectangle that is neither filled nor outlined. */
	Rectangle createInvisibleRectangle(PictogramElement pictogramElement);

	Point createPoint(int x, int y);

	Polygon createPolygon(GraphicsAlgorithmContainer container);

	/** A polygon through the points x0, y0, x1, y1, ... */
	Polygon createPolygon(GraphicsAlgorithmContainer container, int[] xy);

	/** A polyline through the points x0, y0, x1, y1, ... */
	Polyline createPolyline(GraphicsAlgorithmContainer container, int[] xy);

	Rectangle createRectangle(GraphicsAlgorithmContainer container);

	RoundedRectangle createRoundedRectangle(GraphicsAlgorithmContainer container, int cornerWidth, int cornerHeight);

	Style createStyle(StyleContainer container, String id);

	Text createText(GraphicsAlgorithmContainer container, String value);
}
