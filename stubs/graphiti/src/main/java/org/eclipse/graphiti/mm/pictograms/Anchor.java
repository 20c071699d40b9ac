/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a point of an anchor container where connections start and end.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.pictograms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;

public interface Anchor extends PictogramElement {
	default AnchorContainer getParent() {
		return (AnchorContainer) get(this, "parent");
	}

	default void setParent(AnchorContainer value) {
		set(this, "parent", value);
	}

	@SuppressWarnings("unchecked")
	default EList<Connection> getIncomingConnections() {
		return (EList<Connection>) get(this, "incomingConnections");
	}

	@SuppressWarnings("unchecked")
	default EList<Connection> getOutgoingConnections() {
		return (EList<Connection>) get(this, "outgoingConnections");
	}

	default GraphicsAlgorithm getReferencedGraphicsAlgorithm() {
		return (GraphicsAlgorithm) get(this, "referencedGraphicsAlgorithm");
	}

	default void setReferencedGraphicsAlgorithm(GraphicsAlgorithm value) {
		set(this, "referencedGraphicsAlgorithm", value);
	}
}
