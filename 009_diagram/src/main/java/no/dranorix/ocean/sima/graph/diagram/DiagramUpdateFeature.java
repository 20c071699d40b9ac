/*
 * Checks for and carries out an update of a pictogram element by handing each of its direct
 * children to whatever update feature the feature provider picks for that child. A container's
 * children are its shapes; a diagram also contributes its connections. Deeper levels are left to
 * the children's own features. An update counts as needed as soon as one child's feature reports
 * it.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.impl.AbstractUpdateFeature;
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Updates the shapes of a diagram, or of any other container, and the connections of a diagram, each
 * through its own update feature.
 */
public class DiagramUpdateFeature extends AbstractUpdateFeature {

	public DiagramUpdateFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canUpdate(IUpdateContext context) {
		// Any element is accepted; one with no children simply has nothing to check or update.
		return true;
	}

	@Override
	public IReason updateNeeded(IUpdateContext context) {
		for (PictogramElement child : getChildren(context.getPictogramElement())) {
			UpdateContext childContext = new UpdateContext(child);
			IUpdateFeature feature = getFeatureProvider().getUpdateFeature(childContext);
			// canUpdate is asked before updateNeeded, and the first child found needing an update
			// ends the loop.
			if (feature != null && feature.canUpdate(childContext) && feature.updateNeeded(childContext).toBoolean()) {
				return Reason.createTrueReason();
			}
		}
		return Reason.createFalseReason();
	}

	@Override
	public boolean update(IUpdateContext context) {
		for (PictogramElement child : getChildren(context.getPictogramElement())) {
			// The provider decides per child whether to update, so the result is true whatever the
			// children did.
			getFeatureProvider().updateIfPossibleAndNeeded(new UpdateContext(child));
		}
		return true;
	}

	private static List<PictogramElement> getChildren(PictogramElement pe) {
		List<PictogramElement> children = new ArrayList<>();
		if (pe instanceof ContainerShape) {
			children.addAll(((ContainerShape) pe).getChildren());
		}
		// In Graphiti a Diagram is also a ContainerShape, so a diagram yields its shapes first and
		// then its connections.
		if (pe instanceof Diagram) {
			children.addAll(((Diagram) pe).getConnections());
		}
		return children;
	}
}
