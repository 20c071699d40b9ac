/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context.impl), which no registry serves:
 * the selection a custom feature runs on.
 */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Holds the selection as given; the no-argument constructor starts with an empty array and a null
 * inner element.
 */
public class CustomContext implements ICustomContext {

	private PictogramElement[] pictogramElements;
	private PictogramElement innerPictogramElement;

	public CustomContext() {
		this(new PictogramElement[0]);
	}

	public CustomContext(PictogramElement[] pictogramElements) {
		this.pictogramElements = pictogramElements;
	}

	@Override
	public PictogramElement[] getPictogramElements() {
		return pictogramElements;
	}

	public void setPictogramElements(PictogramElement[] pictogramElements) {
		this.pictogramElements = pictogramElements;
	}

	@Override
	public PictogramElement getInnerPictogramElement() {
		return innerPictogramElement;
	}

	public void setInnerPictogramElement(PictogramElement innerPictogramElement) {
		this.innerPictogramElement = innerPictogramElement;
	}
}
