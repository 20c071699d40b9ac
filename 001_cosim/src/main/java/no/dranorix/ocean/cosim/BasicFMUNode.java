package no.dranorix.ocean.cosim;

import org.eclipse.emf.common.util.EList;

/**
 * BasicFMUNode represents the basic concept of an FMU node.
 */
public interface BasicFMUNode extends SimNode, FMU {

	/**
	 * Getter to retrieve the input slots there is one slot per variable.
	 * @return the list of input slots
	 */
	EList<VariableInputSlot> getVariableInputSlots();

	/**
	 * Getter to retrieve the output slots there is one slot per variable.
	 * @return the list of output slots
	 */
	EList<VariableOutputSlot> getVariableOutputSlots();

}
