package no.dranorix.ocean.cosim;

import no.marintek.sima.IUnitProvider;

/**
 * A representation of the model object '<em><b>Real Scalar Variable</b></em>'.
 */
public interface RealScalarVariable extends FMUVariable, IUnitProvider {
	/**
	 * Getter for the value.
	 * @return the value
	 */
	double getValue();

	/**
	 * Setter for the value.
	 * @param value the value to set
	 */
	void setValue(double value);

	/**
	 * Getter for the unit.
	 * @return the unit
	 */
	String getUnit();

	/**
	 * Setter for the unit.
	 * @param unit the unit to set
	 */
	void setUnit(String unit);

	/**
	 * Getter for the min.
	 * @return the min
	 */
	double getMin();

	/**
	 * Setter for the min.
	 * @param min the min to set
	 */
	void setMin(double min);

	/**
	 * Unsets the min.
	 * @generated
	 */
	void unsetMin();

	/**
	 * Returns whether the min is set.
	 * @return true if the min is set
	 * @generated
	 */
	boolean isSetMin();

	/**
	 * Getter for the max.
	 * @return the max
	 */
	double getMax();

	/**
	 * Setter for the max.
	 * @param max the max to set
	 */
	void setMax(double max);

	/**
	 * Unsets the max.
	 * @generated
	 */
	void unsetMax();

	/**
	 * Returns whether the max is set.
	 * @return true if the max is set
	 * @generated
	 */
	boolean isSetMax();
}
