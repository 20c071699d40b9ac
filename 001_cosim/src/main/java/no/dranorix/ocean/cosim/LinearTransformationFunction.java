package no.dranorix.ocean.cosim;

/**
 * A representation of the model object '<em><b>Linear Transformation Function</b></em>'.
 */
public interface LinearTransformationFunction extends OSPFunction {
	/**
	 * Getter for the input.
	 * @return the input
	 */
	OperationInputSlot getInputSlot();

	/**
	 * Getter for the output.
	 * @return the output
	 */
	OperationOutputSlot getOutputSlot();

	/**
	 * Getter for the factor.
	 * @return the factor
	 */
	double getFactor();

	/**
	 * Setter for the factor.
	 * @param factor the factor to set
	 */
	void setFactor(double factor);

	/**
	 * Getter for the offset.
	 * @return the offset
	 */
	double getOffset();

	/**
	 * Setter for the offset.
	 * @param offset the offset to set
	 */
	void setOffset(double offset);

}
