package no.dranorix.ocean.cosim.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.FMUVariableItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>FMU Variable Item</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUVariableItemImpl#getVariable <em>Variable</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUVariableItemImpl#getUnit <em>Unit</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FMUVariableItemImpl extends MOAOImpl implements FMUVariableItem {
	/**
	 * The cached value of the '{@link #getVariable() <em>Variable</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected FMUVariable variable;

	/**
	 * The default value of the '{@link #getUnit() <em>Unit</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String UNIT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUnit() <em>Unit</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String unit = UNIT_EDEFAULT;

	/**
	 * @generated
	 */
	protected FMUVariableItemImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.FMU_VARIABLE_ITEM;
	}

	/**
	 * @generated
	 */
	@Override
	public FMUVariable getVariable() {
		if (variable != null && variable.eIsProxy()) {
			InternalEObject oldVariable = (InternalEObject)variable;
			variable = (FMUVariable)eResolveProxy(oldVariable);
			if (variable != oldVariable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldVariable, variable));
			}
		}
		return variable;
	}

	/**
	 * @generated
	 */
	public FMUVariable basicGetVariable() {
		return variable;
	}

	/**
	 * @generated
	 */
	@Override
	public void setVariable(FMUVariable newVariable) {
		FMUVariable oldVariable = variable;
		variable = newVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVariable, variable));
	}

	/**
	 * @generated
	 */
	@Override
	public String getUnit() {
		return unit;
	}

	/**
	 * @generated
	 */
	@Override
	public void setUnit(String newUnit) {
		String oldUnit = unit;
		unit = newUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUnit, unit));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				if (resolve) return getVariable();
				return basicGetVariable();
			case 3:
				return getUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setVariable((FMUVariable)newValue);
				return;
			case 3:
				setUnit((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setVariable((FMUVariable)null);
				return;
			case 3:
				setUnit(UNIT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return variable != null;
			case 3:
				return UNIT_EDEFAULT == null ? unit != null : !UNIT_EDEFAULT.equals(unit);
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
		result.append(" (unit: ");
		result.append(unit);
		result.append(')');
		return result.toString();
	}

} //FMUVariableItemImpl
