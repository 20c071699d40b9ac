package no.dranorix.ocean.cosim;

import no.marintek.sima.MOAO;
import no.marintek.sima.ParameterItem;
import no.marintek.sima.Variable;

/**
 * A representation of the model object '<em><b>Condition Variable Item</b></em>'.
 */
public interface ConditionVariableItem extends MOAO, ParameterItem {

	/**
	 * Getter for the variable.
	 * @return the variable
	 */
	Variable getVariable();

	/**
	 * Setter for the variable.
	 * @param variable the variable to set
	 */
	void setVariable(Variable variable);

	/**
	 * Getter for the variation.
	 * @return the variation
	 */
	String getVariation();

	/**
	 * Setter for the variation.
	 * @param variation the variation to set
	 */
	void setVariation(String variation);

}
