/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to update a pictogram element.
 */
package org.eclipse.graphiti.features.context;

public interface IUpdateContext extends IPictogramElementContext {
}
