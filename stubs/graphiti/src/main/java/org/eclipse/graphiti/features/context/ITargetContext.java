/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * a context with a target container shape.
 */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;

public interface ITargetContext extends IContext {
	ContainerShape getTargetContainer();
}
