/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * in-place editing of a graphics algorithm of a pictogram element.
 */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;

public interface IDirectEditingContext extends IPictogramElementContext {
	GraphicsAlgorithm getGraphicsAlgorithm();
}
