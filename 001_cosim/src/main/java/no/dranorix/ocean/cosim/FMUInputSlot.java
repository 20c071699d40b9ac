package no.dranorix.ocean.cosim;

import java.util.List;

import no.dranorix.ocean.sima.graph.NodeInputSlot;

/**
 * A representation of the model object '<em><b>FMU Input Slot</b></em>'.
 */
public interface FMUInputSlot extends NodeInputSlot, FMUSlot {

	/**
	 * Returns the list of all variables.
	 * @return the list of all variables
	 */
	List<FMUVariable> getAllVariables();
}
