/*
 * Keeps a Graphiti diagram in step with a NodeContainer model. The constructor draws every node,
 * then every connection, registers as a content listener, links and lays out the diagram, and
 * finally offers to delete connections that still cannot be drawn. After that, the added, removed,
 * attributeChanged and crossReferenceChanged notifications are mapped to commands that add,
 * remove, move, rebuild or refresh pictograms, run through execute. A connection is drawn only
 * when pictograms exist for both of its slots. Otherwise it waits in unresolvedConnections and is
 * retried when nodes or other content are added. detach undoes the container and node listener
 * registrations.
 */
package no.dranorix.ocean.sima.graph.diagram;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.diagram.LinkDiagramCommand;
import no.marintek.sima.diagram.NoUndoCommand;
import no.marintek.sima.diagram.RemoveGraphicalObjectCommand;
import no.marintek.sima.model.edit.GenericDeleter;
import no.marintek.sima.model.ui.deleters.GenericUIDeleter;
import no.marintek.sima.model.utility.MOAOContentAdapter;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.Response;
import no.marintek.sima.model.utility.SIMADialog;
import no.marintek.sima.model.utility.ThreadUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.GraphPackage;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.NodeContainer;
import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.NodeListener;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;
import no.dranorix.ocean.sima.graph.Point;
import no.dranorix.ocean.sima.graph.PointContainer;
import no.dranorix.ocean.sima.graph.Positionable;
import no.dranorix.ocean.sima.graph.Slot;
import no.dranorix.ocean.sima.graph.diagram.internal.AddConnectionCommand;
import no.dranorix.ocean.sima.graph.diagram.internal.AddNodeCommand;
import no.dranorix.ocean.sima.graph.diagram.internal.MovePositionableCommand;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * A class that synchronizes a {@link NodeContainer} {@link MOAO} model
 * with the GraphITI GUI model {@link Diagram}. 
 *
 */
public class NodeContainerSynchronizer extends MOAOContentAdapter {

  /**
   * The model used as synchronization source.
   */
  private final NodeContainer container;
  /**
   * The Diagram to synchronize to.
   */
  private final Diagram diagram;
  /**
   * Editing domain used for command execution.
   */
  private final TransactionalEditingDomain domain;
  /**
   * A Graphiti DiagramTypeProvider
   */
  private final IDiagramTypeProvider dtp;
  
  /**
   * A set of Connections that are not yet properly attached to 
   * Slots.
   */
  private final Set<Connection> unresolvedConnections = new HashSet<>();

  /**
   * Creates and attaches a synchronizer.
   * @param container  the model container
   * @param diagram    the diagram to sync to
   * @param domain     the editing domain
   * @param dtp        the diagram type provider
   */
  public NodeContainerSynchronizer( NodeContainer container, Diagram diagram, 
      TransactionalEditingDomain domain, IDiagramTypeProvider dtp) {
    this.container = container;
    this.diagram = diagram;
    this.domain = domain;
    this.dtp = dtp;
    // Nodes go first so that their slot pictograms exist when the connections look them up; a
    // connection whose slots are still undrawn ends up in unresolvedConnections.
    this.container.getNodes().forEach(this::addNode);
    this.container.getConnections().forEach(this::addConnection);
    container.addListener(this);
    setup(container);
    // Runs last, after every node has had a chance to resolve pending connections, so only
    // connections whose slots still lack pictograms are offered for deletion.
    allowUserToRemoveUnresolvedConnections();
  }

  /**
   * Asks only when some connection is still unresolved; answering YES force-deletes all of them,
   * and any other answer leaves them pending.
   */
  private void allowUserToRemoveUnresolvedConnections() {
    if (!unresolvedConnections.isEmpty()) {
      String msg = "Some of the connections are not connected to any slot.\n" +
              "Do you want to remove them?";
      Response response = SIMADialog.showWarning("Illegal connections", msg, 
              new Response[]{Response.YES, Response.NO});
      if (response == Response.YES) {
        deleteConnections();
      }    	
    }
  }
  
  private void deleteConnections() {
    // The selection holds a copy of the set, so later changes to unresolvedConnections do not
    // affect what is deleted.
    new GenericUIDeleter().delete(
            new StructuredSelection(new ArrayList<>(unresolvedConnections)), 
            GenericDeleter.DeleteOption.FORCE);
  }

