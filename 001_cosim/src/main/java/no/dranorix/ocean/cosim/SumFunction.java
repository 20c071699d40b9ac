package no.dranorix.ocean.cosim;

/**
 * A representation of the model object '<em><b>Sum Function</b></em>'.
 */
public interface SumFunction extends OSPFunction {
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

}
