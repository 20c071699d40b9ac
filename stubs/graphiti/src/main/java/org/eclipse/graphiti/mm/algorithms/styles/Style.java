/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a named style kept in a style container and shared by graphics algorithms.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms.styles;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.graphiti.mm.StyleContainer;

public interface Style extends AbstractStyle, StyleContainer {
	default String getId() {
		return (String) get(this, "id");
	}

	default void setId(String value) {
		set(this, "id", value);
	}

	default Font getFont() {
		return (Font) get(this, "font");
	}

	default void setFont(Font value) {
		set(this, "font", value);
	}
}
