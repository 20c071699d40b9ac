/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.editor), which no registry serves:
 * an editor part for a diagram; its behaviour loads the input's diagram.
 * It draws nothing: there is no viewer here.
 */
package org.eclipse.graphiti.ui.editor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

public class DiagramEditor extends EditorPart implements IDiagramContainerUI {

	private DiagramBehavior diagramBehavior;
	private ActionRegistry actionRegistry;

	@Override
	public DiagramBehavior getDiagramBehavior() {
		if (diagramBehavior == null) {
			diagramBehavior = createDiagramBehavior();
		}
		return diagramBehavior;
	}

	protected DiagramBehavior createDiagramBehavior() {
		return new DiagramBehavior(this);
	}

	@Override
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return getDiagramBehavior().getDiagramTypeProvider();
	}

	public TransactionalEditingDomain getEditingDomain() {
		return getDiagramBehavior().getEditingDomain();
	}

	/**
	 * Null here because createPartControl builds nothing; Graphiti's editor returns the GEF viewer
	 * it creates there.
	 */
	@Override
	public GraphicalViewer getGraphicalViewer() {
		return null;
	}

	@Override
	public ActionRegistry getActionRegistry() {
		if (actionRegistry == null) {
			actionRegistry = new ActionRegistry();
		}
		return actionRegistry;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		if (input instanceof DiagramEditorInput) {
			getDiagramBehavior().setInput((DiagramEditorInput) input);
		}
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		getDiagramBehavior().getPersistencyBehavior().saveDiagram(monitor);
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public boolean isDirty() {
		return getDiagramBehavior().isDirty();
	}

	@Override
	public void createPartControl(Composite parent) {
	}

	@Override
	public void setFocus() {
	}

	@Override
	public void dispose() {
		if (diagramBehavior != null) {
			diagramBehavior.dispose();
		}
		super.dispose();
	}
}
