/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * a double click on a selection.
 */
package org.eclipse.graphiti.features.context;

public interface IDoubleClickContext extends ICustomContext {
}
