package no.dranorix.ocean.cosim.impl;

import java.util.Collection;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.FMUVariableItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>FMU Variable Group</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUVariableGroupImpl#getName <em>Name</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUVariableGroupImpl#getType <em>Type</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUVariableGroupImpl#getVariables <em>Variables</em>}</li>
 *   <li>{@link no.dranorix.ocean.cosim.impl.FMUVariableGroupImpl#getGroups <em>Groups</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FMUVariableGroupImpl extends MOAOImpl implements FMUVariableGroup {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final String TYPE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected String type = TYPE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getVariables() <em>Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<FMUVariableItem> variables;
	/**
	 * The cached value of the '{@link #getGroups() <em>Groups</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGroups()
	 * @generated
	 * @ordered
	 */
	protected EList<FMUVariableGroup> groups;

	protected FMUVariableGroupImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CoSimPackage.Literals.FMU_VARIABLE_GROUP;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type));
	}

	@Override
	public EList<FMUVariableItem> getVariables() {
		if (variables == null) {
			variables = new EObjectContainmentEList<FMUVariableItem>(FMUVariableItem.class, this, 4);
		}
		return variables;
	}

	@Override
	public EList<FMUVariableGroup> getGroups() {
		if (groups == null) {
			groups = new EObjectContainmentEList<FMUVariableGroup>(FMUVariableGroup.class, this, 5);
		}
		return groups;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getVariables()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList<?>)getGroups()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getName();
			case 3:
				return getType();
			case 4:
				return getVariables();
			case 5:
				return getGroups();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setName((String)newValue);
				return;
			case 3:
				setType((String)newValue);
				return;
			case 4:
				getVariables().clear();
				getVariables().addAll((Collection<? extends FMUVariableItem>)newValue);
				return;
			case 5:
				getGroups().clear();
				getGroups().addAll((Collection<? extends FMUVariableGroup>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setType(TYPE_EDEFAULT);
				return;
			case 4:
				getVariables().clear();
				return;
			case 5:
				getGroups().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case 4:
				return variables != null && !variables.isEmpty();
			case 5:
				return groups != null && !groups.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
} //FMUVariableGroupImpl
