/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context.impl), which no registry serves:
 * the request to create a connection between two anchors.
 */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;

public class CreateConnectionContext implements ICreateConnectionContext {

	private Anchor sourceAnchor;
	private Anchor targetAnchor;

	@Override
	public Anchor getSourceAnchor() {
		return sourceAnchor;
	}

	public void setSourceAnchor(Anchor sourceAnchor) {
		this.sourceAnchor = sourceAnchor;
	}

	@Override
	public Anchor getTargetAnchor() {
		return targetAnchor;
	}

	public void setTargetAnchor(Anchor targetAnchor) {
		this.targetAnchor = targetAnchor;
	}
}
