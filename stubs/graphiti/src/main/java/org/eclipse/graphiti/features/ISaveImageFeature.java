/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * saves the diagram as an image (only the type; the host supplies it).
 */
package org.eclipse.graphiti.features;

public interface ISaveImageFeature extends IFeature {
}
