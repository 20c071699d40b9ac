package no.dranorix.ocean.cosim;

import no.marintek.sima.Condition;
import no.marintek.sima.SetCommandOverrider;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Condition FMU</b></em>'.
 */
public interface ConditionFMU extends SimNode, BasicFMUNode, SetCommandOverrider {
	/**
	 * Returns the condition.
	 * @return the condition
	 */
	Condition getCondition();

	/**
	 * Setter for the condition.
	 * @param condition the condition to set
	 */
	void setCondition(Condition condition);

	/**
	 * Getter for the variable items.
	 * @return the variable items
	 */
	EList<ConditionVariableItem> getVariableItems();

	/**
	 * Getter for the step size.
	 * @return the step size
	 */
	double getStepSize();

	/**
	 * Setter for the step size.
	 * @param stepSize the step size to set
	 */
	void setStepSize(double stepSize);
}
