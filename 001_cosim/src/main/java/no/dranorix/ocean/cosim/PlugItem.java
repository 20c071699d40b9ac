package no.dranorix.ocean.cosim;

import no.marintek.sima.MOAO;

/**
 * Items that can be connected to a plug.
 */
public interface PlugItem extends MOAO {
	/**
	 * Getter for the plug.
	 * @return the plug
	 */
	VariableGroupOutputSlot getPlug();

	/**
	 * Setter for the plug.
	 * @param plug the plug to set
	 */
	void setPlug(VariableGroupOutputSlot plug);
}
