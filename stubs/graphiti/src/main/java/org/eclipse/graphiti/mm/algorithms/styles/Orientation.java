/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * the alignment of a text, an EMF enumeration of the package built in MmPackageImpl.
 */
package org.eclipse.graphiti.mm.algorithms.styles;

import org.eclipse.emf.common.util.Enumerator;

public enum Orientation implements Enumerator {
	UNSPECIFIED, ALIGNMENT_LEFT, ALIGNMENT_RIGHT, ALIGNMENT_CENTER, ALIGNMENT_TOP;

	@Override
	public int getValue() {
		return ordinal();
	}

	@Override
	public String getName() {
		return name();
	}

	@Override
	public String getLiteral() {
		return name();
	}
}
