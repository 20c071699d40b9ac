/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features.context.impl), which no registry serves:
 * the request to add the pictogram of a new object to a container.
 */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IAreaContext;
import org.eclipse.graphiti.features.context.ITargetContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

public class AddContext extends AreaContext implements IAddContext {

	private Object newObject;
	private ContainerShape targetContainer;

	public AddContext() {
	}

	/** Takes the location, size and target container (if any) of the given context. */
	public AddContext(IAreaContext context, Object newObject) {
		setLocation(context.getX(), context.getY());
		setSize(context.getWidth(), context.getHeight());
		if (context instanceof ITargetContext) {
			setTargetContainer(((ITargetContext) context).getTargetContainer());
		}
		setNewObject(newObject);
	}

	@Override
	public Object getNewObject() {
		return newObject;
	}

	public void setNewObject(Object newObject) {
		this.newObject = newObject;
	}

	@Override
	public ContainerShape getTargetContainer() {
		return targetContainer;
	}

	public void setTargetContainer(ContainerShape targetContainer) {
		this.targetContainer = targetContainer;
	}
}
