/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of Resource.
 */
package no.marintek.sima.impl;

import java.io.File;
import no.marintek.sima.Resource;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Resource</b></em>'.
 *
 * @generated
 */
public class ResourceImpl extends NamedImpl implements Resource {
	protected static final SFile PATH_EDEFAULT = null;

	protected SFile path = PATH_EDEFAULT;

	protected ResourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.RESOURCE;
	}

	public SFile getPath() {
		return path;
	}

	public void setPath(SFile newPath) {
		SFile oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.RESOURCE__PATH, oldPath, path));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.RESOURCE__PATH:
				return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.RESOURCE__PATH:
				setPath((SFile)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.RESOURCE__PATH:
				setPath(PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.RESOURCE__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (path: ");
		result.append(path);
		result.append(')');
		return result.toString();
	}

	public File toFile() {
		return path == null ? null : path.toFile(this);
	}
} // ResourceImpl
