/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of StorageTask.
 */
package no.marintek.sima.impl;

import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.StorageTask;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>StorageTask</b></em>'.
 *
 * @generated
 */
public class StorageTaskImpl extends TaskImpl implements StorageTask {
	protected static final SFile ROOT_EDEFAULT = null;

	protected SFile root = ROOT_EDEFAULT;

	protected StorageTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.STORAGE_TASK;
	}

	public SFile getRoot() {
		return root;
	}

	public void setRoot(SFile newRoot) {
		SFile oldRoot = root;
		root = newRoot;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.STORAGE_TASK__ROOT, oldRoot, root));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.STORAGE_TASK__ROOT:
				return getRoot();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.STORAGE_TASK__ROOT:
				setRoot((SFile)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.STORAGE_TASK__ROOT:
				setRoot(ROOT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.STORAGE_TASK__ROOT:
				return ROOT_EDEFAULT == null ? root != null : !ROOT_EDEFAULT.equals(root);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (root: ");
		result.append(root);
		result.append(')');
		return result.toString();
	}
} // StorageTaskImpl
