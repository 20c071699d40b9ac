/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * moves a connection decorator (only the type; no part offers one).
 */
package org.eclipse.graphiti.features;

public interface IMoveConnectionDecoratorFeature extends IFeature {
}
