/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * an entry (button or menu item) that runs a feature in a context.
 */
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public interface IContextEntry {
	IFeature getFeature();

	IContext getContext();

	String getText();

	String getIconId();

	boolean canExecute();

	void execute();
}
