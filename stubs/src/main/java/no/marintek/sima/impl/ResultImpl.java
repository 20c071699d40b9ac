/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of Result.
 */
package no.marintek.sima.impl;

import java.io.File;
import no.marintek.sima.Result;
import no.marintek.sima.ResultContainer;
import no.marintek.sima.SIMAPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Result</b></em>'.
 *
 * @generated
 */
public class ResultImpl extends ResourceImpl implements Result {
	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected ResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.RESULT;
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.RESULT__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.RESULT__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.RESULT__TYPE:
				setType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.RESULT__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.RESULT__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

	/**
	 * A relative path is resolved against the folder of the nearest result container that has one, else
	 * against the workspace folder.
	 */
	@Override
	public File toFile() {
		if (path != null && !new File(path.getPath()).isAbsolute()) {
			for (EObject parent = eContainer(); parent != null; parent = parent.eContainer()) {
				if (parent instanceof ResultContainer && ((ResultContainer)parent).getDirectory() != null) {
					return new File(((ResultContainer)parent).getDirectory().toFile(this), path.getPath());
				}
			}
		}
		return super.toFile();
	}
} // ResultImpl
