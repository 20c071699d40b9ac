/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context), which no registry serves:
 * the request to create a connection between two anchors.
 */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Anchor;

public interface ICreateConnectionContext extends IContext {
	Anchor getSourceAnchor();

	Anchor getTargetAnchor();
}
