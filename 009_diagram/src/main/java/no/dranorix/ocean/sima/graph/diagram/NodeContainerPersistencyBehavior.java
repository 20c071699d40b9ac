/*
 * Builds a fresh Graphiti diagram each time a URI is loaded instead of reading one from storage.
 * The URI is turned into a NodeContainer through the resolver given at construction, and an empty
 * diagram named after that container is placed in a new resource by a recording command. A
 * synchronizer made by the subclass then fills and tracks the diagram. The container is resolved
 * once and cached. Each load detaches the previous synchronizer before creating the next one.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.function.Function;

import no.marintek.sima.MOAO;
import no.marintek.sima.Task;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.dranorix.ocean.sima.graph.NodeContainer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.editor.DefaultPersistencyBehavior;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.services.GraphitiUi;

/**
 * Handles loading and creation of pictogram diagrams. Saving is no different
 * from saving the MOAO model, which is not handled from here.
 * 
 */
public abstract class NodeContainerPersistencyBehavior extends DefaultPersistencyBehavior {

  /**
   * Set by the latest successful loadDiagram; null before that, which detach tolerates.
   */
  private NodeContainerSynchronizer syncher;

  private NodeContainer container;
  
  /**
   * Maps a diagram URI to its model container; a null result makes loadDiagram return null.
   */
  private Function<URI, NodeContainer> uriResolver;
  
  public NodeContainerPersistencyBehavior(DiagramBehavior diagramBehavior, Function<URI, NodeContainer> uriResolver) {
    super(diagramBehavior);
    this.uriResolver = uriResolver;
  }
  
  public void detach() {
    if (syncher != null) {
      syncher.detach();
    }
  }
  
  
  @SuppressWarnings("nls")
  protected String getDiagramName(MOAO input) {
    // Example: an input whose scriptable name is "pipe", inside a task named "Main", gives "pipe
    // in Main"; a null input gives an empty string.
    StringBuilder sb = new StringBuilder();
    if (input != null) {
      sb.append(NamedObjectUtil.getScriptableName(input));
      Task task = MOAOUtil.findTaskOfObject(input);
      if (task != null) {
        sb.append(" in ");
        sb.append(task.getName());
      }
    }
    return sb.toString();
  }
  
  protected abstract String getDiagramTypeId();

  protected abstract String getDiagramTypeProviderId();

  /**
   * Always false, so the diagram never counts as needing its own save.
   */
  @Override
  public final boolean isDirty() {
    return false;
  }

  @Override
  public Diagram loadDiagram(URI uri) {
    // Once a container is cached, later calls ignore the URI passed in for resolving.
    if (container == null) {
      container = uriResolver.apply(uri);
    }
    if (container == null) {
      return null;
    }
    
    final TransactionalEditingDomain domain = diagramBehavior.getEditingDomain();
    final Diagram diagram = Graphiti.getPeCreateService().createDiagram(getDiagramTypeId(), 
            getDiagramName(container), true);
    final IDiagramTypeProvider dtp = GraphitiUi.getExtensionManager().createDiagramTypeProvider(diagram,
            getDiagramTypeProviderId());
    
    ResourceSet resourceSet = domain.getResourceSet();
    CommandStack commandStack = domain.getCommandStack();
    final Resource resource = resourceSet.createResource(uri);

    // The resource change is wrapped in a command because a transactional editing domain rejects
    // model writes made outside a transaction.
    commandStack.execute(new RecordingCommand(domain) {
      @Override
      protected void doExecute() {
        resource.setTrackingModification(true);
        resource.getContents().add(diagram);
      }
    });    
    
    // The old synchronizer is detached first so it stops reacting to model changes before its
    // replacement starts listening.
    detach();
    syncher = createSynchronizer(container, domain, diagram, dtp);
    return diagram;
  }

  protected abstract NodeContainerSynchronizer createSynchronizer(NodeContainer container, 
          TransactionalEditingDomain domain, Diagram diagram, IDiagramTypeProvider dtp);

  @Override
  public void saveDiagram(IProgressMonitor monitor) {
    
  }
  
}
