/*
 * Moves an existing model Point when the user drags a bendpoint on a connection whose model object
 * is a PointContainer, the only kind canMoveBendpoint accepts.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.DiagramUtil;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.dranorix.ocean.sima.graph.Point;
import no.dranorix.ocean.sima.graph.PointContainer;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IMoveBendpointContext;
import org.eclipse.graphiti.features.impl.DefaultMoveBendpointFeature;

/**
 * Move/update the position of a point in the {@link PointContainer}
 * 
 */
public class PointContainerMoveBendpointFeature extends DefaultMoveBendpointFeature
{
	public PointContainerMoveBendpointFeature(IFeatureProvider fp)
	{
		super(fp);
	}

	@Override
	public boolean canMoveBendpoint(IMoveBendpointContext context)
	{
		MOAO moao = DiagramUtil.toMOAO(context.getConnection(), true);
		return moao instanceof PointContainer;
	}

	@Override
	public boolean moveBendpoint(IMoveBendpointContext context)
	{
		PointContainer pc = (PointContainer) DiagramUtil.toMOAO(context.getConnection(), true);
		int index = context.getBendpointIndex();
		// The bendpoint index is used directly as the index into points, so diagram bendpoints and
		// model points must be in the same order; an out-of-range index makes get throw.
		Point point = pc.getPoints().get(index);
		// Both coordinates change inside a single change command named "Move point".
		SimaEditingDomain.executeChangeCommand(point, "Move point", () -> {
			point.setX(context.getX());
			point.setY(context.getY());
		});
		return true;
	}
}
