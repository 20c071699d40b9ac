/*
 * Deletes the model Point that matches a removed bendpoint from its PointContainer, for
 * connections whose model object is a PointContainer.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.DiagramUtil;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.dranorix.ocean.sima.graph.GraphPackage;
import no.dranorix.ocean.sima.graph.Point;
import no.dranorix.ocean.sima.graph.PointContainer;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IRemoveBendpointContext;
import org.eclipse.graphiti.features.impl.DefaultRemoveBendpointFeature;

/**
 * Remove a point from the {@link PointContainer}
 * 
 */
public class PointContainerRemoveBendpointFeature extends DefaultRemoveBendpointFeature
{
	public PointContainerRemoveBendpointFeature(IFeatureProvider fp)
	{
		super(fp);
	}

	@Override
	public boolean canRemoveBendpoint(IRemoveBendpointContext context)
	{
		MOAO moao = DiagramUtil.toMOAO(context.getConnection(), true);
		return moao instanceof PointContainer;
	}

	@Override
	public void removeBendpoint(IRemoveBendpointContext context)
	{
		PointContainer pc = (PointContainer) DiagramUtil.toMOAO(context.getConnection(), true);
		int index = context.getBendpointIndex();
		// The bendpoint index picks the point, so the diagram and model order must agree; the
		// point object itself is then removed through SimaEditingDomain.
		Point point = pc.getPoints().get(index);
		SimaEditingDomain.remove(pc, GraphPackage.eINSTANCE.getPointContainer_Points(), point);
	}
}
