/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to add the pictogram of a new connection between two anchors.
 */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Anchor;

public interface IAddConnectionContext extends IAddContext {
	Anchor getSourceAnchor();

	Anchor getTargetAnchor();
}
