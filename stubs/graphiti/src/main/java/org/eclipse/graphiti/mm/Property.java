/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a key/value property.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.ecore.EObject;

public interface Property extends EObject {
	default String getKey() {
		return (String) get(this, "key");
	}

	default void setKey(String value) {
		set(this, "key", value);
	}

	default String getValue() {
		return (String) get(this, "value");
	}

	default void setValue(String value) {
		set(this, "value", value);
	}
}
