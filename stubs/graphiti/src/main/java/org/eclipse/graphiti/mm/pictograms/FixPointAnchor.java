/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * an anchor at a fixed point of its referenced graphics algorithm.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.pictograms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.graphiti.mm.algorithms.styles.Point;

public interface FixPointAnchor extends Anchor {
	default Point getLocation() {
		return (Point) get(this, "location");
	}

	default void setLocation(Point value) {
		set(this, "location", value);
	}
}
