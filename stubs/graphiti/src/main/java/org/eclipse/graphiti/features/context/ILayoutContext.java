/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to lay out a pictogram element.
 */
package org.eclipse.graphiti.features.context;

public interface ILayoutContext extends IPictogramElementContext {
}
