package no.dranorix.ocean.cosim.impl;

import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.OperationOutputSlot;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Operation Output Slot</b></em>': the output signal
 * "out" of a function.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OperationOutputSlotImpl extends FMUOutputSlotImpl implements OperationOutputSlot {
	/**
	 * @generated
	 */
	protected OperationOutputSlotImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.OPERATION_OUTPUT_SLOT;
	}

} //OperationOutputSlotImpl
