/*
 * Declares a graph edge that runs from an output slot to an input slot and accepts listeners;
 * update and setDirty do nothing unless overridden.
 */
package no.dranorix.ocean.sima.graph;

import no.marintek.sima.MOAO;

public interface Connection extends MOAO {

    NodeInputSlot getToSlot();

    NodeOutputSlot getFromSlot();

    default void update() {

    }


    void addConnectionListener(ConnectionListener l);

    void removeConnectionListener(ConnectionListener l);

    default void setDirty() {
    }
}
