package no.dranorix.ocean.cosim.impl;

import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.OperationInputSlot;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Operation Input Slot</b></em>': the input signal
 * "in" of a function.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OperationInputSlotImpl extends FMUInputSlotImpl implements OperationInputSlot {
	/**
	 * @generated
	 */
	protected OperationInputSlotImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.OPERATION_INPUT_SLOT;
	}

} //OperationInputSlotImpl
