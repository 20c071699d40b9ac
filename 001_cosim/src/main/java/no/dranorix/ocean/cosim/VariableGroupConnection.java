package no.dranorix.ocean.cosim;

/**
 * Connection from a variable group output slot (plug) to a variable group input slot (socket).
 */
public interface VariableGroupConnection extends FMUConnection {
	@Override
	VariableGroupOutputSlot getFromSlot();

	void setFromSlot(VariableGroupOutputSlot value);

	@Override
	VariableGroupInputSlot getToSlot();

	void setToSlot(VariableGroupInputSlot value);

}
