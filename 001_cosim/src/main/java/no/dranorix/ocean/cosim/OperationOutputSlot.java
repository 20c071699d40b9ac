package no.dranorix.ocean.cosim;

/**
 * A representation of the model object '<em><b>Operation Output Slot</b></em>'.
 */
public interface OperationOutputSlot extends FMUOutputSlot {

}
