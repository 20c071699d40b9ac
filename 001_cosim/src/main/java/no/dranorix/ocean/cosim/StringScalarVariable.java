package no.dranorix.ocean.cosim;

/**
 * A representation of the model object '<em><b>String Scalar Variable</b></em>'.
 */
public interface StringScalarVariable extends FMUVariable {

	/**
	 * Getter for the value.
	 * @return the value
	 */
	String getValue();

	/**
	 * Setter for the value.
	 * @param value the value to set
	 */
	void setValue(String value);
}
