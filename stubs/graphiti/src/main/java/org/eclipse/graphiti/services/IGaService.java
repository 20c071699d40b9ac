/*
 * Stand-in for Graphiti (org.eclipse.graphiti.services), which no registry serves:
 * creates graphics algorithms, places and sizes them, and keeps the diagram's
 * colours and fonts.
 */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.styles.AbstractStyle;
import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.util.IColorConstant;

public interface IGaService extends IGaCreateService {
	/** The diagram's colour with these parts, added to the diagram when it has none yet. */
	Color manageColor(Diagram diagram, IColorConstant color);

	/** The diagram's font with these properties, added to the diagram when it has none yet. */
	Font manageFont(Diagram diagram, String name, int size, boolean italic, boolean bold);

	void setLocation(GraphicsAlgorithm ga, int x, int y);

	void setSize(GraphicsAlgorithm ga, int width, int height);

	void setLocationAndSize(GraphicsAlgorithm ga, int x, int y, int width, int height);

	void setRenderingStyle(AbstractStyle style, AdaptedGradientColoredAreas areas);
}
