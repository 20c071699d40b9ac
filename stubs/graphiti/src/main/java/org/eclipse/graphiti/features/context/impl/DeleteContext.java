/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context.impl), which no registry serves:
 * the request to delete a pictogram element.
 */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class DeleteContext extends PictogramElementContext implements IDeleteContext {

	public DeleteContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
