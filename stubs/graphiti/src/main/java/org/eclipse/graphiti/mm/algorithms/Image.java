/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * an image given by its id.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

public interface Image extends GraphicsAlgorithm {
	default String getId() {
		return (String) get(this, "id");
	}

	default void setId(String value) {
		set(this, "id", value);
	}
}
