/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * an element of the diagram, drawn by its graphics algorithm and linked to business objects.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.pictograms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;

public interface PictogramElement extends GraphicsAlgorithmContainer {
	default GraphicsAlgorithm getGraphicsAlgorithm() {
		return (GraphicsAlgorithm) get(this, "graphicsAlgorithm");
	}

	default void setGraphicsAlgorithm(GraphicsAlgorithm value) {
		set(this, "graphicsAlgorithm", value);
	}

	default PictogramLink getLink() {
		return (PictogramLink) get(this, "link");
	}

	default void setLink(PictogramLink value) {
		set(this, "link", value);
	}

	default boolean isActive() {
		return (Boolean) get(this, "active");
	}

	default void setActive(boolean value) {
		set(this, "active", value);
	}
}
