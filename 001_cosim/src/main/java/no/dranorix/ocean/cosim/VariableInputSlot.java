package no.dranorix.ocean.cosim;

/**
 * Input slot of an FMU node that refers to one FMU variable.
 */
public interface VariableInputSlot extends FMUInputSlot, FMUVariableItem {
}
