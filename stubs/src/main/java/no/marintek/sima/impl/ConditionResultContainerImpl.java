/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of ConditionResultContainer.
 */
package no.marintek.sima.impl;

import no.marintek.sima.ConditionResultContainer;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.Severity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ConditionResultContainer</b></em>'.
 *
 * @generated
 */
public abstract class ConditionResultContainerImpl extends ResultContainerImpl implements ConditionResultContainer {
	protected static final Severity STATUS_EDEFAULT = Severity.INFO;

	protected Severity status = STATUS_EDEFAULT;

	protected static final String MESSAGE_EDEFAULT = null;

	protected String message = MESSAGE_EDEFAULT;

	protected static final int RUN_NUMBER_EDEFAULT = 0;

	protected int runNumber = RUN_NUMBER_EDEFAULT;

	protected ConditionResultContainerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.CONDITION_RESULT_CONTAINER;
	}

	public Severity getStatus() {
		return status;
	}

	public void setStatus(Severity newStatus) {
		Severity oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.CONDITION_RESULT_CONTAINER__STATUS, oldStatus, status));
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.CONDITION_RESULT_CONTAINER__MESSAGE, oldMessage, message));
	}

	public int getRunNumber() {
		return runNumber;
	}

	public void setRunNumber(int newRunNumber) {
		int oldRunNumber = runNumber;
		runNumber = newRunNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.CONDITION_RESULT_CONTAINER__RUN_NUMBER, oldRunNumber, runNumber));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.CONDITION_RESULT_CONTAINER__STATUS:
				return getStatus();
			case SIMAPackage.CONDITION_RESULT_CONTAINER__MESSAGE:
				return getMessage();
			case SIMAPackage.CONDITION_RESULT_CONTAINER__RUN_NUMBER:
				return getRunNumber();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.CONDITION_RESULT_CONTAINER__STATUS:
				setStatus((Severity)newValue);
				return;
			case SIMAPackage.CONDITION_RESULT_CONTAINER__MESSAGE:
				setMessage((String)newValue);
				return;
			case SIMAPackage.CONDITION_RESULT_CONTAINER__RUN_NUMBER:
				setRunNumber((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.CONDITION_RESULT_CONTAINER__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
			case SIMAPackage.CONDITION_RESULT_CONTAINER__MESSAGE:
				setMessage(MESSAGE_EDEFAULT);
				return;
			case SIMAPackage.CONDITION_RESULT_CONTAINER__RUN_NUMBER:
				setRunNumber(RUN_NUMBER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.CONDITION_RESULT_CONTAINER__STATUS:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case SIMAPackage.CONDITION_RESULT_CONTAINER__MESSAGE:
				return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
			case SIMAPackage.CONDITION_RESULT_CONTAINER__RUN_NUMBER:
				return runNumber != RUN_NUMBER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (status: ");
		result.append(status);
		result.append(", message: ");
		result.append(message);
		result.append(", runNumber: ");
		result.append(runNumber);
		result.append(')');
		return result.toString();
	}
} // ConditionResultContainerImpl
