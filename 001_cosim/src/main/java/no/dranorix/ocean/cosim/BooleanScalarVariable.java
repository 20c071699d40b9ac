package no.dranorix.ocean.cosim;

/**
 * A representation of the model object '<em><b>Boolean Scalar Variable</b></em>'.
 */
public interface BooleanScalarVariable extends FMUVariable {

	/**
	 * Getter for the value.
	 * @return the value
	 */
	boolean isValue();

	/**
	 * Setter for the value.
	 * @param value the value to set
	 */
	void setValue(boolean value);
}
