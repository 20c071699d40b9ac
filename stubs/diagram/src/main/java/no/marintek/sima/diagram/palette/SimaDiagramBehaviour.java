/*
 * Stand-in for the host platform's diagram behaviour (no.marintek.sima.diagram.palette.SimaDiagramBehaviour);
 * the host's code is not here. Adds the read-only state and the selection as model objects.
 */
package no.marintek.sima.diagram.palette;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

public class SimaDiagramBehaviour extends DiagramBehavior {

	public SimaDiagramBehaviour(IDiagramContainerUI diagramContainer) {
		super(diagramContainer);
	}

	/** False: nothing here opens a diagram read-only. */
	public boolean isReadonly() {
		return false;
	}

	/** The business objects of the selected elements. */
	public ISelection getSelection() {
		List<Object> selected = new ArrayList<>();
		for (PictogramElement pe : getSelectedPictogramElements()) {
			Object bo = Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
			if (bo != null) {
				selected.add(bo);
			}
		}
		return new StructuredSelection(selected);
	}
}
