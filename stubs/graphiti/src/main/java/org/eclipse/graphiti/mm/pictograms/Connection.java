/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a connection from a start anchor to an end anchor.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.pictograms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.common.util.EList;

public interface Connection extends PictogramElement {
	default Anchor getStart() {
		return (Anchor) get(this, "start");
	}

	default void setStart(Anchor value) {
		set(this, "start", value);
	}

	default Anchor getEnd() {
		return (Anchor) get(this, "end");
	}

	default void setEnd(Anchor value) {
		set(this, "end", value);
	}

	default Diagram getParent() {
		return (Diagram) get(this, "parent");
	}

	default void setParent(Diagram value) {
		set(this, "parent", value);
	}

	@SuppressWarnings("unchecked")
	default EList<ConnectionDecorator> getConnectionDecorators() {
		return (EList<ConnectionDecorator>) get(this, "connectionDecorators");
	}
}
