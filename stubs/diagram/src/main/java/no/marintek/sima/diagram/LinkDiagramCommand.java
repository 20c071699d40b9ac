/*
 * Stand-in for the host platform's diagram command (no.marintek.sima.diagram.LinkDiagramCommand); the host's
 * code is not here. Links the diagram to the model object it shows.
 */
package no.marintek.sima.diagram;

import no.marintek.sima.MOAO;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public class LinkDiagramCommand extends NoUndoCommand {

	private final Diagram diagram;
	private final IDiagramTypeProvider dtp;
	private final MOAO moao;

	public LinkDiagramCommand(TransactionalEditingDomain domain, Diagram diagram, IDiagramTypeProvider dtp, MOAO moao) {
		super(domain, "Link diagram");
		this.diagram = diagram;
		this.dtp = dtp;
		this.moao = moao;
	}

	@Override
	protected void doExecute() {
		dtp.getFeatureProvider().link(diagram, moao);
	}
}
