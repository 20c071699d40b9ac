/*
 * Diagram behavior for node-container editors. It never reports the editor as dirty and detaches
 * the persistency behavior when the business-object listeners are removed. It uses the SIMA
 * context menu and, in compare mode, maps model objects to their diffs. Subclasses supply the
 * persistency behavior through an abstract factory, which is what the cast in the unregister step
 * depends on.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.marintek.sima.MOAO;
import no.marintek.sima.diagram.SimaDiagramEditorContextMenuProvider;
import no.marintek.sima.diagram.palette.SimaDiagramBehaviour;
import no.marintek.sima.model.compare.MOAODiff;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.graphiti.ui.editor.DefaultPersistencyBehavior;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;

public abstract class NodeContainerDiagramBehavior extends SimaDiagramBehaviour
{
	private MOAODiff nodeContainerDiff;

	public NodeContainerDiagramBehavior(IDiagramContainerUI diagramContainer) {
		super(diagramContainer);
	}

	@Override
	protected boolean isDirty() {
		// Never reports unsaved changes from this behavior.
		return false;
	}

	/**
	 * Also detaches the persistency behavior when the business object listeners are unregistered.
	 */
	@Override
	protected void unregisterBusinessObjectsListener() {
		super.unregisterBusinessObjectsListener();
		NodeContainerPersistencyBehavior ppb = (NodeContainerPersistencyBehavior) getPersistencyBehavior();
		ppb.detach();
	}

	@Override
	protected final DefaultPersistencyBehavior createPersistencyBehavior() {
		return doCreatePersistancyBehaviour();
	}

	protected abstract NodeContainerPersistencyBehavior doCreatePersistancyBehaviour();

	@Override
	protected ContextMenuProvider createContextMenuProvider() {
		return new SimaDiagramEditorContextMenuProvider(
				getDiagramContainer().getGraphicalViewer(),
				getDiagramContainer().getActionRegistry(),
				getConfigurationProvider());
	}

	public void setToCompareMode(MOAODiff diff) {
		this.nodeContainerDiff = diff;
	}

	/**
	 * Returns the first child diff whose first or second side is this exact object, compared by
	 * identity. Returns null when not in compare mode or when nothing matches; passing null to
	 * setToCompareMode ends compare mode.
	 */
	public MOAODiff getDiff(MOAO moao) {
		if (nodeContainerDiff != null) {
			for (MOAODiff containmentDiff : nodeContainerDiff.getDiffs()) {
				if (moao == containmentDiff.getFirst() || moao == containmentDiff.getSecond()) {
					return containmentDiff;
				}
			}
		}
		return null;
	}
}
