package no.dranorix.ocean.cosim;

import no.marintek.sima.Named;
import no.dranorix.ocean.sima.graph.Node;

/**
 * A representation of the model object '<em><b>Sim Node</b></em>'.
 */
public interface SimNode extends Node, Named {
	// No properties here.
}
