/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of UnitPreference.
 */
package no.marintek.sima.impl;

import no.marintek.sima.Frequency;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.UnitPreference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>UnitPreference</b></em>'.
 *
 * @generated
 */
public class UnitPreferenceImpl extends SIMAPreferenceImpl implements UnitPreference {
	protected static final Frequency FREQUENCY_EDEFAULT = Frequency.HZ;

	protected Frequency frequency = FREQUENCY_EDEFAULT;

	protected UnitPreferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.UNIT_PREFERENCE;
	}

	public Frequency getFrequency() {
		return frequency;
	}

	public void setFrequency(Frequency newFrequency) {
		Frequency oldFrequency = frequency;
		frequency = newFrequency == null ? FREQUENCY_EDEFAULT : newFrequency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.UNIT_PREFERENCE__FREQUENCY, oldFrequency, frequency));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.UNIT_PREFERENCE__FREQUENCY:
				return getFrequency();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.UNIT_PREFERENCE__FREQUENCY:
				setFrequency((Frequency)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.UNIT_PREFERENCE__FREQUENCY:
				setFrequency(FREQUENCY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.UNIT_PREFERENCE__FREQUENCY:
				return FREQUENCY_EDEFAULT == null ? frequency != null : !FREQUENCY_EDEFAULT.equals(frequency);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (frequency: ");
		result.append(frequency);
		result.append(')');
		return result.toString();
	}
} // UnitPreferenceImpl
