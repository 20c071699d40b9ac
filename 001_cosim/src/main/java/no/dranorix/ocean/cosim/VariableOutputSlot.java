package no.dranorix.ocean.cosim;

/**
 * Output slot of an FMU node that refers to one FMU variable.
 */
public interface VariableOutputSlot extends FMUOutputSlot, FMUVariableItem {
}
