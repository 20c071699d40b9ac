/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a shape inside a container shape.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.pictograms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

public interface Shape extends AnchorContainer {
	default ContainerShape getContainer() {
		return (ContainerShape) get(this, "container");
	}

	default void setContainer(ContainerShape value) {
		set(this, "container", value);
	}
}
