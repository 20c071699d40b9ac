/*
 * Stand-in for Graphiti (org.eclipse.graphiti.services), which no registry serves:
 * creates pictogram elements in their containers.
 */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.ChopboxAnchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.FixPointAnchor;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Fewer creators than Graphiti's IPeCreateService, which also makes box-relative anchors and
 * manhattan connections, among others.
 */
public interface IPeCreateService {
	Diagram createDiagram(String diagramTypeId, String diagramName, boolean snapToGrid);

	ContainerShape createContainerShape(ContainerShape parent, boolean active);

	Shape createShape(ContainerShape parent, boolean active);

	ChopboxAnchor createChopboxAnchor(AnchorContainer parent);

	FixPointAnchor createFixPointAnchor(AnchorContainer parent);

	FreeFormConnection createFreeFormConnection(Diagram diagram);

	ConnectionDecorator createConnectionDecorator(Connection connection, boolean active, double location,
			boolean isRelative);
}
