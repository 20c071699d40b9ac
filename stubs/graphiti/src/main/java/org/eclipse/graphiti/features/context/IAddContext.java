/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to add the pictogram of a new object to a container.
 */
package org.eclipse.graphiti.features.context;

public interface IAddContext extends IAreaContext, ITargetContext {
	Object getNewObject();
}
