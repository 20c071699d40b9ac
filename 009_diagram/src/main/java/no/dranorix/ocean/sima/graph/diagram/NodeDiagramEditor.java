/*
 * Editor for NodeContainer diagrams that builds its "New" menu from the diagram's own palette and
 * lays out the diagram as one collected command. Each palette compartment becomes a submenu, each
 * stack entry a nested submenu, and each creation entry an action. An action runs the entry's
 * create feature on the diagram at the mouse location taken when the menu was built. The
 * URI-to-container resolver defaults to a workspace lookup and can be replaced.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.diagram.SIMADiagramEditor;
import no.marintek.sima.model.edit.SIMAChangeCommand;
import no.marintek.sima.model.edit.SIMACommandStack;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.MOAOImageUtil;
import no.marintek.sima.model.ui.Navigatable;
import no.marintek.sima.model.ui.WorkbencPartWithCutCopyPaste;
import no.marintek.sima.model.ui.editors.CloseablePart;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAURIUtil;
import no.dranorix.ocean.sima.graph.NodeContainer;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.CreateContext;
import org.eclipse.graphiti.palette.IObjectCreationToolEntry;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IStackToolEntry;
import org.eclipse.graphiti.palette.IToolEntry;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.services.IServiceLocator;

/**
 * A Graphiti Diagram editor that supports model element creation.
 */
public abstract class NodeDiagramEditor extends SIMADiagramEditor implements IAdaptable, CloseablePart,
		Navigatable, WorkbencPartWithCutCopyPaste {
	
  /**
   * The uri to NodeContainer convertor. The default implementation
   * resolves the uri against the SIMA workspace.
   */
  protected Function<URI, NodeContainer> uriResolver = this::fromURI;
  
  public void setURIResolver(Function<URI, NodeContainer> uriResolver) {
    this.uriResolver = uriResolver;
  }
	
  private NodeContainer fromURI(URI uri) {
    // The URI is resolved against the SIMA workspace; a URI that names an object of another type
    // makes the cast throw ClassCastException.
    return (NodeContainer) SIMAURIUtil.fromURI(uri, SIMAFactory.eINSTANCE.getWorkspace());
  }

	@Override
	public MOAO getRoot() {
		return getCurrentInput();
	}
	
	@Override
	public boolean delegateCreation() {
		// Creation is handled by the palette based contributions below
		return true;
	}

	@Override
	public List<IContributionItem> getNewContributions(IServiceLocator serviceLocator, MOAO moao) {
		// Returns an empty list when the selected object is neither a NodeContainer nor inside
		// one.
		NodeContainer parent = (NodeContainer) MOAOUtil.findMOAOorParentOfClass(moao, NodeContainer.class);
		if (parent != null) {
			// Read once while the menu is built, so every action creates at this same point,
			// however much later it runs.
			final Point pick = getDiagramBehavior().getMouseLocation();
			List<IContributionItem> items = new ArrayList<>();
			final IDiagramTypeProvider diagramTypeProvider = getDiagramTypeProvider();
			ImageDescriptor folder = MOAOImageUtil.getImageDescriptor("no.marintek.sima.folder");
			// Compartments from every tool behavior provider are added in order, each as a submenu
			// with the folder icon.
			for (IToolBehaviorProvider tp : diagramTypeProvider.getAvailableToolBehaviorProviders()) {
				for (IPaletteCompartmentEntry toolEntry : tp.getPalette()) {
					String label =  toolEntry.getLabel();
					MenuManager manager = new MenuManager(label);
					manager.setImageDescriptor(folder);
					for (IToolEntry entry : toolEntry.getToolEntries()) {
						addEntry(diagramTypeProvider, manager, entry, pick);
					}
					items.add(manager);
				}
			}
			return items;
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * Recurses through stack entries; entries that are neither creation nor stack entries add
	 * nothing to the menu.
	 */
	private void addEntry(final IDiagramTypeProvider diagramTypeProvider, MenuManager parentMenu, IToolEntry entry, final Point pick) {
		if (entry instanceof IObjectCreationToolEntry) {
			final IObjectCreationToolEntry oc = (IObjectCreationToolEntry) entry;
			ImageDescriptor id = MOAOImageUtil.getImageDescriptor(oc.getIconId());
			parentMenu.add(new Action(entry.getLabel(), id) {
				@Override
				public void run() {
					ICreateFeature cf = oc.getCreateFeature();
					CreateContext context = new CreateContext();
					context.setTargetContainer(diagramTypeProvider.getDiagram());
					context.setX(pick.x);
					context.setY(pick.y);	    
					// When the feature refuses the context, the action does nothing and shows no
					// message.
					if (cf.canCreate(context)) {
						cf.create(context);
					}
				}
			});
		} else if (entry instanceof IStackToolEntry) {
			IStackToolEntry st = (IStackToolEntry) entry;
			MenuManager subMenu = new MenuManager(st.getLabel());
			// Nested submenus reuse the icon of their parent menu.
			subMenu.setImageDescriptor(parentMenu.getImageDescriptor());
			for (IToolEntry cte : st.getCreationToolEntries()) {
				addEntry(diagramTypeProvider, subMenu, cte, pick);
			}
			parentMenu.add(subMenu);
		}

	}
	
	/**
	 * Lays out the diagram as one collected command.
	 */
	@Override
	public void layout() {
		// Collect mode is switched on around the change command and reset in finally, so it is
		// cleared even when execution throws. The layout itself runs on the editor's own domain
		// from inside the command.
		MOAO moao = getCurrentInput();
		SIMACommandStack commandStack = SimaEditingDomain.getCommandStack();
		try {
			commandStack.setCollectCommandMode(true);
			SimaEditingDomain.execute(new SIMAChangeCommand(moao, "specLayout") { //$NON-NLS-1$

				@Override
				protected void doExecute() {
					TransactionalEditingDomain ed = NodeDiagramEditor.this.getEditingDomain();
					IDiagramTypeProvider dtp = NodeDiagramEditor.this.getDiagramTypeProvider();
					IFeatureProvider fp = dtp.getFeatureProvider();
					NodeDiagramEditor.this.execute(new LayoutCommand(ed, dtp.getDiagram(), fp, true));
				}});
		} finally {
			commandStack.setCollectCommandMode(false);
		}
	}

}
