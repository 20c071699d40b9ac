/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.custom), which no registry serves:
 * a feature the user starts from a menu, a button or a double click.
 */
package org.eclipse.graphiti.features.custom;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.ICustomContext;

public interface ICustomFeature extends IFeature {
	boolean canExecute(ICustomContext context);

	void execute(ICustomContext context);

	String getImageId();
}
