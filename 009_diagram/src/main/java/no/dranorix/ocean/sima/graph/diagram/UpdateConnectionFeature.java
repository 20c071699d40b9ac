/*
 * Keeps a drawn connection in step with its model object. updateNeeded reports a change only for a
 * free-form connection whose business object is a PointContainer and whose bendpoints differ from
 * the model points. update redraws the connection through ConnectionShape, and it reads the
 * business object again itself instead of relying on any state from updateNeeded.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.dranorix.ocean.sima.graph.PointContainer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.impl.AbstractUpdateFeature;
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class UpdateConnectionFeature extends AbstractUpdateFeature {

	public UpdateConnectionFeature(final IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canUpdate(final IUpdateContext context) {
		// Every context is accepted; update itself skips elements whose business object is not a
		// graph Connection.
		return true;
	}

	@Override
	public IReason updateNeeded(final IUpdateContext context) {
		final PictogramElement pe = context.getPictogramElement();
		final Object bo = this.getBusinessObjectForPictogramElement(pe);
		// Other connection kinds and other business objects fall through to a false reason, so
		// their bendpoints are never compared.
		if (bo instanceof PointContainer pc && pe instanceof FreeFormConnection) {

			final EList<Point> bendpoints = ((FreeFormConnection) pe).getBendpoints();
			if (isBendpointChange(pc, bendpoints)) {
				return Reason.createTrueReason("Bendpoints have changed");
			}
		}

		return Reason.createFalseReason();
	}

	/**
	 * Checks if there has been done any changes to some bendpoints of the passed
	 * connection
	 * 
	 * @param pointContainer - the PointContainer
	 * @param bendpoints     - the list of bendpoints
	 * @return true if there are differences between points and bendpoints
	 */
	private boolean isBendpointChange(final PointContainer pointContainer, final EList<Point> bendpoints) {
		final EList<no.dranorix.ocean.sima.graph.Point> points = pointContainer.getPoints();
		// A different count alone marks a change, for example two model points against three
		// bendpoints. Equal counts go on to an index-by-index coordinate check, and two empty
		// lists count as unchanged.
		if (points.size() != bendpoints.size()) {
			return true;
		} else if (!points.isEmpty()) {
			for (int i = 0; i < points.size(); i++) {
				final no.dranorix.ocean.sima.graph.Point p1 = points.get(i);
				final Point p2 = (Point) bendpoints.get(i);
				// Points are paired by position, so the same coordinates in another order still
				// count as a change.
				if (p1.getX() != p2.getX() || p1.getY() != p2.getY()) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean update(final IUpdateContext context) {
		// The cast assumes the context holds a connection; any other pictogram element throws a
		// ClassCastException here.
		final Connection connection = (Connection) context.getPictogramElement();
		final Object bo = this.getBusinessObjectForPictogramElement(connection);
		if (bo instanceof no.dranorix.ocean.sima.graph.Connection slotConnection) {
			final ConnectionShape shape = new ConnectionShape();
			shape.update(connection, slotConnection);
		}
		// True is returned even when the business object is not a graph Connection and nothing was
		// redrawn.
		return true;
	}
}
