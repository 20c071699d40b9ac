/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * an operation on the diagram, asked whether it can run in a context and run in it.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IContext;

public interface IFeature {
	IFeatureProvider getFeatureProvider();

	String getName();

	String getDescription();

	boolean canExecute(IContext context);

	void execute(IContext context);

	boolean canUndo(IContext context);

	boolean hasDoneChanges();
}
