package no.dranorix.ocean.cosim;

/**
 * Input slot ("Socket") of an FMU node that refers to one variable group.
 */
public interface VariableGroupInputSlot extends FMUInputSlot, FMUVariableGroupItem {
}
