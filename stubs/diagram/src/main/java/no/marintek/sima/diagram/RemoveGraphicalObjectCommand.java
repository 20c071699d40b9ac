/*
 * Stand-in for the host platform's diagram command (no.marintek.sima.diagram.RemoveGraphicalObjectCommand);
 * the host's code is not here. Deletes every pictogram linked to the model object, with what they contain
 * and their connections.
 */
package no.marintek.sima.diagram;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;

public class RemoveGraphicalObjectCommand extends NoUndoCommand {

	private final IDiagramTypeProvider dtp;
	private final Object businessObject;

	public RemoveGraphicalObjectCommand(TransactionalEditingDomain domain, IDiagramTypeProvider dtp, Object businessObject) {
		super(domain, "Remove");
		this.dtp = dtp;
		this.businessObject = businessObject;
	}

	@Override
	protected void doExecute() {
		for (PictogramElement pe : dtp.getFeatureProvider().getAllPictogramElementsForBusinessObject(businessObject)) {
			Graphiti.getPeService().deletePictogramElement(pe);
		}
	}
}
