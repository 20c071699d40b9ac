/*
 * Draws an existing graph Connection on a diagram as a command run in a transactional editing
 * domain, without undo support. The endpoints come from the diagram anchors linked to the
 * connection's output and input slots. The add feature chosen by the feature provider does the
 * drawing.
 */
package no.dranorix.ocean.sima.graph.diagram.internal;

import no.marintek.sima.diagram.NoUndoCommand;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;
import no.dranorix.ocean.sima.graph.Slot;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class AddConnectionCommand extends NoUndoCommand {

	private final Diagram diagram;
	private final Connection connection;
	private final IDiagramTypeProvider dtp;

	public AddConnectionCommand(final TransactionalEditingDomain domain, final Diagram diagram,
			final IDiagramTypeProvider dtp, final Connection connection) {
		super(domain, "Add Connection");
		this.diagram = diagram;
		this.dtp = dtp;
		this.connection = connection;
	}

	/**
	 * Returns the first Anchor among the pictogram elements linked to the slot, or null when none
	 * of them is an Anchor.
	 */
	private Anchor getAnchor(final Slot slot) {
		final IFeatureProvider featureProvider = dtp.getFeatureProvider();
		for (final PictogramElement pictogramElement : featureProvider.getAllPictogramElementsForBusinessObject(slot)) {
			if (pictogramElement instanceof Anchor) {
				return (Anchor) pictogramElement;
			}
		}

		return null;
	}

	@Override
	protected void doExecute() {
		final IFeatureProvider featureProvider = dtp.getFeatureProvider();
		final NodeOutputSlot output = connection.getFromSlot();
		final NodeInputSlot input = connection.getToSlot();

		// A connection missing either slot is not drawn at all.
		if (output == null || input == null) {
			return;
		}
		
		// Either anchor can still be null here; the add feature's canAdd decides whether such a
		// context is accepted.
		final Anchor peSource = getAnchor(output);
		final Anchor peTarget = getAnchor(input);

		final AddConnectionContext addContext = new AddConnectionContext(peSource, peTarget);
		addContext.setNewObject(connection);
		addContext.setTargetContainer(diagram);

		final IAddFeature addFeature = featureProvider.getAddFeature(addContext);
		// Nothing is added when the chosen feature refuses the context.
		if (addFeature.canAdd(addContext)) {
			addFeature.add(addContext);
		}
	}
}
