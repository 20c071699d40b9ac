/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * the root of a diagram: shapes, connections, styles, colours and fonts.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.pictograms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.StyleContainer;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.Font;

public interface Diagram extends ContainerShape, StyleContainer {
	default String getDiagramTypeId() {
		return (String) get(this, "diagramTypeId");
	}

	default void setDiagramTypeId(String value) {
		set(this, "diagramTypeId", value);
	}

	default String getName() {
		return (String) get(this, "name");
	}

	default void setName(String value) {
		set(this, "name", value);
	}

	default boolean isSnapToGrid() {
		return (Boolean) get(this, "snapToGrid");
	}

	default void setSnapToGrid(boolean value) {
		set(this, "snapToGrid", value);
	}

	@SuppressWarnings("unchecked")
	default EList<Connection> getConnections() {
		return (EList<Connection>) get(this, "connections");
	}

	@SuppressWarnings("unchecked")
	default EList<Color> getColors() {
		return (EList<Color>) get(this, "colors");
	}

	@SuppressWarnings("unchecked")
	default EList<Font> getFonts() {
		return (EList<Font>) get(this, "fonts");
	}
}
