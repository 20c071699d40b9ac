package no.dranorix.ocean.cosim;

/**
 * A representation of the model object '<em><b>Integer Scalar Variable</b></em>'.
 */
public interface IntegerScalarVariable extends FMUVariable {

	/**
	 * Getter for the value.
	 * @return the value
	 */
	int getValue();

	/**
	 * Setter for the value.
	 * @param value the value to set
	 */
	void setValue(int value);

	/**
	 * Getter for the min.
	 * @return the min
	 */
	int getMin();

	/**
	 * Setter for the min.
	 * @param value the min to set
	 */
	void setMin(int value);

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
	int getMax();

	/**
	 * Setter for the max.
	 * @param value the max to set
	 */
	void setMax(int value);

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
