package no.dranorix.ocean.cosim.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.FMUVariableGroupItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>FMU Variable Group Item</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUVariableGroupItemImpl#getVariableGroup <em>Variable Group</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FMUVariableGroupItemImpl extends MOAOImpl implements FMUVariableGroupItem {
	/**
	 * The cached value of the '{@link #getVariableGroup() <em>Variable Group</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected FMUVariableGroup variableGroup;

	/**
	 * @generated
	 */
	protected FMUVariableGroupItemImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CoSimPackage.Literals.FMU_VARIABLE_GROUP_ITEM;
	}

	/**
	 * @generated
	 */
	@Override
	public FMUVariableGroup getVariableGroup() {
		if (variableGroup != null && variableGroup.eIsProxy()) {
			InternalEObject oldVariableGroup = (InternalEObject)variableGroup;
			variableGroup = (FMUVariableGroup)eResolveProxy(oldVariableGroup);
			if (variableGroup != oldVariableGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldVariableGroup, variableGroup));
			}
		}
		return variableGroup;
	}

	/**
	 * @generated
	 */
	public FMUVariableGroup basicGetVariableGroup() {
		return variableGroup;
	}

	/**
	 * @generated
	 */
	@Override
	public void setVariableGroup(FMUVariableGroup newVariableGroup) {
		FMUVariableGroup oldVariableGroup = variableGroup;
		variableGroup = newVariableGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVariableGroup, variableGroup));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				if (resolve) return getVariableGroup();
				return basicGetVariableGroup();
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
				setVariableGroup((FMUVariableGroup)newValue);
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
				setVariableGroup((FMUVariableGroup)null);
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
				return variableGroup != null;
		}
		return super.eIsSet(featureID);
	}

} //FMUVariableGroupItemImpl
