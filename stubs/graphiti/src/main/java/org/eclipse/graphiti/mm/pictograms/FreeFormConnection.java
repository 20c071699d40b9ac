/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a connection through bendpoints.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.pictograms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.algorithms.styles.Point;

public interface FreeFormConnection extends Connection {
	@SuppressWarnings("unchecked")
	default EList<Point> getBendpoints() {
		return (EList<Point>) get(this, "bendpoints");
	}
}
