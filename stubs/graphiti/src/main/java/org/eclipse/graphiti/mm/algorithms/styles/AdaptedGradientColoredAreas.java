/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a predefined gradient, named by its id.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms.styles;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.ecore.EObject;

public interface AdaptedGradientColoredAreas extends EObject {
	default String getDefinedStyleId() {
		return (String) get(this, "definedStyleId");
	}

	default void setDefinedStyleId(String value) {
		set(this, "definedStyleId", value);
	}
}
