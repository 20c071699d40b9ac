package no.dranorix.ocean.cosim;

import java.util.List;

import no.dranorix.ocean.sima.graph.NodeOutputSlot;

/**
 * A representation of the model object '<em><b>FMU Output Slot</b></em>'.
 */
public interface FMUOutputSlot extends NodeOutputSlot, FMUSlot {

	/**
	 * Returns the list of all variables.
	 * @return the list of all variables
	 */
	List<FMUVariable> getAllVariables();
}
