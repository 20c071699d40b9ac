/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the situation a feature is asked about or run in.
 */
package org.eclipse.graphiti.features.context;

public interface IContext {
}
