/*
 * Stand-in for Graphiti (org.eclipse.graphiti.ui.editor), which no registry serves:
 * the behaviour of a diagram editor: its editing domain, the loading of its
 * diagram and diagram type provider, and the plain rest (no viewer: nothing renders here, the mouse stays at 0, 0).
 */
package org.eclipse.graphiti.ui.editor;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.graphiti.ui.services.GraphitiUi;

public class DiagramBehavior implements IDiagramBehavior {

	private final IDiagramContainerUI diagramContainer;
	private TransactionalEditingDomain editingDomain;
	private DefaultPersistencyBehavior persistencyBehavior;
	private IDiagramTypeProvider diagramTypeProvider;
	private PictogramElement[] selectedPictogramElements = new PictogramElement[0];

	public DiagramBehavior(IDiagramContainerUI diagramContainer) {
		this.diagramContainer = diagramContainer;
	}

	public IDiagramContainerUI getDiagramContainer() {
		return diagramContainer;
	}

	public TransactionalEditingDomain getEditingDomain() {
		if (editingDomain == null) {
			editingDomain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		}
		return editingDomain;
	}

	public DefaultPersistencyBehavior getPersistencyBehavior() {
		if (persistencyBehavior == null) {
			persistencyBehavior = createPersistencyBehavior();
		}
		return persistencyBehavior;
	}

	protected DefaultPersistencyBehavior createPersistencyBehavior() {
		return new DefaultPersistencyBehavior(this);
	}

	/** Loads the input's diagram and binds a new diagram type provider of the input's id to it and this behaviour. */
	public void setInput(DiagramEditorInput input) {
		Diagram diagram = getPersistencyBehavior().loadDiagram(input.getUri());
		if (diagram != null) {
			diagramTypeProvider = GraphitiUi.getExtensionManager().createDiagramTypeProvider(input.getProviderId());
			diagramTypeProvider.init(diagram, this);
		}
	}

	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	public IConfigurationProvider getConfigurationProvider() {
		return () -> this;
	}

	/** Null: there is no viewer to show a menu on. */
	protected ContextMenuProvider createContextMenuProvider() {
		return null;
	}

	protected boolean isDirty() {
		return getPersistencyBehavior().isDirty();
	}

	protected void unregisterBusinessObjectsListener() {
	}

	public void dispose() {
		unregisterBusinessObjectsListener();
	}

	/** The elements selected in the diagram (the editor's viewer selects them). */
	public PictogramElement[] getSelectedPictogramElements() {
		return selectedPictogramElements;
	}

	public void selectPictogramElements(PictogramElement[] pictogramElements) {
		selectedPictogramElements = pictogramElements;
	}

	public Point getMouseLocation() {
		return new Point(0, 0);
	}

	/** The location unchanged: the diagram is neither zoomed nor scrolled. */
	public Point calculateRealMouseLocation(Point location) {
		return new Point(location.x, location.y);
	}

	@Override
	public void refreshRenderingDecorators(PictogramElement pictogramElement) {
	}
}
