/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a single-line text.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.graphiti.mm.algorithms.styles.Orientation;

public interface Text extends GraphicsAlgorithm {
	default String getValue() {
		return (String) get(this, "value");
	}

	default void setValue(String value) {
		set(this, "value", value);
	}

	default Orientation getHorizontalAlignment() {
		return (Orientation) get(this, "horizontalAlignment");
	}

	default void setHorizontalAlignment(Orientation value) {
		set(this, "horizontalAlignment", value);
	}

	default Orientation getVerticalAlignment() {
		return (Orientation) get(this, "verticalAlignment");
	}

	default void setVerticalAlignment(Orientation value) {
		set(this, "verticalAlignment", value);
	}
}
