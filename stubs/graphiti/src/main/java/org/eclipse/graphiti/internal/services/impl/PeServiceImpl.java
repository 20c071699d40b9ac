/*
 * Stand-in for Graphiti (org.eclipse.graphiti.internal.services.impl), which no registry serves:
 * creates pictogram elements in their containers (anchors active), deletes
 * them with the connections at their anchors.
 */
package org.eclipse.graphiti.internal.services.impl;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.mm.impl.MmPackageImpl;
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
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.IPeService;

public class PeServiceImpl implements IPeService {

	@Override
	public Diagram createDiagram(String diagramTypeId, String diagramName, boolean snapToGrid) {
		Diagram diagram = MmPackageImpl.create("Diagram");
		diagram.setDiagramTypeId(diagramTypeId);
		diagram.setName(diagramName);
		diagram.setSnapToGrid(snapToGrid);
		diagram.setActive(true);
		return diagram;
	}

	@Override
	public ContainerShape createContainerShape(ContainerShape parent, boolean active) {
		return add(parent, MmPackageImpl.create("ContainerShape"), active);
	}

	@Override
	public Shape createShape(ContainerShape parent, boolean active) {
		return add(parent, MmPackageImpl.create("Shape"), active);
	}

	/**
	 * Only the active flag is set on a new shape; Graphiti's own service also marks each new shape
	 * visible.
	 */
	private static <T extends Shape> T add(ContainerShape parent, T shape, boolean active) {
		shape.setActive(active);
		parent.getChildren().add(shape);
		return shape;
	}

	@Override
	public ChopboxAnchor createChopboxAnchor(AnchorContainer parent) {
		return add(parent, MmPackageImpl.create("ChopboxAnchor"));
	}

	@Override
	public FixPointAnchor createFixPointAnchor(AnchorContainer parent) {
		return add(parent, MmPackageImpl.create("FixPointAnchor"));
	}

	/**
	 * New anchors are made active but not visible, whereas Graphiti's own service sets both flags.
	 */
	private static <T extends Anchor> T add(AnchorContainer parent, T anchor) {
		anchor.setActive(true);
		parent.getAnchors().add(anchor);
		return anchor;
	}

	@Override
	public FreeFormConnection createFreeFormConnection(Diagram diagram) {
		// Only places the connection in the diagram; Graphiti's own service also makes a new
		// connection active and visible.
		FreeFormConnection connection = MmPackageImpl.create("FreeFormConnection");
		diagram.getConnections().add(connection);
		return connection;
	}

	@Override
	public ConnectionDecorator createConnectionDecorator(Connection connection, boolean active, double location,
			boolean isRelative) {
		ConnectionDecorator decorator = MmPackageImpl.create("ConnectionDecorator");
		decorator.setActive(active);
		decorator.setLocation(location);
		decorator.setLocationRelative(isRelative);
		connection.getConnectionDecorators().add(decorator);
		return decorator;
	}

	@Override
	public void deletePictogramElement(PictogramElement pictogramElement) {
		Set<Connection> connections = new LinkedHashSet<>();
		for (TreeIterator<EObject> it = EcoreUtil.getAllContents(List.of(pictogramElement)); it.hasNext();) {
			EObject object = it.next();
			if (object instanceof Anchor) {
				connections.addAll(((Anchor) object).getIncomingConnections());
				connections.addAll(((Anchor) object).getOutgoingConnections());
			}
		}
		for (Connection connection : connections) {
			EcoreUtil.delete(connection, true);
		}
		EcoreUtil.delete(pictogramElement, true);
	}
}
