/*
 * Stand-in for the host platform's diagram editor base (no.marintek.sima.diagram.SIMADiagramEditor); the
 * host's code is not here. A Graphiti diagram editor whose input is the model object its diagram is linked
 * to; commands on the diagram run on the editor's editing domain.
 */
package no.marintek.sima.diagram;

import no.marintek.sima.MOAO;

import org.eclipse.emf.common.command.Command;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.editor.DiagramEditor;

public abstract class SIMADiagramEditor extends DiagramEditor {

	/** The model object the diagram shows, or null before a diagram is loaded. */
	public MOAO getCurrentInput() {
		IDiagramTypeProvider dtp = getDiagramTypeProvider();
		return dtp == null ? null : (MOAO) Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement(dtp.getDiagram());
	}

	public void execute(Command command) {
		getEditingDomain().getCommandStack().execute(command);
	}

	/** Lays the diagram out. */
	public abstract void layout();
}
