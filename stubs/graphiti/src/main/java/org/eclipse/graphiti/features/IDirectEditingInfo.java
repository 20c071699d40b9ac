/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * whether the diagram opens in-place editing of a newly created element.
 */
package org.eclipse.graphiti.features;

public interface IDirectEditingInfo {
	boolean isActive();

	void setActive(boolean active);
}
