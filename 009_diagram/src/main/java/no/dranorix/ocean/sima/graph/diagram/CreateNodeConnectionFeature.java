/*
 * Decides whether a connection may be drawn between two slot anchors and creates it with its
 * direction set from the output slot to the input slot. canStartConnection only needs a slot
 * behind the source anchor. canCreate rejects missing slots, slots sharing a container,
 * input-to-input pairs and duplicates before it asks the overridable canCreate(from, to). create
 * builds the model connection through the abstract createConnection and returns the diagram
 * connection that the feature provider maps to it.
 */
package no.dranorix.ocean.sima.graph.diagram;

import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.Node;
import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;
import no.dranorix.ocean.sima.graph.Slot;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.impl.AbstractCreateConnectionFeature;
import org.eclipse.graphiti.mm.pictograms.Anchor;

/**
 * Requires that there is an outputslot and an inputslot available for a
 * connection between two nodes.
 */
public abstract class CreateNodeConnectionFeature extends
        AbstractCreateConnectionFeature {

    public CreateNodeConnectionFeature(IFeatureProvider fp) {
        super(fp, "Connection", "Create connection");
    }

    @Override
    public boolean canCreate(ICreateConnectionContext context) {
        Slot source = getSlot(context.getSourceAnchor());
        Slot target = getSlot(context.getTargetAnchor());

        if (source == null || target == null) {
            return false;
        }

        // Slots with the same eContainer, such as two slots of one node, cannot be joined.
        if (source.eContainer() == target.eContainer()) {
            return false;
        }

        if (isAlreadyConnected(source, target)) {
            return false;
        }

        // SlotSet sorts the pair by kind, so the check behaves the same whichever end was dragged
        // from; an output-to-output pair leaves input null and is refused below.
        SlotSet set = new SlotSet(source, target);
        return canCreate(set.output, set.input);
    }
    
    /**
     * Check if the requested slots can be connected
     * @param from the outgoing source slot of the connection
     * @param to the incomming target slot of the connection
     * @return true if it is allowed to connect the nodes, and false if not
     */
    protected boolean canCreate(NodeOutputSlot from, NodeInputSlot to) {
        // Subclasses may narrow this rule; by default any pair with both an output and an input
        // slot is accepted.
        if(from != null && to != null) {
            return true;
        }
        return false;
    }

    /**
     * Reports true for two input slots, so canCreate refuses that pair outright. Otherwise it
     * scans the input side's incoming connections for one whose from-slot is the output side. For
     * example, with output A already feeding input B, dragging from A to B and dragging from B to
     * A both return true.
     */
    private boolean isAlreadyConnected(Slot source, Slot target) {
        if (target instanceof NodeInputSlot && source instanceof NodeInputSlot) {
            return true;
        }

        if (target instanceof NodeInputSlot) {
            NodeInputSlot inTarget = (NodeInputSlot) target;
            NodeOutputSlot outSource = (NodeOutputSlot) source;
            for (Connection slotConnection : inTarget.getIncomingConnections()) {
                if (outSource == slotConnection.getFromSlot()) {
                    return true;
                }
            }

        } else if (source instanceof NodeInputSlot) {
            NodeInputSlot inSource = (NodeInputSlot) source;
            NodeOutputSlot outTarget = (NodeOutputSlot) target;
            for (Connection slotConnection : inSource.getIncomingConnections()) {
                if (outTarget == slotConnection.getFromSlot()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    
    @Override
    public String getCreateImageId() {
        return IDiagramConstants.IMG_ADD_CONNECTION;
    }
    
    @Override
    public String getCreateLargeImageId() {
        // The same image id serves both the small and the large palette icon.
        return getCreateImageId();
    }

    @Override
    public boolean canStartConnection(ICreateConnectionContext context) {
        // Starting is allowed from any slot anchor, input or output; SlotSet settles the direction
        // once the target is known.
        Slot slot = getSlot(context.getSourceAnchor());
        if (slot == null) {
            return false;
        }

        return true;
    }

    private class SlotSet {
        private NodeInputSlot input;
        private NodeOutputSlot output;

        SlotSet(Slot source, Slot target) {
            if (source instanceof NodeInputSlot) {
                input = (NodeInputSlot) source;
            } else if (target instanceof NodeInputSlot) {
                input = (NodeInputSlot) target;
            }

            if (source instanceof NodeOutputSlot) {
                output = (NodeOutputSlot) source;
            }
            if (target instanceof NodeOutputSlot) {
                output = (NodeOutputSlot) target;
            }
        }
    }

    @Override
    public org.eclipse.graphiti.mm.pictograms.Connection create(ICreateConnectionContext context) {
        Slot source = getSlot(context.getSourceAnchor());
        Slot target = getSlot(context.getTargetAnchor());

        if (source != null && target != null) {
            SlotSet set = new SlotSet(source, target);
            // The result is whatever diagram element the feature provider maps to sc, such as the
            // connection AddConnectionShapeFeature links when it adds a Connection; with no
            // mapping it is null.
            Connection sc = createConnection(set.output, set.input);

            AddConnectionContext addContext = new AddConnectionContext(
                    context.getSourceAnchor(), context.getTargetAnchor());
            addContext.setNewObject(sc);
            return (org.eclipse.graphiti.mm.pictograms.Connection)getFeatureProvider().getPictogramElementForBusinessObject(sc);
        }
        return null;
    }

    /**
     *  Create the requested type of connection
     * @param from source node connection slot
     * @param to target node connection slot
     * @return the created connection
     */
    protected abstract Connection createConnection(NodeOutputSlot from, NodeInputSlot to);

    @SuppressWarnings("unused")
    private Node getNode(Anchor anchor) {
        if (anchor != null) {
            Object obj = getBusinessObjectForPictogramElement(anchor
                    .getParent());
            if (obj instanceof Node) {
                return (Node) obj;
            }
        }
        return null;
    }

    /**
     * Resolves the business object of the anchor itself, not its parent shape, so only anchors
     * linked directly to a slot, as AddCompositeSlotShapeFeature links them, yield one; a null
     * anchor or any other object gives null.
     */
    private Slot getSlot(Anchor anchor) {
        if (anchor != null) {
            Object obj = getBusinessObjectForPictogramElement(anchor);
            if (obj instanceof Slot) {
                return (Slot) obj;
            }
        }
        return null;
    }

}
