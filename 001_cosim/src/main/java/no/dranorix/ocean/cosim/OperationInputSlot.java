package no.dranorix.ocean.cosim;

/**
 * A representation of the model object '<em><b>Operation Input Slot</b></em>'.
 */
public interface OperationInputSlot extends FMUInputSlot {

}
