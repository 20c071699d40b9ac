/*
 * Describes a positioned graph node whose input and output slots are picked by type from its
 * contained objects. Incoming connections are gathered through each input slot. Outgoing ones come
 * from scanning the connections of the nearest enclosing node container for a matching source
 * slot. Both lists therefore depend on the node sitting inside such a container.
 */
package no.dranorix.ocean.sima.graph;

import java.util.Collections;
import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.utility.ClassUtils;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;

public interface Node extends MOAO, Positionable {

    String getName();

    void setName(String name);

    /**
     * Falls back to the name derived from the EClass only when the name is null; an empty name is
     * still returned as is.
     */
    default String getLabel() {
        String titleName = getName();
        if (titleName != null) return titleName;
        return MOAOUtil.findNameOfClass(eClass());
    }

    default List<? extends NodeInputSlot> getInputSlots() {
        return ClassUtils.findTypes(eContents(), NodeInputSlot.class);
    }

    default List<? extends NodeOutputSlot> getOutputSlots() {
        return ClassUtils.findTypes(eContents(), NodeOutputSlot.class);
    }

    default List<? extends Connection> getIncomingConnections() {
        return ListUtils.flatMap(getInputSlots(), NodeInputSlot::getIncomingConnections);
    }

    default List<? extends Connection> getOutgoingConnections() {
        NodeContainer nodeContainer = (NodeContainer) findParentOfClass(NodeContainer.class);
        if (nodeContainer != null) {
            // Source slots are compared by identity, not equals; a node outside any container gets
            // an empty list.
            return ListUtils.flatMap(getOutputSlots(), outputSlot -> ListUtils.filter(nodeContainer.getConnections(), connection -> connection.getFromSlot() == outputSlot));
        }
        return Collections.emptyList();
    }

    void addNodeListener(NodeListener l);

    void removeNodeListener(NodeListener l);

    default boolean isCompact() {
        // Compact only with at most one slot named "in", one named "out", and no node name
        for (Slot inputSlot : getInputSlots()) {
            if (!"in".equals(inputSlot.getName())) {
                return false;
            }
        }
        for (Slot outputSlot : getOutputSlots()) {
            if (!"out".equals(outputSlot.getName())) {
                return false;
            }
        }
        // Example: one slot named "in", one named "out" and an empty node name give true; two "in"
        // slots pass the name loops but return false here.
        if (getInputSlots().size() > 1 || getOutputSlots().size() >= 2) return false;
        String nodeName = getName();
        if (nodeName == null || nodeName.isEmpty()) return true;
        return false;
    }
}
