/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a line through points.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.algorithms.styles.Point;

public interface Polyline extends GraphicsAlgorithm {
	@SuppressWarnings("unchecked")
	default EList<Point> getPoints() {
		return (EList<Point>) get(this, "points");
	}
}
