/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of MOAO.
 */
package no.marintek.sima.impl;

import java.util.Collection;
import java.util.Map;
import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.ScriptableValue;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>MOAO</b></em>'.
 *
 * @generated
 */
public abstract class MOAOImpl extends MinimalEObjectImpl.Container implements MOAO {
	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected EList<ScriptableValue> scriptableValues;

	protected MOAOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.MOAO;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.MOAO__DESCRIPTION, oldDescription, description));
	}

	public EList<ScriptableValue> getScriptableValues() {
		if (scriptableValues == null) {
			scriptableValues = new EObjectContainmentEList<ScriptableValue>(ScriptableValue.class, this, SIMAPackage.MOAO__SCRIPTABLE_VALUES);
		}
		return scriptableValues;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SIMAPackage.MOAO__SCRIPTABLE_VALUES:
				return ((InternalEList<?>)getScriptableValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.MOAO__DESCRIPTION:
				return getDescription();
			case SIMAPackage.MOAO__SCRIPTABLE_VALUES:
				return getScriptableValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.MOAO__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case SIMAPackage.MOAO__SCRIPTABLE_VALUES:
				getScriptableValues().clear();
				getScriptableValues().addAll((Collection<? extends ScriptableValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.MOAO__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case SIMAPackage.MOAO__SCRIPTABLE_VALUES:
				getScriptableValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.MOAO__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case SIMAPackage.MOAO__SCRIPTABLE_VALUES:
				return scriptableValues != null && !scriptableValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

	public boolean isValid(DiagnosticChain diagnostics, Map<Object, Object> context) {
		return EObjectValidator.INSTANCE.validate_EveryDefaultConstraint(this, diagnostics, context);
	}

	public void addListener(Adapter listener) {
		if (!eAdapters().contains(listener)) {
			eAdapters().add(listener);
		}
	}

	public void removeListener(Adapter listener) {
		eAdapters().remove(listener);
	}

	public MOAO findParentOfClass(Class<?> clazz) {
		for (EObject parent = eContainer(); parent != null; parent = parent.eContainer()) {
			if (clazz.isInstance(parent) && parent instanceof MOAO) {
				return (MOAO)parent;
			}
		}
		return null;
	}
} // MOAOImpl
