package no.dranorix.ocean.cosim;

/**
 * Connection from one variable output slot to one variable input slot.
 */
public interface VariableConnection extends FMUConnection {
	@Override
	VariableOutputSlot getFromSlot();

	void setFromSlot(VariableOutputSlot value);

	@Override
	VariableInputSlot getToSlot();

	void setToSlot(VariableInputSlot value);

}
