/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a gradient fill of a style.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms.styles;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.ecore.EObject;

public interface RenderingStyle extends EObject {
	default AdaptedGradientColoredAreas getAdaptedGradientColoredAreas() {
		return (AdaptedGradientColoredAreas) get(this, "adaptedGradientColoredAreas");
	}

	default void setAdaptedGradientColoredAreas(AdaptedGradientColoredAreas value) {
		set(this, "adaptedGradientColoredAreas", value);
	}
}
