/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * moves an anchor (only the type; no part offers one).
 */
package org.eclipse.graphiti.features;

public interface IMoveAnchorFeature extends IFeature {
}
