/*
 * Stores a new model Point in the PointContainer behind a connection when the user adds a
 * bendpoint, so the route is kept in the model. canAddBendpoint accepts only connections whose
 * model object is a PointContainer, which lets addBendpoint cast without checking.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.DiagramUtil;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.dranorix.ocean.sima.graph.GraphFactory;
import no.dranorix.ocean.sima.graph.GraphPackage;
import no.dranorix.ocean.sima.graph.Point;
import no.dranorix.ocean.sima.graph.PointContainer;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddBendpointContext;
import org.eclipse.graphiti.features.impl.DefaultAddBendpointFeature;

/**
 * Add new point to the {@link PointContainer}
 * 
 */
public class PointContainerAddBendpointFeature extends DefaultAddBendpointFeature
{
	public PointContainerAddBendpointFeature(IFeatureProvider fp)
	{
		super(fp);
	}

	@Override
	public boolean canAddBendpoint(IAddBendpointContext context)
	{
		MOAO moao = DiagramUtil.toMOAO(context.getConnection(), true);
		return moao instanceof PointContainer;
	}

	@Override
	public void addBendpoint(IAddBendpointContext context)
	{
		PointContainer pc = (PointContainer) DiagramUtil.toMOAO(context.getConnection(), true);
		Point point = GraphFactory.eINSTANCE.createPoint();
		point.setX(context.getX());
		point.setY(context.getY());
		int index = context.getBendpointIndex();
		// A non-negative bendpoint index inserts the point at that position in points, and a
		// negative index appends it to the end; both paths go through SimaEditingDomain.
		if (index >= 0)
			SimaEditingDomain.add(pc, GraphPackage.eINSTANCE.getPointContainer_Points(), point, index);
		else
			SimaEditingDomain.add(pc, GraphPackage.eINSTANCE.getPointContainer_Points(), point);
	}
}
