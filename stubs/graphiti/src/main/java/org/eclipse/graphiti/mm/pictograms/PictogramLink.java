/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * the link of a pictogram element to its business objects.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.pictograms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.PropertyContainer;

public interface PictogramLink extends PropertyContainer {
	@SuppressWarnings("unchecked")
	default EList<EObject> getBusinessObjects() {
		return (EList<EObject>) get(this, "businessObjects");
	}

	default PictogramElement getPictogramElement() {
		return (PictogramElement) get(this, "pictogramElement");
	}

	default void setPictogramElement(PictogramElement value) {
		set(this, "pictogramElement", value);
	}
}
