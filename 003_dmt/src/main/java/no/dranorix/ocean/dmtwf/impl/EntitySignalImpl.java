package no.dranorix.ocean.dmtwf.impl;

import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmtwf.DmtWfPackage;
import no.dranorix.ocean.dmtwf.EntitySignal;
import no.marintek.sima.post.impl.SignalImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Entity Signal</b></em>'.
 *
 * @generated
 */
public class EntitySignalImpl extends SignalImpl implements EntitySignal {
	protected Entity value;

	protected EntitySignalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DmtWfPackage.Literals.ENTITY_SIGNAL;
	}

	public Entity getValue() {
		return value;
	}

	public NotificationChain basicSetValue(Entity newValue, NotificationChain msgs) {
		Entity oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DmtWfPackage.ENTITY_SIGNAL__VALUE, oldValue, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setValue(Entity newValue) {
		if (newValue != value) {
			NotificationChain msgs = null;
			if (value != null)
				msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DmtWfPackage.ENTITY_SIGNAL__VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DmtWfPackage.ENTITY_SIGNAL__VALUE, null, msgs);
			msgs = basicSetValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DmtWfPackage.ENTITY_SIGNAL__VALUE, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DmtWfPackage.ENTITY_SIGNAL__VALUE:
				return basicSetValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DmtWfPackage.ENTITY_SIGNAL__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DmtWfPackage.ENTITY_SIGNAL__VALUE:
				setValue((Entity)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DmtWfPackage.ENTITY_SIGNAL__VALUE:
				setValue((Entity)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DmtWfPackage.ENTITY_SIGNAL__VALUE:
				return value != null;
		}
		return super.eIsSet(featureID);
	}
} // EntitySignalImpl
