package no.dranorix.ocean.cosim;

import no.dranorix.ocean.sima.graph.Slot;

/**
 * A representation of the model object '<em><b>Slot</b></em>'.
 */
public interface FMUSlot extends Slot {

}
