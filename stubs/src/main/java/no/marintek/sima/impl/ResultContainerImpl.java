/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of ResultContainer.
 */
package no.marintek.sima.impl;

import no.marintek.sima.ResultContainer;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ResultContainer</b></em>'.
 *
 * @generated
 */
public abstract class ResultContainerImpl extends MOAOImpl implements ResultContainer {
	protected static final SFile DIRECTORY_EDEFAULT = null;

	protected SFile directory = DIRECTORY_EDEFAULT;

	protected ResultContainerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.RESULT_CONTAINER;
	}

	public SFile getDirectory() {
		return directory;
	}

	public void setDirectory(SFile newDirectory) {
		SFile oldDirectory = directory;
		directory = newDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.RESULT_CONTAINER__DIRECTORY, oldDirectory, directory));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.RESULT_CONTAINER__DIRECTORY:
				return getDirectory();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.RESULT_CONTAINER__DIRECTORY:
				setDirectory((SFile)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.RESULT_CONTAINER__DIRECTORY:
				setDirectory(DIRECTORY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.RESULT_CONTAINER__DIRECTORY:
				return DIRECTORY_EDEFAULT == null ? directory != null : !DIRECTORY_EDEFAULT.equals(directory);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (directory: ");
		result.append(directory);
		result.append(')');
		return result.toString();
	}
} // ResultContainerImpl
