package no.dranorix.ocean.cosim.impl;

import no.marintek.sima.Parameter;
import no.marintek.sima.Variable;
import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.ConditionVariableItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ConditionVariableItemImpl extends MOAOImpl implements ConditionVariableItem {
	/**
	 * The cached value of the '{@link #getVariable() <em>Variable</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariable()
	 * @generated NOT
	 * @ordered
	 */
	protected Variable variable;

	/**
	 * The default value of the '{@link #getVariation() <em>Variation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariation()
	 * @generated NOT
	 * @ordered
	 */
	protected static final String VARIATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVariation() <em>Variation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariation()
	 * @generated NOT
	 * @ordered
	 */
	protected String variation = VARIATION_EDEFAULT;

	protected ConditionVariableItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.CONDITION_VARIABLE_ITEM;
	}

	@Override
	public Variable getVariable() {
		if (variable != null && variable.eIsProxy()) {
			InternalEObject oldVariable = (InternalEObject) variable;
			variable = (Variable) eResolveProxy(oldVariable);
			if (variable != oldVariable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							2, oldVariable, variable));
			}
		}
		return variable;
	}

	public Variable basicGetVariable() {
		return variable;
	}

	@Override
	public void setVariable(Variable newVariable) {
		Variable oldVariable = variable;
		variable = newVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldVariable,
					variable));
	}

	@Override
	public String getVariation() {
		return variation;
	}

	@Override
	public void setVariation(String newVariation) {
		String oldVariation = variation;
		variation = newVariation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldVariation, variation));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			if (resolve)
				return getVariable();
			return basicGetVariable();
		case 3:
			return getVariation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			setVariable((Variable) newValue);
			return;
		case 3:
			setVariation((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			setVariable((Variable) null);
			return;
		case 3:
			setVariation(VARIATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			return variable != null;
		case 3:
			return VARIATION_EDEFAULT == null ? variation != null
					: !VARIATION_EDEFAULT.equals(variation);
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
		result.append(" (variation: ");
		result.append(variation);
		result.append(')');
		return result.toString();
	}

	/**
	 * Exposes the referenced variable as this item's parameter.
	 * @generated NOT
	 */
	public Parameter getParameter() {
		return getVariable();
	}
} //ConditionVariableItemImpl
