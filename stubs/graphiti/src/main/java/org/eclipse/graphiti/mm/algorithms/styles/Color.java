/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * an RGB colour kept by the diagram.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms.styles;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.ecore.EObject;

public interface Color extends EObject {
	default int getRed() {
		return (Integer) get(this, "red");
	}

	default void setRed(int value) {
		set(this, "red", value);
	}

	default int getGreen() {
		return (Integer) get(this, "green");
	}

	default void setGreen(int value) {
		set(this, "green", value);
	}

	default int getBlue() {
		return (Integer) get(this, "blue");
	}

	default void setBlue(int value) {
		set(this, "blue", value);
	}
}
