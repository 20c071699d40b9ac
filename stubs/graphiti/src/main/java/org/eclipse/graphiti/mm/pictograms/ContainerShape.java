/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a shape holding child shapes.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.pictograms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;

import org.eclipse.emf.common.util.EList;

public interface ContainerShape extends Shape {
	@SuppressWarnings("unchecked")
	default EList<Shape> getChildren() {
		return (EList<Shape>) get(this, "children");
	}
}
