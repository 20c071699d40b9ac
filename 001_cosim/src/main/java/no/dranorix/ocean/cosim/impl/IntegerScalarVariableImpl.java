package no.dranorix.ocean.cosim.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.Causality;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.IntegerScalarVariable;
import no.dranorix.ocean.cosim.Variability;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Integer Scalar Variable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.IntegerScalarVariableImpl#getName <em>Name</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.IntegerScalarVariableImpl#getCausality <em>Causality</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.IntegerScalarVariableImpl#getVariability <em>Variability</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.IntegerScalarVariableImpl#getValue <em>Value</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.IntegerScalarVariableImpl#getMin <em>Min</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.IntegerScalarVariableImpl#getMax <em>Max</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IntegerScalarVariableImpl extends MOAOImpl implements IntegerScalarVariable {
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
	protected static final int VALUE_EDEFAULT = 0;

	/**
	 * @generated
	 * @ordered
	 */
	protected int value = VALUE_EDEFAULT;

	/**
	 * @generated
	 * @ordered
	 */
	protected static final int MIN_EDEFAULT = 0;

	/**
	 * @generated
	 * @ordered
	 */
	protected int min = MIN_EDEFAULT;

	/**
	 * This is true if the min attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean minESet;

	/**
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_EDEFAULT = 0;

	/**
	 * @generated
	 * @ordered
	 */
	protected int max = MAX_EDEFAULT;

	/**
	 * This is true if the max attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean maxESet;

	/**
	 * @generated
	 */
	protected IntegerScalarVariableImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.INTEGER_SCALAR_VARIABLE;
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
	public int getValue() {
		return value;
	}

	/**
	 * @generated
	 */
	@Override
	public void setValue(int newValue) {
		int oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldValue, value));
	}

	/**
	 * @generated
	 */
	@Override
	public int getMin() {
		return min;
	}

	/**
	 * @generated
	 */
	@Override
	public void setMin(int newMin) {
		int oldMin = min;
		min = newMin;
		boolean oldMinESet = minESet;
		minESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldMin, min, !oldMinESet));
	}

	/**
	 * @generated
	 */
	@Override
	public void unsetMin() {
		int oldMin = min;
		boolean oldMinESet = minESet;
		min = MIN_EDEFAULT;
		minESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldMin, MIN_EDEFAULT, oldMinESet));
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isSetMin() {
		return minESet;
	}

	/**
	 * @generated
	 */
	@Override
	public int getMax() {
		return max;
	}

	/**
	 * @generated
	 */
	@Override
	public void setMax(int newMax) {
		int oldMax = max;
		max = newMax;
		boolean oldMaxESet = maxESet;
		maxESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMax, max, !oldMaxESet));
	}

	/**
	 * @generated
	 */
	@Override
	public void unsetMax() {
		int oldMax = max;
		boolean oldMaxESet = maxESet;
		max = MAX_EDEFAULT;
		maxESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldMax, MAX_EDEFAULT, oldMaxESet));
	}

	/**
	 * @generated
	 */
	@Override
	public boolean isSetMax() {
		return maxESet;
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
			case 6:
				return getMin();
			case 7:
				return getMax();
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
				setValue((Integer)newValue);
				return;
			case 6:
				setMin((Integer)newValue);
				return;
			case 7:
				setMax((Integer)newValue);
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
			case 6:
				unsetMin();
				return;
			case 7:
				unsetMax();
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
			case 6:
				return isSetMin();
			case 7:
				return isSetMax();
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
			this.setValue(Integer.parseInt(value.trim()));
		}
	}

	@Override
	public String getValueAsString() {
		return String.valueOf(this.getValue());
	}

} //IntegerScalarVariableImpl