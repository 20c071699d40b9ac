/*
 * Draws a Node on a diagram through the feature provider's add feature, as a command without undo
 * run in a transactional editing domain.
 */
package no.dranorix.ocean.sima.graph.diagram.internal;

import no.marintek.sima.diagram.NoUndoCommand;
import no.dranorix.ocean.sima.graph.Node;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public class AddNodeCommand extends NoUndoCommand {

	private final Diagram diagram;
	private final Node node;
	private final IDiagramTypeProvider dtp;

	public AddNodeCommand(final TransactionalEditingDomain domain, final Diagram diagram,
			final IDiagramTypeProvider dtp, final Node node) {
		super(domain, "Add node");
		this.diagram = diagram;
		this.dtp = dtp;
		this.node = node;
	}

	@Override
	protected void doExecute() {
		final IFeatureProvider featureProvider = dtp.getFeatureProvider();
		final AddContext addContext = new AddContext();
		addContext.setNewObject(node);
		addContext.setTargetContainer(diagram);
		// The node's stored model coordinates become the add location, so the shape appears where
		// the model places it.
		addContext.setLocation(node.getX(), node.getY());

		final IAddFeature addFeature = featureProvider.getAddFeature(addContext);
		// If the add feature refuses the context, the command finishes without drawing anything.
		if (addFeature.canAdd(addContext)) {
			addFeature.add(addContext);
		}
	}
}
