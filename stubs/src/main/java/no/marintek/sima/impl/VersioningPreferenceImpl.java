/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of VersioningPreference.
 */
package no.marintek.sima.impl;

import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.VersioningPreference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>VersioningPreference</b></em>'.
 *
 * @generated
 */
public class VersioningPreferenceImpl extends SIMAPreferenceImpl implements VersioningPreference {
	protected static final SFile USER_HOME_EDEFAULT = null;

	protected SFile userHome = USER_HOME_EDEFAULT;

	protected static final SFile SSH_FOLDER_EDEFAULT = null;

	protected SFile sshFolder = SSH_FOLDER_EDEFAULT;

	protected VersioningPreferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.VERSIONING_PREFERENCE;
	}

	public SFile getUserHome() {
		return userHome;
	}

	public void setUserHome(SFile newUserHome) {
		SFile oldUserHome = userHome;
		userHome = newUserHome;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.VERSIONING_PREFERENCE__USER_HOME, oldUserHome, userHome));
	}

	public SFile getSshFolder() {
		return sshFolder;
	}

	public void setSshFolder(SFile newSshFolder) {
		SFile oldSshFolder = sshFolder;
		sshFolder = newSshFolder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.VERSIONING_PREFERENCE__SSH_FOLDER, oldSshFolder, sshFolder));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.VERSIONING_PREFERENCE__USER_HOME:
				return getUserHome();
			case SIMAPackage.VERSIONING_PREFERENCE__SSH_FOLDER:
				return getSshFolder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.VERSIONING_PREFERENCE__USER_HOME:
				setUserHome((SFile)newValue);
				return;
			case SIMAPackage.VERSIONING_PREFERENCE__SSH_FOLDER:
				setSshFolder((SFile)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.VERSIONING_PREFERENCE__USER_HOME:
				setUserHome(USER_HOME_EDEFAULT);
				return;
			case SIMAPackage.VERSIONING_PREFERENCE__SSH_FOLDER:
				setSshFolder(SSH_FOLDER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.VERSIONING_PREFERENCE__USER_HOME:
				return USER_HOME_EDEFAULT == null ? userHome != null : !USER_HOME_EDEFAULT.equals(userHome);
			case SIMAPackage.VERSIONING_PREFERENCE__SSH_FOLDER:
				return SSH_FOLDER_EDEFAULT == null ? sshFolder != null : !SSH_FOLDER_EDEFAULT.equals(sshFolder);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (userHome: ");
		result.append(userHome);
		result.append(", sshFolder: ");
		result.append(sshFolder);
		result.append(')');
		return result.toString();
	}
} // VersioningPreferenceImpl
