/*
 * Copies a Positionable's model coordinates onto its drawn element, as a command without undo run
 * in a transactional editing domain.
 */
package no.dranorix.ocean.sima.graph.diagram.internal;

import no.marintek.sima.diagram.NoUndoCommand;
import no.dranorix.ocean.sima.graph.Positionable;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class MovePositionableCommand extends NoUndoCommand {
	private final Positionable positionable;
	private final IDiagramTypeProvider dtp;

	public MovePositionableCommand(final TransactionalEditingDomain domain, final IDiagramTypeProvider dtp,
			final Positionable pos) {
		super(domain, "Move Positionable");
		this.dtp = dtp;
		this.positionable = pos;
	}

	@Override
	protected void doExecute() {
		final IFeatureProvider featureProvider = dtp.getFeatureProvider();
		final PictogramElement pe = featureProvider.getPictogramElementForBusinessObject(positionable);
		// Objects with no linked pictogram element are skipped; only the location changes, and the
		// size stays as it is.
		if (pe != null) {
			pe.getGraphicsAlgorithm().setX(positionable.getX());
			pe.getGraphicsAlgorithm().setY(positionable.getY());
		}
	}
}
