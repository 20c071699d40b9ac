/*
 * Output slot whose connections are those held by the nearest enclosing node container that start
 * at this slot; getConnections returns this same outgoing list.
 */
package no.dranorix.ocean.sima.graph;

import java.util.Collections;
import java.util.List;

import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;

public interface NodeOutputSlot extends Slot {

    @Override
    default List<? extends Connection> getConnections() {
        return getOutgoingConnections();
    }

    default List<? extends Connection> getOutgoingConnections() {
        NodeContainer nodeContainer = (NodeContainer) MOAOUtil.findParentOfClass(this, NodeContainer.class);
        if (nodeContainer != null) {
            // Source slots are compared by identity, not equals; with no enclosing container the
            // list is empty.
            return ListUtils.filter(nodeContainer.getConnections(), connection -> connection.getFromSlot() == this);
        }
        return Collections.emptyList();
    }
}
