/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves: one EPackage
 * with the pictogram, graphics-algorithm and style classes the parts use, built in code. Its classes keep their
 * values through EMF's reflective feature delegation, so containment, opposite references, notifications, copy
 * and delete are EMF's own.
 */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.Property;
import org.eclipse.graphiti.mm.PropertyContainer;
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
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.algorithms.styles.RenderingStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.ChopboxAnchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.FixPointAnchor;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Every pictogram, algorithm and style class sits in this one package under one namespace URI,
 * whereas Graphiti spreads them over the mm package and its pictograms, algorithms and styles
 * subpackages, each with its own EPackage.
 */
public class MmPackageImpl extends EPackageImpl {

	public static final String eNS_URI = "http://eclipse.org/graphiti/mm";

	private static final EcorePackage E = EcorePackage.eINSTANCE;

	public static final MmPackageImpl eINSTANCE = new MmPackageImpl();

	private MmPackageImpl() {
		super(eNS_URI, new MmFactoryImpl());
		setName("mm");
		setNsURI(eNS_URI);
		setNsPrefix("mm");
		createPackageContents();
		freeze();
	}

	/** A new pictogram object of the named class. */
	@SuppressWarnings("unchecked")
	public static <T extends EObject> T create(String eClass) {
		// Graphiti's MmPackageImpl has no create, get or set helpers; here they look classes and
		// features up by name, and the pictogram interfaces' default methods reach their values
		// only through get and set.
		return (T) eINSTANCE.getEFactoryInstance().create((EClass) eINSTANCE.getEClassifier(eClass));
	}

	/** The value of the named feature of a pictogram object. */
	public static Object get(EObject object, String feature) {
		return object.eGet(object.eClass().getEStructuralFeature(feature));
	}

	/** Sets the named feature of a pictogram object. */
	public static void set(EObject object, String feature, Object value) {
		object.eSet(object.eClass().getEStructuralFeature(feature), value);
	}

