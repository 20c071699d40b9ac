/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * an object holding key/value properties.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PropertyContainer extends EObject {
	@SuppressWarnings("unchecked")
	default EList<Property> getProperties() {
		return (EList<Property>) get(this, "properties");
	}
}
