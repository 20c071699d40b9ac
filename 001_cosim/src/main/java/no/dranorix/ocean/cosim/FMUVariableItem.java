package no.dranorix.ocean.cosim;

import no.marintek.sima.MOAO;

/**
 * Class FMUVariableItem is the base class for any container of a FMU variable--usually subclassed in order to represent FMU variables in a different context.
 */
public interface FMUVariableItem extends MOAO {
	/**
	 * Returns the variable.
	 * @return the variable
	 */
	FMUVariable getVariable();

	/**
	 * Setter for the variable.
	 * @param variable the variable to set
	 */
	void setVariable(FMUVariable variable);

	/**
	 * Getter for the unit.
	 * @return the unit
	 */
	String getUnit();

	/**
	 * Setter for the units.
	 * @param value the name of the unit to set
	 */
	void setUnit(String value);

}
