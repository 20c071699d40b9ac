/*
 * Stand-in for Graphiti's pictogram metamodel factory (org.eclipse.graphiti.mm), which no registry serves: creates
 * the pictogram objects. Each concrete class is a plain EObject class whose features are kept by EMF's
 * reflective feature delegation; the behaviour sits in the interfaces' default methods.
 */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.graphiti.mm.MmFactory;
import org.eclipse.graphiti.mm.Property;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.algorithms.styles.RenderingStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.ChopboxAnchor;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.FixPointAnchor;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class MmFactoryImpl extends EFactoryImpl implements MmFactory {

	@Override
	public EObject create(EClass eClass) {
		// One switch builds the classes of every pictogram package by name, whereas Graphiti keeps
		// separate factories for the pictograms, algorithms and styles packages; any other name,
		// including Graphiti classes such as Ellipse or BoxRelativeAnchor, reaches the exception.
		switch (eClass.getName()) {
		case "Property": return new PropertyImpl(eClass);
		case "Color": return new ColorImpl(eClass);
		case "Font": return new FontImpl(eClass);
		case "Point": return new PointImpl(eClass);
		case "AdaptedGradientColoredAreas": return new AdaptedGradientColoredAreasImpl(eClass);
		case "RenderingStyle": return new RenderingStyleImpl(eClass);
		case "Style": return new StyleImpl(eClass);
		case "Rectangle": return new RectangleImpl(eClass);
		case "RoundedRectangle": return new RoundedRectangleImpl(eClass);
		case "Text": return new TextImpl(eClass);
		case "Polyline": return new PolylineImpl(eClass);
		case "Polygon": return new PolygonImpl(eClass);
		case "Image": return new ImageImpl(eClass);
		case "PictogramLink": return new PictogramLinkImpl(eClass);
		case "Shape": return new ShapeImpl(eClass);
		case "ContainerShape": return new ContainerShapeImpl(eClass);
		case "Diagram": return new DiagramImpl(eClass);
		case "ChopboxAnchor": return new ChopboxAnchorImpl(eClass);
		case "FixPointAnchor": return new FixPointAnchorImpl(eClass);
		case "FreeFormConnection": return new FreeFormConnectionImpl(eClass);
		case "ConnectionDecorator": return new ConnectionDecoratorImpl(eClass);
		default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Property createProperty() {
		return MmPackageImpl.create("Property");
	}

	/** A pictogram object of the given class, all of whose features are kept by reflective delegation. */
	static class MmObjectImpl extends MinimalEObjectImpl.Container {
		private final EClass eClass;

		MmObjectImpl(EClass eClass) {
			this.eClass = eClass;
		}

		/**
		 * Each object reports the EClass it was built with rather than one fixed per Java class as
		 * in Graphiti's generated classes, so the class chosen in create decides which features
		 * the object has.
		 */
		@Override
		protected EClass eStaticClass() {
			return eClass;
		}

		/**
		 * A static feature count of 0 makes EMF treat every feature ID as dynamic, so each value
		 * is held in the object's dynamic settings rather than in Java fields as in Graphiti's
		 * generated classes.
		 */
		@Override
		protected int eStaticFeatureCount() {
			return 0;
		}
	}

	static class PropertyImpl extends MmObjectImpl implements Property { PropertyImpl(EClass c) { super(c); } }
	static class ColorImpl extends MmObjectImpl implements Color { ColorImpl(EClass c) { super(c); } }
	static class FontImpl extends MmObjectImpl implements Font { FontImpl(EClass c) { super(c); } }
	static class PointImpl extends MmObjectImpl implements Point { PointImpl(EClass c) { super(c); } }
	static class AdaptedGradientColoredAreasImpl extends MmObjectImpl implements AdaptedGradientColoredAreas {
		AdaptedGradientColoredAreasImpl(EClass c) { super(c); }
	}
	static class RenderingStyleImpl extends MmObjectImpl implements RenderingStyle { RenderingStyleImpl(EClass c) { super(c); } }
	static class StyleImpl extends MmObjectImpl implements Style { StyleImpl(EClass c) { super(c); } }
	static class RectangleImpl extends MmObjectImpl implements Rectangle { RectangleImpl(EClass c) { super(c); } }
	static class RoundedRectangleImpl extends MmObjectImpl implements RoundedRectangle { RoundedRectangleImpl(EClass c) { super(c); } }
	static class TextImpl extends MmObjectImpl implements Text { TextImpl(EClass c) { super(c); } }
	static class PolylineImpl extends MmObjectImpl implements Polyline { PolylineImpl(EClass c) { super(c); } }
	static class PolygonImpl extends MmObjectImpl implements Polygon { PolygonImpl(EClass c) { super(c); } }
	static class ImageImpl extends MmObjectImpl implements Image { ImageImpl(EClass c) { super(c); } }
	static class PictogramLinkImpl extends MmObjectImpl implements PictogramLink { PictogramLinkImpl(EClass c) { super(c); } }
	static class ShapeImpl extends MmObjectImpl implements Shape { ShapeImpl(EClass c) { super(c); } }
	static class ContainerShapeImpl extends MmObjectImpl implements ContainerShape { ContainerShapeImpl(EClass c) { super(c); } }
	static class DiagramImpl extends MmObjectImpl implements Diagram { DiagramImpl(EClass c) { super(c); } }
	static class ChopboxAnchorImpl extends MmObjectImpl implements ChopboxAnchor { ChopboxAnchorImpl(EClass c) { super(c); } }
	static class FixPointAnchorImpl extends MmObjectImpl implements FixPointAnchor { FixPointAnchorImpl(EClass c) { super(c); } }
	static class FreeFormConnectionImpl extends MmObjectImpl implements FreeFormConnection {
		FreeFormConnectionImpl(EClass c) { super(c); }
	}
	static class ConnectionDecoratorImpl extends MmObjectImpl implements ConnectionDecorator {
		ConnectionDecoratorImpl(EClass c) { super(c); }
	}
}
