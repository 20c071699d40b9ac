/*
 * Stand-in for Graphiti (org.eclipse.graphiti.internal.services.impl), which no registry serves:
 * creates graphics algorithms in their container, places and sizes them, and
 * keeps the diagram's colours and fonts.
 */
package org.eclipse.graphiti.internal.services.impl;

import java.util.Objects;

import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.StyleContainer;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.AbstractStyle;
import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.algorithms.styles.RenderingStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.impl.MmPackageImpl;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.util.IColorConstant;

public class GaServiceImpl implements IGaService {

	/**
	 * Only attaches the new algorithm to its container, as Graphiti's own service does; Graphiti
	 * also gives each new algorithm default attributes such as a zero location and size, while no
	 * attribute is set here.
	 */
	private static <T extends GraphicsAlgorithm> T add(GraphicsAlgorithmContainer container, T ga) {
		if (container instanceof PictogramElement) {
			((PictogramElement) container).setGraphicsAlgorithm(ga);
		} else {
			((GraphicsAlgorithm) container).getGraphicsAlgorithmChildren().add(ga);
		}
		return ga;
	}

	private <T extends Polyline> T addPoints(T polyline, int[] xy) {
		for (int i = 0; i + 1 < xy.length; i += 2) {
			polyline.getPoints().add(createPoint(xy[i], xy[i + 1]));
		}
		return polyline;
	}

	@Override
	public Image createImage(GraphicsAlgorithmContainer container, String imageId) {
		Image image = add(container, MmPackageImpl.create("Image"));
		image.setId(imageId);
		return image;
	}

	@Override
	public Rectangle createInvisibleRectangle(PictogramElement pictogramElement) {
		Rectangle rectangle = createRectangle(pictogramElement);
		rectangle.setFilled(false);
		rectangle.setLineVisible(false);
		return rectangle;
	}

	@Override
	public Point createPoint(int x, int y) {
		Point point = MmPackageImpl.create("Point");
		point.setX(x);
		point.setY(y);
		return point;
	}

	@Override
	public Polygon createPolygon(GraphicsAlgorithmContainer container) {
		return createPolygon(container, new int[0]);
	}

	@Override
	public Polygon createPolygon(GraphicsAlgorithmContainer container, int[] xy) {
		return addPoints(add(container, MmPackageImpl.create("Polygon")), xy);
	}

	@Override
	public Polyline createPolyline(GraphicsAlgorithmContainer container, int[] xy) {
		return addPoints(add(container, MmPackageImpl.create("Polyline")), xy);
	}

	@Override
	public Rectangle createRectangle(GraphicsAlgorithmContainer container) {
		return add(container, MmPackageImpl.create("Rectangle"));
	}

	@Override
	public RoundedRectangle createRoundedRectangle(GraphicsAlgorithmContainer container, int cornerWidth, int cornerHeight) {
		RoundedRectangle rectangle = add(container, MmPackageImpl.create("RoundedRectangle"));
		rectangle.setCornerWidth(cornerWidth);
		rectangle.setCornerHeight(cornerHeight);
		return rectangle;
	}

	@Override
	public Style createStyle(StyleContainer container, String id) {
		Style style = MmPackageImpl.create("Style");
		style.setId(id);
		container.getStyles().add(style);
		return style;
	}

	@Override
	public Text createText(GraphicsAlgorithmContainer container, String value) {
		Text text = add(container, MmPackageImpl.create("Text"));
		text.setValue(value);
		return text;
	}

	@Override
	public Color manageColor(Diagram diagram, IColorConstant constant) {
		for (Color color : diagram.getColors()) {
			if (color.getRed() == constant.getRed() && color.getGreen() == constant.getGreen()
					&& color.getBlue() == constant.getBlue()) {
				return color;
			}
		}
		Color color = MmPackageImpl.create("Color");
		color.setRed(constant.getRed());
		color.setGreen(constant.getGreen());
		color.setBlue(constant.getBlue());
		diagram.getColors().add(color);
		return color;
	}

	@Override
	public Font manageFont(Diagram diagram, String name, int size, boolean italic, boolean bold) {
		for (Font font : diagram.getFonts()) {
			if (Objects.equals(font.getName(), name) && font.getSize() == size && font.isItalic() == italic
					&& font.isBold() == bold) {
				return font;
			}
		}
		Font font = MmPackageImpl.create("Font");
		font.setName(name);
		font.setSize(size);
		font.setItalic(italic);
		font.setBold(bold);
		diagram.getFonts().add(font);
		return font;
	}

	@Override
	public void setLocation(GraphicsAlgorithm ga, int x, int y) {
		ga.setX(x);
		ga.setY(y);
	}

	@Override
	public void setSize(GraphicsAlgorithm ga, int width, int height) {
		ga.setWidth(width);
		ga.setHeight(height);
	}

	@Override
	public void setLocationAndSize(GraphicsAlgorithm ga, int x, int y, int width, int height) {
		setLocation(ga, x, y);
		setSize(ga, width, height);
	}

	@Override
	public void setRenderingStyle(AbstractStyle style, AdaptedGradientColoredAreas areas) {
		RenderingStyle renderingStyle = MmPackageImpl.create("RenderingStyle");
		renderingStyle.setAdaptedGradientColoredAreas(areas);
		style.setRenderingStyle(renderingStyle);
	}
}
