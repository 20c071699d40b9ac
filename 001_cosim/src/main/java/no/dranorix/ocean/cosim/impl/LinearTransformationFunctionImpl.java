package no.dranorix.ocean.cosim.impl;

import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.OperationInputSlot;
import no.dranorix.ocean.cosim.OperationOutputSlot;
import no.dranorix.ocean.cosim.LinearTransformationFunction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Linear Transformation Function</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.LinearTransformationFunctionImpl#getInputSlot <em>Input Slot</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.LinearTransformationFunctionImpl#getOutputSlot <em>Output Slot</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.LinearTransformationFunctionImpl#getFactor <em>Factor</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.LinearTransformationFunctionImpl#getOffset <em>Offset</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LinearTransformationFunctionImpl extends SimNodeImpl implements LinearTransformationFunction {
	/**
	 * The cached value of the '{@link #getInputSlot() <em>Input Slot</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputSlot()
	 * @generated
	 * @ordered
	 */
	protected OperationInputSlot inputSlot;

	/**
	 * The cached value of the '{@link #getOutputSlot() <em>Output Slot</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputSlot()
	 * @generated
	 * @ordered
	 */
	protected OperationOutputSlot outputSlot;

	/**
	 * The default value of the '{@link #getFactor() <em>Factor</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final double FACTOR_EDEFAULT = 1.0;

	/**
	 * The cached value of the '{@link #getFactor() <em>Factor</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected double factor = FACTOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getOffset() <em>Offset</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final double OFFSET_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getOffset() <em>Offset</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected double offset = OFFSET_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected LinearTransformationFunctionImpl() {
		super();
		this.setInputSlot(CoSimFactory.eINSTANCE.createOperationInputSlot());
		this.setOutputSlot(CoSimFactory.eINSTANCE.createOperationOutputSlot());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.LINEAR_TRANSFORMATION_FUNCTION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OperationInputSlot getInputSlot() {
		return inputSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInputSlot(OperationInputSlot newInputSlot, NotificationChain msgs) {
		OperationInputSlot oldInputSlot = inputSlot;
		inputSlot = newInputSlot;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldInputSlot, newInputSlot);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInputSlot(OperationInputSlot newInputSlot) {
		if (newInputSlot != inputSlot) {
			NotificationChain msgs = null;
			if (inputSlot != null)
				msgs = ((InternalEObject)inputSlot).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newInputSlot != null)
				msgs = ((InternalEObject)newInputSlot).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetInputSlot(newInputSlot, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newInputSlot, newInputSlot));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OperationOutputSlot getOutputSlot() {
		return outputSlot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOutputSlot(OperationOutputSlot newOutputSlot, NotificationChain msgs) {
		OperationOutputSlot oldOutputSlot = outputSlot;
		outputSlot = newOutputSlot;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldOutputSlot, newOutputSlot);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOutputSlot(OperationOutputSlot newOutputSlot) {
		if (newOutputSlot != outputSlot) {
			NotificationChain msgs = null;
			if (outputSlot != null)
				msgs = ((InternalEObject)outputSlot).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newOutputSlot != null)
				msgs = ((InternalEObject)newOutputSlot).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetOutputSlot(newOutputSlot, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newOutputSlot, newOutputSlot));
	}

	/**
	 * @generated
	 */
	@Override
	public double getFactor() {
		return factor;
	}

	/**
	 * @generated
	 */
	@Override
	public void setFactor(double newFactor) {
		double oldFactor = factor;
		factor = newFactor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldFactor, factor));
	}

	/**
	 * @generated
	 */
	@Override
	public double getOffset() {
		return offset;
	}

	/**
	 * @generated
	 */
	@Override
	public void setOffset(double newOffset) {
		double oldOffset = offset;
		offset = newOffset;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOffset, offset));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetInputSlot(null, msgs);
			case 6:
				return basicSetOutputSlot(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5:
				return getInputSlot();
			case 6:
				return getOutputSlot();
			case 7:
				return getFactor();
			case 8:
				return getOffset();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				setInputSlot((OperationInputSlot)newValue);
				return;
			case 6:
				setOutputSlot((OperationOutputSlot)newValue);
				return;
			case 7:
				setFactor((Double)newValue);
				return;
			case 8:
				setOffset((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setInputSlot((OperationInputSlot)null);
				return;
			case 6:
				setOutputSlot((OperationOutputSlot)null);
				return;
			case 7:
				setFactor(FACTOR_EDEFAULT);
				return;
			case 8:
				setOffset(OFFSET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return inputSlot != null;
			case 6:
				return outputSlot != null;
			case 7:
				return factor != FACTOR_EDEFAULT;
			case 8:
				return offset != OFFSET_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (factor: ");
		result.append(factor);
		result.append(", offset: ");
		result.append(offset);
		result.append(')');
		return result.toString();
	}

} //LinearTransformationFunctionImpl
