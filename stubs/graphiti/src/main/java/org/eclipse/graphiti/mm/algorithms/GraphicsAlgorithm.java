/*
 * Stand-in for Graphiti's pictogram metamodel (org.eclipse.graphiti.mm), which no registry serves:
 * the shape drawn for a pictogram element, located relative to its parent.
 * The class is built in MmPackageImpl; its values are kept by EMF's reflective feature delegation.
 */
package org.eclipse.graphiti.mm.algorithms;

import static org.eclipse.graphiti.mm.impl.MmPackageImpl.get;
import static org.eclipse.graphiti.mm.impl.MmPackageImpl.set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.algorithms.styles.AbstractStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Through AbstractStyle this stub offers colours, line width, line visibility, filling and
 * rendering style; Graphiti's own style features also include line style and transparency, which
 * are absent here.
 */
public interface GraphicsAlgorithm extends GraphicsAlgorithmContainer, AbstractStyle {
	default int getX() {
		return (Integer) get(this, "x");
	}

	default void setX(int value) {
		set(this, "x", value);
	}

	default int getY() {
		return (Integer) get(this, "y");
	}

	default void setY(int value) {
		set(this, "y", value);
	}

	default int getWidth() {
		return (Integer) get(this, "width");
	}

	default void setWidth(int value) {
		set(this, "width", value);
	}

	default int getHeight() {
		return (Integer) get(this, "height");
	}

	default void setHeight(int value) {
		set(this, "height", value);
	}

	default Style getStyle() {
		return (Style) get(this, "style");
	}

	default void setStyle(Style value) {
		set(this, "style", value);
	}

	@SuppressWarnings("unchecked")
	default EList<GraphicsAlgorithm> getGraphicsAlgorithmChildren() {
		return (EList<GraphicsAlgorithm>) get(this, "graphicsAlgorithmChildren");
	}

	default GraphicsAlgorithm getParentGraphicsAlgorithm() {
		return (GraphicsAlgorithm) get(this, "parentGraphicsAlgorithm");
	}

	default void setParentGraphicsAlgorithm(GraphicsAlgorithm value) {
		set(this, "parentGraphicsAlgorithm", value);
	}

	default PictogramElement getPictogramElement() {
		return (PictogramElement) get(this, "pictogramElement");
	}

	default void setPictogramElement(PictogramElement value) {
		set(this, "pictogramElement", value);
	}
}
