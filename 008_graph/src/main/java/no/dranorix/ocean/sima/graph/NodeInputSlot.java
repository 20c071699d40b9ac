/*
 * Input slot whose connections are those held by the nearest enclosing node container that end at
 * this slot.
 */
package no.dranorix.ocean.sima.graph;

import java.util.Collections;
import java.util.List;

import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;

public interface NodeInputSlot extends Slot {

    @Override
    default List<? extends Connection> getConnections() {
        return getIncomingConnections();
    }

    default List<? extends Connection> getIncomingConnections() {
        NodeContainer nodeContainer = (NodeContainer) MOAOUtil.findParentOfClass(this, NodeContainer.class);
        if (nodeContainer != null) {
            // Target slots are matched by identity, not equals; a slot outside any container
            // yields an empty list.
            return ListUtils.filter(nodeContainer.getConnections(), connection -> connection.getToSlot() == this);
        }
        return Collections.emptyList();
    }
}
