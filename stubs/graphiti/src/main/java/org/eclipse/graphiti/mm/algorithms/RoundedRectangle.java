/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a rectangle with rounded corners.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

public interface RoundedRectangle extends GraphicsAlgorithm {
	default int getCornerWidth() {
		return (Integer) get(this, "cornerWidth");
	}

	default void setCornerWidth(int value) {
		set(this, "cornerWidth", value);
	}

	default int getCornerHeight() {
		return (Integer) get(this, "cornerHeight");
	}

	default void setCornerHeight(int value) {
		set(this, "cornerHeight", value);
	}
}
