/*
 * Stand-in for Graphiti (org.eclipse.graphiti.tb), which no registry serves:
 * an entry that runs its feature in its context; its text is the feature's
 * name unless set.
 */
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public abstract class AbstractContextEntry implements IContextEntry {

	private final IFeature feature;
	private final IContext context;
	private String text;
	private String iconId;

	public AbstractContextEntry(IFeature feature, IContext context) {
		this.feature = feature;
		this.context = context;
	}

	@Override
	public IFeature getFeature() {
		return feature;
	}

	@Override
	public IContext getContext() {
		return context;
	}

	@Override
	public String getText() {
		return text != null || feature == null ? text : feature.getName();
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String getIconId() {
		return iconId;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	@Override
	public boolean canExecute() {
		return feature != null && feature.canExecute(context);
	}

	@Override
	public void execute() {
		if (canExecute()) {
			feature.execute(context);
		}
	}
}
