package no.dranorix.ocean.cosim.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.Causality;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.StringScalarVariable;
import no.dranorix.ocean.cosim.Variability;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>String Scalar Variable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.StringScalarVariableImpl#getName <em>Name</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.StringScalarVariableImpl#getCausality <em>Causality</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.StringScalarVariableImpl#getVariability <em>Variability</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.StringScalarVariableImpl#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StringScalarVariableImpl extends MOAOImpl implements StringScalarVariable {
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
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * @generated
	 * @ordered
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * @generated
	 */
	protected StringScalarVariableImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.STRING_SCALAR_VARIABLE;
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
	public String getValue() {
		return value;
	}

	/**
	 * @generated
	 */
	@Override
	public void setValue(String newValue) {
		String oldValue = value;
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
				return getValue();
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
				setValue((String)newValue);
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
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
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
			this.setValue(value);
		}
	}

	@Override
	public String getValueAsString() {
		return this.getValue();
	}

} //StringScalarVariableImpl