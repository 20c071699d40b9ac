package no.dranorix.ocean.cosim;

import no.marintek.sima.MOAO;

/**
 * Class FMUVariableGroupItem is the base class for any container of a FMU variable group.
 */
public interface FMUVariableGroupItem extends MOAO {
	/**
	 * Returns the variable group.
	 * @return the variable group
	 */
	FMUVariableGroup getVariableGroup();

	/**
	 * Setter for the variable group.
	 * @param group the variable group to set
	 */
	void setVariableGroup(FMUVariableGroup group);

}
