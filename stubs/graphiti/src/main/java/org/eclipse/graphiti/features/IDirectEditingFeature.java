/*
 * Stand-in for Graphiti (org.eclipse.graphiti.features), which no registry serves:
 * edits a value of a pictogram in place.
 */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IDirectEditingContext;

public interface IDirectEditingFeature extends IFeature {
	/** Editing with a text field. */
	int TYPE_TEXT = 1;

	int getEditingType();

	boolean canDirectEdit(IDirectEditingContext context);

	String getInitialValue(IDirectEditingContext context);

	/** Null when the value is valid, else the message. */
	String checkValueValid(String value, IDirectEditingContext context);

	void setValue(String value, IDirectEditingContext context);
}
