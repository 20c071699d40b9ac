/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a point (bendpoint, polyline point, anchor location).
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms.styles;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.ecore.EObject;

public interface Point extends EObject {
	default int getX() {
		return (Integer) get(this, "x");
	}

	default void setX(int value) {
		set(this, "x", value);
	}

	default int getY() {
		return (Integer) get(this, "y");
	}

	default void setY(int value) {
		set(this, "y", value);
	}
}
