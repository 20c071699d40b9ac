/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to move an anchor (only the type).
 */
package org.eclipse.graphiti.features.context;

public interface IMoveAnchorContext extends IContext {
}
