/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to create an object at a place of a container.
 */
package org.eclipse.graphiti.features.context;

public interface ICreateContext extends IAreaContext, ITargetContext {
}
