/*
 * Named slot with a description; its node is the nearest enclosing Node, and each subtype decides
 * which connections belong to it.
 */
package no.dranorix.ocean.sima.graph;

import java.util.List;

import no.marintek.sima.Named;
import no.marintek.sima.model.utility.MOAOUtil;

public interface Slot extends Named {
    String getName();

    String getDescription();

    default Node getNode() {
        return (Node) MOAOUtil.findParentOfClass(this, Node.class);
    }

    List<? extends Connection> getConnections();
}
