/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * colours, line and fill shared by styles and graphics algorithms.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms.styles;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.ecore.EObject;

public interface AbstractStyle extends EObject {
	default Color getForeground() {
		return (Color) get(this, "foreground");
	}

	default void setForeground(Color value) {
		set(this, "foreground", value);
	}

	default Color getBackground() {
		return (Color) get(this, "background");
	}

	default void setBackground(Color value) {
		set(this, "background", value);
	}

	default Integer getLineWidth() {
		return (Integer) get(this, "lineWidth");
	}

	default void setLineWidth(Integer value) {
		set(this, "lineWidth", value);
	}

	default Boolean getLineVisible() {
		return (Boolean) get(this, "lineVisible");
	}

	default void setLineVisible(Boolean value) {
		set(this, "lineVisible", value);
	}

	default Boolean getFilled() {
		return (Boolean) get(this, "filled");
	}

	default void setFilled(Boolean value) {
		set(this, "filled", value);
	}

	default RenderingStyle getRenderingStyle() {
		return (RenderingStyle) get(this, "renderingStyle");
	}

	default void setRenderingStyle(RenderingStyle value) {
		set(this, "renderingStyle", value);
	}
}
