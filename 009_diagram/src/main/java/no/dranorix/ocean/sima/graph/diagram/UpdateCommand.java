/*
 * Command that runs the diagram's update feature inside a transactional editing domain, with no
 * undo support.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.diagram.NoUndoCommand;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public class UpdateCommand extends NoUndoCommand
{
	/**
	 * The diagram to refresh; doExecute builds its UpdateContext from it.
	 */
	private final Diagram diagram;
	private final IDiagramTypeProvider dtp;

	public UpdateCommand(TransactionalEditingDomain domain, Diagram diagram, IDiagramTypeProvider dtp)
	{
		super(domain, "Update Diagram");
		this.diagram = diagram;
		this.dtp = dtp;
	}

	@Override
	protected void doExecute()
	{
		IFeatureProvider featureProvider = dtp.getFeatureProvider();
		UpdateContext context = new UpdateContext(diagram);
		// The feature provider picks the update feature for the whole diagram, and when it returns
		// none, executing does nothing.
		IUpdateFeature feature = featureProvider.getUpdateFeature(context);
		if (feature != null) {
			feature.update(context);
		}
	}
}