  /**
   * Links the diagram to the model container and lays it out.
   */
  private void setup(NodeContainer container) {
    // Failures in linking or layout are logged, not thrown, so construction still finishes with
    // the synchronizer attached.
    try {
      // The link command goes straight to the command stack, not through execute, so it runs on
      // the calling thread.
      domain.getCommandStack().execute(new LinkDiagramCommand(domain, diagram, dtp, container));
      execute(new LayoutCommand(domain, diagram, dtp.getFeatureProvider(), false));
    } catch (Exception e) {
      Logger logger = Logger.getLogger(getClass());
      logger.error(e.getMessage(), e);
    }
  }
  
  
  /**
   * Thoroughly update the whole diagram.
   */
  protected void updateDiagram() {
    execute(new UpdateCommand(domain, diagram, dtp));
  }

  /**
   * 'Recycle' the Pictogram of a Node by removing and creating it again. This
   * needs to be done if a change of state in the model affects 
   * the appearance of the shape.
   * All connections to the node are detached first and then attached 
   * again to the new shape.
   * @param parent the node needed re-creation
   */
  protected void recreateNodeShape(Node parent) {
    // Connections are collected and removed before the node, then re-added after the new shape
    // exists, so they attach to the new slot pictograms rather than the removed ones.
    Set<Connection> connections = connectionsTo(parent);
    connections.forEach(this::removeConnection);
    removeObject(parent);
    addNode(parent);
    connections.forEach(this::addConnection);
  }
  
  
  /**
   * Searches the container found above the node, not the synchronized one; a node with no
   * container has no connections and yields an empty set.
   */
  private Set<Connection> connectionsTo(Node parent) {
    Set<Connection> connections = new HashSet<>();
    NodeContainer nodeContainer = (NodeContainer) MOAOUtil.findParentOfClass(parent, NodeContainer.class);
    if (nodeContainer != null) {
      for (Connection connection : nodeContainer.getConnections()) {
        if (isConnectedTo(connection, parent)) {
          connections.add(connection);
        }
      }
      return connections;
    } else { // no container, so no connections
      return connections;
    }
  }

