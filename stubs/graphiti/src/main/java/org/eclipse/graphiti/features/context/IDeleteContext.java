/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to delete a pictogram element.
 */
package org.eclipse.graphiti.features.context;

public interface IDeleteContext extends IPictogramElementContext {
}
