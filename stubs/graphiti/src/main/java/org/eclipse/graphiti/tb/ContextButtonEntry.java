/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * a button of the context button pad.
 */
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public class ContextButtonEntry extends AbstractContextEntry implements IContextButtonEntry {

	public ContextButtonEntry(IFeature feature, IContext context) {
		super(feature, context);
	}
}
