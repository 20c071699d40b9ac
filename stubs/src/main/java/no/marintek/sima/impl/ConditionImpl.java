/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of Condition.
 */
package no.marintek.sima.impl;

import no.marintek.sima.Condition;
import no.marintek.sima.ConditionResultContainer;
import no.marintek.sima.ConditionSelectable;
import no.marintek.sima.SIMAPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Condition</b></em>'.
 *
 * @generated
 */
public abstract class ConditionImpl extends MOAOImpl implements Condition {
	protected ConditionResultContainer resultContainer;

	protected ConditionSelectable selectable;

	protected ConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.CONDITION;
	}

	public ConditionResultContainer getResultContainer() {
		return resultContainer;
	}

	public NotificationChain basicSetResultContainer(ConditionResultContainer newResultContainer, NotificationChain msgs) {
		ConditionResultContainer oldResultContainer = resultContainer;
		resultContainer = newResultContainer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SIMAPackage.CONDITION__RESULT_CONTAINER, oldResultContainer, newResultContainer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setResultContainer(ConditionResultContainer newResultContainer) {
		if (newResultContainer != resultContainer) {
			NotificationChain msgs = null;
			if (resultContainer != null)
				msgs = ((InternalEObject)resultContainer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SIMAPackage.CONDITION__RESULT_CONTAINER, null, msgs);
			if (newResultContainer != null)
				msgs = ((InternalEObject)newResultContainer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SIMAPackage.CONDITION__RESULT_CONTAINER, null, msgs);
			msgs = basicSetResultContainer(newResultContainer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.CONDITION__RESULT_CONTAINER, newResultContainer, newResultContainer));
	}

	public ConditionSelectable getSelectable() {
		if (selectable != null && selectable.eIsProxy()) {
			InternalEObject oldSelectable = (InternalEObject)selectable;
			selectable = (ConditionSelectable)eResolveProxy(oldSelectable);
			if (selectable != oldSelectable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SIMAPackage.CONDITION__SELECTABLE, oldSelectable, selectable));
			}
		}
		return selectable;
	}

	public ConditionSelectable basicGetSelectable() {
		return selectable;
	}

	public void setSelectable(ConditionSelectable newSelectable) {
		ConditionSelectable oldSelectable = selectable;
		selectable = newSelectable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.CONDITION__SELECTABLE, oldSelectable, selectable));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SIMAPackage.CONDITION__RESULT_CONTAINER:
				return basicSetResultContainer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.CONDITION__RESULT_CONTAINER:
				return getResultContainer();
			case SIMAPackage.CONDITION__SELECTABLE:
				if (resolve) return getSelectable();
				return basicGetSelectable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.CONDITION__RESULT_CONTAINER:
				setResultContainer((ConditionResultContainer)newValue);
				return;
			case SIMAPackage.CONDITION__SELECTABLE:
				setSelectable((ConditionSelectable)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.CONDITION__RESULT_CONTAINER:
				setResultContainer((ConditionResultContainer)null);
				return;
			case SIMAPackage.CONDITION__SELECTABLE:
				setSelectable((ConditionSelectable)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.CONDITION__RESULT_CONTAINER:
				return resultContainer != null;
			case SIMAPackage.CONDITION__SELECTABLE:
				return selectable != null;
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("unchecked")
	public <T extends ConditionSelectable> T getSelection() {
		return (T)getSelectable();
	}
} // ConditionImpl
