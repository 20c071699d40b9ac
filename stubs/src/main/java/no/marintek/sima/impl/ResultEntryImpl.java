/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of ResultEntry.
 */
package no.marintek.sima.impl;

import java.util.Collection;
import no.marintek.sima.Result;
import no.marintek.sima.ResultContainer;
import no.marintek.sima.ResultEntry;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ResultEntry</b></em>'.
 *
 * @generated
 */
public class ResultEntryImpl extends NamedImpl implements ResultEntry {
	protected static final SFile DIRECTORY_EDEFAULT = null;

	protected SFile directory = DIRECTORY_EDEFAULT;

	protected EList<Result> results;

	protected EList<ResultEntry> entries;

	protected ResultEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.RESULT_ENTRY;
	}

	public SFile getDirectory() {
		return directory;
	}

	public void setDirectory(SFile newDirectory) {
		SFile oldDirectory = directory;
		directory = newDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.RESULT_ENTRY__DIRECTORY, oldDirectory, directory));
	}

	public EList<Result> getResults() {
		if (results == null) {
			results = new EObjectContainmentEList<Result>(Result.class, this, SIMAPackage.RESULT_ENTRY__RESULTS);
		}
		return results;
	}

	public EList<ResultEntry> getEntries() {
		if (entries == null) {
			entries = new EObjectContainmentEList<ResultEntry>(ResultEntry.class, this, SIMAPackage.RESULT_ENTRY__ENTRIES);
		}
		return entries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SIMAPackage.RESULT_ENTRY__RESULTS:
				return ((InternalEList<?>)getResults()).basicRemove(otherEnd, msgs);
			case SIMAPackage.RESULT_ENTRY__ENTRIES:
				return ((InternalEList<?>)getEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.RESULT_ENTRY__DIRECTORY:
				return getDirectory();
			case SIMAPackage.RESULT_ENTRY__RESULTS:
				return getResults();
			case SIMAPackage.RESULT_ENTRY__ENTRIES:
				return getEntries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.RESULT_ENTRY__DIRECTORY:
				setDirectory((SFile)newValue);
				return;
			case SIMAPackage.RESULT_ENTRY__RESULTS:
				getResults().clear();
				getResults().addAll((Collection<? extends Result>)newValue);
				return;
			case SIMAPackage.RESULT_ENTRY__ENTRIES:
				getEntries().clear();
				getEntries().addAll((Collection<? extends ResultEntry>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.RESULT_ENTRY__DIRECTORY:
				setDirectory(DIRECTORY_EDEFAULT);
				return;
			case SIMAPackage.RESULT_ENTRY__RESULTS:
				getResults().clear();
				return;
			case SIMAPackage.RESULT_ENTRY__ENTRIES:
				getEntries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.RESULT_ENTRY__DIRECTORY:
				return DIRECTORY_EDEFAULT == null ? directory != null : !DIRECTORY_EDEFAULT.equals(directory);
			case SIMAPackage.RESULT_ENTRY__RESULTS:
				return results != null && !results.isEmpty();
			case SIMAPackage.RESULT_ENTRY__ENTRIES:
				return entries != null && !entries.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ResultContainer.class) {
			switch (derivedFeatureID) {
				case SIMAPackage.RESULT_ENTRY__DIRECTORY: return SIMAPackage.RESULT_CONTAINER__DIRECTORY;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ResultContainer.class) {
			switch (baseFeatureID) {
				case SIMAPackage.RESULT_CONTAINER__DIRECTORY: return SIMAPackage.RESULT_ENTRY__DIRECTORY;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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
} // ResultEntryImpl
