/*
 * Callback that receives a node, as registered through Node.addNodeListener.
 */
package no.dranorix.ocean.sima.graph;

public interface NodeListener {
    void nodeDone(Node node);
}
