/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * a font kept by the diagram.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms.styles;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.ecore.EObject;

public interface Font extends EObject {
	default String getName() {
		return (String) get(this, "name");
	}

	default void setName(String value) {
		set(this, "name", value);
	}

	default int getSize() {
		return (Integer) get(this, "size");
	}

	default void setSize(int value) {
		set(this, "size", value);
	}

	default boolean isItalic() {
		return (Boolean) get(this, "italic");
	}

	default void setItalic(boolean value) {
		set(this, "italic", value);
	}

	default boolean isBold() {
		return (Boolean) get(this, "bold");
	}

	default void setBold(boolean value) {
		set(this, "bold", value);
	}
}