	/**
	 * Only the classes and features made below exist, fewer than Graphiti's, since here Diagram
	 * has no grid unit and AbstractStyle no line style, so a name not made here finds no class or
	 * feature.
	 */
	private void createPackageContents() {
		EEnum orientation = EcoreFactory.eINSTANCE.createEEnum();
		orientation.setName("Orientation");
		orientation.setInstanceClass(Orientation.class);
		for (Orientation o : Orientation.values()) {
			EEnumLiteral literal = EcoreFactory.eINSTANCE.createEEnumLiteral();
			literal.setName(o.getName());
			literal.setValue(o.getValue());
			literal.setInstance(o);
			orientation.getELiterals().add(literal);
		}
		getEClassifiers().add(orientation);

		EClass propertyContainer = type("PropertyContainer", PropertyContainer.class, true);
		EClass property = type("Property", Property.class, false);
		attribute(property, "key", E.getEString());
		attribute(property, "value", E.getEString());
		reference(propertyContainer, "properties", property, true, true);
		EClass gaContainer = type("GraphicsAlgorithmContainer", GraphicsAlgorithmContainer.class, true, propertyContainer);

		EClass color = type("Color", Color.class, false);
		attribute(color, "red", E.getEInt());
		attribute(color, "green", E.getEInt());
		attribute(color, "blue", E.getEInt());
		EClass font = type("Font", Font.class, false);
		attribute(font, "name", E.getEString());
		attribute(font, "size", E.getEInt());
		attribute(font, "italic", E.getEBoolean());
		attribute(font, "bold", E.getEBoolean());
		EClass point = type("Point", Point.class, false);
		attribute(point, "x", E.getEInt());
		attribute(point, "y", E.getEInt());
		EClass areas = type("AdaptedGradientColoredAreas", AdaptedGradientColoredAreas.class, false);
		attribute(areas, "definedStyleId", E.getEString());
		EClass renderingStyle = type("RenderingStyle", RenderingStyle.class, false);
		reference(renderingStyle, "adaptedGradientColoredAreas", areas, true, false);
		EClass abstractStyle = type("AbstractStyle", AbstractStyle.class, true);
		reference(abstractStyle, "foreground", color, false, false);
		reference(abstractStyle, "background", color, false, false);
		attribute(abstractStyle, "lineWidth", E.getEIntegerObject());
		attribute(abstractStyle, "lineVisible", E.getEBooleanObject());
		attribute(abstractStyle, "filled", E.getEBooleanObject());
		reference(abstractStyle, "renderingStyle", renderingStyle, true, false);
		EClass styleContainer = type("StyleContainer", StyleContainer.class, true);
		EClass style = type("Style", Style.class, false, abstractStyle, styleContainer);
		attribute(style, "id", E.getEString());
		reference(style, "font", font, false, false);
		reference(styleContainer, "styles", style, true, true);

		EClass ga = type("GraphicsAlgorithm", GraphicsAlgorithm.class, true, gaContainer, abstractStyle);
		attribute(ga, "x", E.getEInt());
		attribute(ga, "y", E.getEInt());
		attribute(ga, "width", E.getEInt());
		attribute(ga, "height", E.getEInt());
		reference(ga, "style", style, false, false);
		opposite(reference(ga, "graphicsAlgorithmChildren", ga, true, true),
				reference(ga, "parentGraphicsAlgorithm", ga, false, false));
		type("Rectangle", Rectangle.class, false, ga);
		EClass roundedRectangle = type("RoundedRectangle", RoundedRectangle.class, false, ga);
		attribute(roundedRectangle, "cornerWidth", E.getEInt());
		attribute(roundedRectangle, "cornerHeight", E.getEInt());
		EClass text = type("Text", Text.class, false, ga);
		attribute(text, "value", E.getEString());
		attribute(text, "horizontalAlignment", orientation);
		attribute(text, "verticalAlignment", orientation);
		EClass polyline = type("Polyline", Polyline.class, false, ga);
		reference(polyline, "points", point, true, true);
		type("Polygon", Polygon.class, false, polyline);
		EClass image = type("Image", Image.class, false, ga);
		attribute(image, "id", E.getEString());

		EClass pe = type("PictogramElement", PictogramElement.class, true, gaContainer);
		attribute(pe, "active", E.getEBoolean());
		opposite(reference(pe, "graphicsAlgorithm", ga, true, false), reference(ga, "pictogramElement", pe, false, false));
		EClass link = type("PictogramLink", PictogramLink.class, false, propertyContainer);
		reference(link, "businessObjects", E.getEObject(), false, true);
		// The link is contained by its pictogram element here; in Graphiti the diagram contains
		// all pictogram links in its pictogramLinks list, and the element's link reference does
		// not contain it.
		opposite(reference(pe, "link", link, true, false), reference(link, "pictogramElement", pe, false, false));
		EClass anchorContainer = type("AnchorContainer", AnchorContainer.class, true, pe);
		EClass shape = type("Shape", Shape.class, false, anchorContainer);
		EClass containerShape = type("ContainerShape", ContainerShape.class, false, shape);
		opposite(reference(containerShape, "children", shape, true, true), reference(shape, "container", containerShape, false, false));
		EClass diagram = type("Diagram", Diagram.class, false, containerShape, styleContainer);
		attribute(diagram, "diagramTypeId", E.getEString());
		attribute(diagram, "name", E.getEString());
		attribute(diagram, "snapToGrid", E.getEBoolean());
		reference(diagram, "colors", color, true, true);
		reference(diagram, "fonts", font, true, true);

		EClass anchor = type("Anchor", Anchor.class, true, pe);
		opposite(reference(anchorContainer, "anchors", anchor, true, true), reference(anchor, "parent", anchorContainer, false, false));
		reference(anchor, "referencedGraphicsAlgorithm", ga, false, false);
		type("ChopboxAnchor", ChopboxAnchor.class, false, anchor);
		EClass fixPointAnchor = type("FixPointAnchor", FixPointAnchor.class, false, anchor);
		reference(fixPointAnchor, "location", point, true, false);

		EClass connection = type("Connection", Connection.class, true, pe);
		opposite(reference(connection, "start", anchor, false, false), reference(anchor, "outgoingConnections", connection, false, true));
		opposite(reference(connection, "end", anchor, false, false), reference(anchor, "incomingConnections", connection, false, true));
		opposite(reference(diagram, "connections", connection, true, true), reference(connection, "parent", diagram, false, false));
		EClass freeForm = type("FreeFormConnection", FreeFormConnection.class, false, connection);
		reference(freeForm, "bendpoints", point, true, true);
		EClass decorator = type("ConnectionDecorator", ConnectionDecorator.class, false, shape);
		attribute(decorator, "locationRelative", E.getEBoolean());
		attribute(decorator, "location", E.getEDouble());
		opposite(reference(connection, "connectionDecorators", decorator, true, true),
				reference(decorator, "connection", connection, false, false));
	}

	private EClass type(String name, Class<?> instanceClass, boolean isAbstract, EClass... superTypes) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(instanceClass);
		eClass.setAbstract(isAbstract);
		for (EClass superType : superTypes) {
			eClass.getESuperTypes().add(superType);
		}
		getEClassifiers().add(eClass);
		return eClass;
	}

	private void attribute(EClass owner, String name, EClassifier type) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		owner.getEStructuralFeatures().add(attribute);
	}

	private EReference reference(EClass owner, String name, EClass type, boolean containment, boolean many) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setContainment(containment);
		reference.setResolveProxies(!containment);
		reference.setUpperBound(many ? -1 : 1);
		owner.getEStructuralFeatures().add(reference);
		return reference;
	}

	private static void opposite(EReference a, EReference b) {
		a.setEOpposite(b);
		b.setEOpposite(a);
		if (a.isContainment()) {
			b.setResolveProxies(false);
		}
	}
}
