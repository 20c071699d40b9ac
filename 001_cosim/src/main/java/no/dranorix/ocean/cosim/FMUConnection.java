package no.dranorix.ocean.cosim;

import no.dranorix.ocean.sima.graph.Connection;
import no.dranorix.ocean.sima.graph.PointContainer;

/**
 * A representation of the model object '<em><b>Connection</b></em>'.
 */
public interface FMUConnection extends Connection, PointContainer {

}
