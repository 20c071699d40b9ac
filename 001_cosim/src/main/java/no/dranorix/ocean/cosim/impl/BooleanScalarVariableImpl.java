package no.dranorix.ocean.cosim.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.Causality;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.BooleanScalarVariable;
import no.dranorix.ocean.cosim.Variability;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Boolean Scalar Variable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.BooleanScalarVariableImpl#getName <em>Name</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.BooleanScalarVariableImpl#getCausality <em>Causality</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.BooleanScalarVariableImpl#getVariability <em>Variability</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.BooleanScalarVariableImpl#isValue <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BooleanScalarVariableImpl extends MOAOImpl implements BooleanScalarVariable {
	/**
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * @generated
	 * @ordered
	 */
	protected static final Causality CAUSALITY_EDEFAULT = Causality.LOCAL;

	/**
	 * @generated
	 * @ordered
	 */
	protected Causality causality = CAUSALITY_EDEFAULT;

	/**
	 * @generated
	 * @ordered
	 */
	protected static final Variability VARIABILITY_EDEFAULT = Variability.CONTINUOUS;

	/**
	 * @generated
	 * @ordered
	 */
	protected Variability variability = VARIABILITY_EDEFAULT;

	/**
	 * @generated
	 * @ordered
	 */
	protected static final boolean VALUE_EDEFAULT = false;

	/**
	 * @generated
	 * @ordered
	 */
	protected boolean value = VALUE_EDEFAULT;

	/**
	 * @generated
	 */
	protected BooleanScalarVariableImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.BOOLEAN_SCALAR_VARIABLE;
	}

	/**
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	/**
	 * @generated
	 */
	@Override
	public Causality getCausality() {
		return causality;
	}

	/**
	 * @generated
	 */
	@Override
	public void setCausality(Causality newCausality) {
		Causality oldCausality = causality;
		causality = newCausality == null ? CAUSALITY_EDEFAULT : newCausality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCausality, causality));
	}

	/**
	 * @generated
	 */
	@Override
	public Variability getVariability() {
		return variability;
	}

	/**
	 * @generated
	 */
	@Override
	public void setVariability(Variability newVariability) {
		Variability oldVariability = variability;
		variability = newVariability == null ? VARIABILITY_EDEFAULT : newVariability;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldVariability, variability));
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isValue() {
		return value;
	}

	/**
	 * @generated
	 */
	@Override
	public void setValue(boolean newValue) {
		boolean oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldValue, value));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getName();
			case 3:
				return getCausality();
			case 4:
				return getVariability();
			case 5:
				return isValue();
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
				setName((String)newValue);
				return;
			case 3:
				setCausality((Causality)newValue);
				return;
			case 4:
				setVariability((Variability)newValue);
				return;
			case 5:
				setValue((Boolean)newValue);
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
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setCausality(CAUSALITY_EDEFAULT);
				return;
			case 4:
				setVariability(VARIABILITY_EDEFAULT);
				return;
			case 5:
				setValue(VALUE_EDEFAULT);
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
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return causality != CAUSALITY_EDEFAULT;
			case 4:
				return variability != VARIABILITY_EDEFAULT;
			case 5:
				return value != VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		return getName();
	}

	/**
	 * Set the value from a string.
	 * A null string leaves the value unchanged.
	 */
	@Override
	public void setValueFromString(String value) {
		if (value != null) {
			this.setValue(Boolean.parseBoolean(value.trim()));
		}
	}

	@Override
	public String getValueAsString() {
		return String.valueOf(this.isValue());
	}

} //BooleanScalarVariableImpl