package no.dranorix.ocean.cosim;

/**
 * Output slot ("Plug") of an FMU node that refers to one variable group.
 */
public interface VariableGroupOutputSlot extends FMUOutputSlot, FMUVariableGroupItem {
}