  /**
   * True when the node owns the slot at either end of the connection.
   */
  private boolean isConnectedTo(Connection connection, Node parent) {
    NodeOutputSlot fromSlot = connection.getFromSlot();
    NodeInputSlot toSlot = connection.getToSlot();
    Node node1 = (Node) MOAOUtil.findParentOfClass(toSlot, Node.class);
    Node node2 = (Node) MOAOUtil.findParentOfClass(fromSlot, Node.class);
    if (parent == node1 || parent == node2) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Each new node can supply slot pictograms that pending connections were missing, so all of them
   * are retried; the loop runs over a copy because addConnection removes resolved entries from the
   * set.
   */
  private void addNode(Node node) {
    execute(new AddNodeCommand(domain, diagram, dtp, node));
    if (!unresolvedConnections.isEmpty()) {
      for (Connection connection : new ArrayList<>(unresolvedConnections)) {
        addConnection(connection);
      }
    }
    // We also start listening to this one
    node.addNodeListener(nodeListener);
  }

  /**
   * Same retry as in addNode, followed by a full diagram update; does nothing when no connection
   * is pending.
   */
  private void checkIfConnectionsAreResolved() {
    if (!unresolvedConnections.isEmpty()) {
      for (Connection connection : new ArrayList<>(unresolvedConnections)) {
        addConnection(connection);
      }
      execute(new UpdateCommand(domain, diagram, dtp));
    } else {
      return;
    }
  }

  /**
   * Example: if the target node is drawn but the source node is not, peOs is null and the
   * connection is parked; adding the source node later retries it and draws it. Adding an already
   * pending connection again leaves the set unchanged.
   */
  private void addConnection(Connection connection) {
    NodeInputSlot is = connection.getToSlot();
    NodeOutputSlot os = connection.getFromSlot();
    // if either one of the nodes have been removed in the diagram
    // this returns null
    PictogramElement peIs = dtp.getFeatureProvider()
        .getPictogramElementForBusinessObject(is);
    PictogramElement peOs = dtp.getFeatureProvider()
        .getPictogramElementForBusinessObject(os);
    if (peIs != null && peOs != null) {
      execute(new AddConnectionCommand(domain, diagram, dtp, connection));
      unresolvedConnections.remove(connection);
    } else {
      // the slots have no pictograms in the diagram yet
      unresolvedConnections.add(connection);
    }
  }

  private boolean isSlotRename(EObject eObject, EAttribute attribute) {
    // Only a change to the name of a Slot counts.
    if (eObject instanceof Slot && attribute == SIMAPackage.eINSTANCE.getNamed_Name()) {
      return true;
    } else {
      return false;
    }
  }

  private void move(Positionable positionable) {
    execute(new MovePositionableCommand(domain, dtp, positionable));
  }
  
  protected void removeConnection(Connection connection) {
    execute(new RemoveGraphicalObjectCommand(domain, dtp, connection));
  }

  /**
   * Removes the diagram objects belonging to this model object.
   * @param moao the object to remove
   */
  private void removeObject(MOAO moao) {
    execute(new RemoveGraphicalObjectCommand(domain, dtp, moao));
  }

  /**
   * The update runs inside a command because it changes the pictogram model. When the object has
   * no pictogram, the whole diagram is updated instead.
   */
  protected void updatePictogramForModel(final Object object) {
    execute(new NoUndoCommand(domain) {
      @Override
      protected void doExecute() {
        PictogramElement element = NodeContainerSynchronizer.this.dtp.getFeatureProvider()
            .getPictogramElementForBusinessObject(object);
        if (element != null) {
          IUpdateContext updateCtx = new UpdateContext(element);
          NodeContainerSynchronizer.this.dtp.getFeatureProvider().updateIfPossibleAndNeeded(updateCtx);
        } else {
          IUpdateContext updateCtx = new UpdateContext(NodeContainerSynchronizer.this.diagram);
          NodeContainerSynchronizer.this.dtp.getFeatureProvider().updateIfPossibleAndNeeded(updateCtx);
        }
    }});	
  }

  /**
   * Executes a command in the Editing Domain, in the GUI thread.
   * @param command the command to run
   */
  protected void execute(Command command) {
    // Every diagram change in this class passes through here, except the link command in setup.
    ThreadUtil.runSync(()->{
      domain.getCommandStack().execute(command);
    });
  }
  
  
  /**
   * Held in one field so that removeNodeListener gets the same instance that was added; a new
   * method reference each time would be a different object.
   */
  private final NodeListener nodeListener = this::nodeDone;

  /**
   * The refresh is queued rather than run inside the node's callback.
   */
  private void nodeDone(Node node) {
    ThreadUtil.runAsync(() -> updatePictogramForModel(node));
  }
  

  /**
   * When a connection's slot reference changes, its pictogram is removed and added again so that
   * it follows the new slot; if that slot is not drawn yet, the connection becomes pending.
   */
  @Override
  public void crossReferenceChanged(MOAO parent, EReference reference, Notification notification) {
    if (isConnectionChange(parent, reference)) {
      Connection connection = (Connection) parent;
      removeConnection(connection);
      addConnection(connection);
    }
  }
  
  private boolean isConnectionChange(MOAO parent, EReference reference) {
    if (parent instanceof Connection) {
      // Matches references typed Slot or any subtype of Slot.
      if (GraphPackage.eINSTANCE.getSlot().isSuperTypeOf(reference.getEReferenceType())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void attributeChanged(MOAO moao, EAttribute attribute, Notification notification) {
    // The checks are first-match. Name transitions come first, so a node whose name goes to or
    // from empty gets its shape rebuilt, not just refreshed.
    if (isNameTransitionChange(notification)) {
      Node node = (Node) moao;
      recreateNodeShape(node);
    } else if (isImageFeature(attribute)) {
      // Image attributes can belong to a node or to one of its children; either way the enclosing
      // node is refreshed.
      Node node = (Node) MOAOUtil.findMOAOorParentOfClass(moao, Node.class);
      updatePictogramForModel(node);
    } else if (isMove(attribute)) {
      // Only the X and Y attributes of Positionable get here, so the cast holds.
      Positionable positionable = (Positionable) moao;
      move(positionable);
    } else if (isSlotRename(moao, attribute)) {
      Node node = (Node) MOAOUtil.findParentOfClass((Slot) moao, Node.class);
      updatePictogramForModel(node);
    } else if (moao instanceof Point) {
      Point point;
      if ((point = (Point) moao) != null) {
        // A point change redraws the containing PointContainer; a point without one causes no
        // update.
        PointContainer pc = (PointContainer) MOAOUtil.findParentOfClass(point, PointContainer.class);
        if (pc != null) {
          updatePictogramForModel(pc);
        }
      }
    } else { // any other attribute change just updates the object's pictogram
      updatePictogramForModel(moao);
    }
  }
  
  private boolean isMove(EAttribute attribute) {
    GraphPackage pkg = GraphPackage.eINSTANCE;
    if (attribute == pkg.getPositionable_X() || attribute == pkg.getPositionable_Y()) {
      return true;
    } else {
      return false;
    }
  }
  

  private boolean isImageFeature(EStructuralFeature feature) {
    // An attribute counts as an image feature when its viewmodel annotation has a detail keyed
    // "image"; the value of that detail is not read.
    EAnnotation annotation = feature.getEAnnotation("http://marintek.no/schemas/sima/viewmodel");
    if (annotation != null) {
      return annotation.getDetails().keySet().contains("image");
    } else {
      return false;
    }
  }

  /**
   * Example: renaming a node from "" to "A", or from "A" to "", counts; renaming from "A" to "B"
   * does not. Changes on anything other than a Node never count.
   */
  private boolean isNameTransitionChange(Notification notification) {
    if (notification.getNotifier() instanceof Node && notification.getFeature() == SIMAPackage.eINSTANCE.getNamed_Name()) {
      if (StringUtil.isEmpty(notification.getOldStringValue()) || StringUtil.isEmpty(notification.getNewStringValue())) {
          return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Removes the diagram stuff for the removed object.
   * @param parent parent
   * @param reference featureId
   * @param child the removed object
   */
  @Override
  public void removed(MOAO parent, EReference reference, MOAO child) {
    // Removing a point only refreshes the owner's pictogram.
    if (reference == GraphPackage.eINSTANCE.getPointContainer_Points()) {
      updatePictogramForModel(parent);
    } else if (child instanceof Node) {
      Node node = (Node) child;
      // The listener is removed before the pictogram, so the removed node triggers no further
      // refreshes.
      node.removeNodeListener(nodeListener);
      removeObject(node);
    } else if (child instanceof Connection) {
      Connection conn = (Connection) child;
      // Dropped from the pending set so that later retries do not draw a deleted connection.
      unresolvedConnections.remove(conn);
      removeConnection(conn);
    } else if (parent instanceof Node && child instanceof Slot) {
      // Skip nodes that no longer belong to a container
      Node node = (Node) parent;
      NodeContainer container = (NodeContainer) MOAOUtil.findParentOfClass(node, NodeContainer.class);
      if (container != null) {
        recreateNodeShape((Node) parent);
      }
    } else if (isConnectionChange(parent, reference)) {
      // Same remove-and-re-add step as in crossReferenceChanged.
      Connection connection = (Connection) parent;
      removeConnection(connection);
      addConnection(connection);
    }
  }

  @Override
  public void added(MOAO parent, EReference reference, MOAO child) {
    if (reference == GraphPackage.eINSTANCE.getPointContainer_Points()) {
      updatePictogramForModel(parent);
    } else if (child instanceof Node) {
      addNode((Node) child);
    } else if (child instanceof Connection) {
      addConnection((Connection) child);
    } else if (parent instanceof Connection) {
      Connection connection = (Connection) parent;
      PictogramElement peConneciton = dtp.getFeatureProvider().getPictogramElementForBusinessObject(connection);
      // No pictogram means the connection was never drawn or is pending, so it is drawn now if
      // both slots allow it.
      if (peConneciton == null) {
        addConnection(connection);
      } else { // connection is reconnected
        checkIfConnectionsAreResolved();
      }
    } else if (parent instanceof Node && child instanceof Slot) {
      recreateNodeShape((Node) parent);
    } else {
      // Any other addition may create missing slot pictograms, so pending connections are retried
      // before the child is refreshed.
      checkIfConnectionsAreResolved();
      updatePictogramForModel(child);
    }
  }
  
  
  /**
   * Node listeners are removed only from nodes that are still in the container.
   */
  public void detach() {
    container.removeListener(this);
    container.getNodes().forEach(node->node.removeNodeListener(nodeListener));
  }
  
}
