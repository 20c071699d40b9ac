/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the selection a custom feature runs on.
 */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface ICustomContext extends IContext {
	PictogramElement[] getPictogramElements();

	PictogramElement getInnerPictogramElement();
}
