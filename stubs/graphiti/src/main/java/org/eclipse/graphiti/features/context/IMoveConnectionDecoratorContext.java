/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to move a connection decorator (only the type).
 */
package org.eclipse.graphiti.features.context;

public interface IMoveConnectionDecoratorContext extends IContext {
}
