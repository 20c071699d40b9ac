package no.dranorix.ocean.cosim.impl;

import java.util.Collections;
import java.util.List;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUOutputSlot;
import no.dranorix.ocean.cosim.FMUVariable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>FMU Output Slot</b></em>'. A new slot is named "out".
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUOutputSlotImpl#getName <em>Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class FMUOutputSlotImpl extends MOAOImpl implements FMUOutputSlot {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @generated NOT
	 * @ordered
	 */
	protected String name = "out";

	/**
	 * @generated
	 */
	protected FMUOutputSlotImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.FMU_OUTPUT_SLOT;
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
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getName();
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
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * A plain slot refers to no variables; subclasses that refer to variables override this.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public List<FMUVariable> getAllVariables() {
		return Collections.emptyList();
	}

} //FMUOutputSlotImpl
