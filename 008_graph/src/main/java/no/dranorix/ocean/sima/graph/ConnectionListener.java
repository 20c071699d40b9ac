/*
 * Callback that receives a connection, as registered through Connection.addConnectionListener.
 */
package no.dranorix.ocean.sima.graph;

public interface ConnectionListener {
    void connectionUpdated(Connection con);
}
