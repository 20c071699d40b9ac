/*
 * Node anchors built on CoSimNodeStyle, with no behaviour beyond NodeAnchors.
 */
package no.dranorix.ocean.cosim.ui.internal.diagram;

import no.dranorix.ocean.sima.graph.diagram.NodeAnchors;

public class CoSimNodeAnchors extends NodeAnchors {

    public CoSimNodeAnchors(CoSimNodeStyle style) {
        super(style);
    }

}
