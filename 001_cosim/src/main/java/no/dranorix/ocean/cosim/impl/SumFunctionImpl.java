package no.dranorix.ocean.cosim.impl;

import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.OperationInputSlot;
import no.dranorix.ocean.cosim.OperationOutputSlot;
import no.dranorix.ocean.cosim.SumFunction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Sum Function</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.SumFunctionImpl#getInputSlot <em>Input Slot</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.SumFunctionImpl#getOutputSlot <em>Output Slot</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SumFunctionImpl extends SimNodeImpl implements SumFunction {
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected SumFunctionImpl() {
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
		return CoSimPackage.Literals.SUM_FUNCTION;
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
		}
		return super.eIsSet(featureID);
	}

} //SumFunctionImpl
