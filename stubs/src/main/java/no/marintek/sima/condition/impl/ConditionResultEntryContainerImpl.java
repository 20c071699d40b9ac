/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/condition/r20): implementation of ConditionResultEntryContainer.
 */
package no.marintek.sima.condition.impl;

import java.util.Collection;
import no.marintek.sima.Result;
import no.marintek.sima.ResultEntry;
import no.marintek.sima.condition.ConditionPackage;
import no.marintek.sima.condition.ConditionResultEntryContainer;
import no.marintek.sima.impl.ConditionResultContainerImpl;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ConditionResultEntryContainer</b></em>'.
 *
 * @generated
 */
public class ConditionResultEntryContainerImpl extends ConditionResultContainerImpl implements ConditionResultEntryContainer {
	protected EList<Result> results;

	protected EList<ResultEntry> entries;

	protected ConditionResultEntryContainerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConditionPackage.Literals.CONDITION_RESULT_ENTRY_CONTAINER;
	}

	public EList<Result> getResults() {
		if (results == null) {
			results = new EObjectContainmentEList<Result>(Result.class, this, ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__RESULTS);
		}
		return results;
	}

	public EList<ResultEntry> getEntries() {
		if (entries == null) {
			entries = new EObjectContainmentEList<ResultEntry>(ResultEntry.class, this, ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__ENTRIES);
		}
		return entries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__RESULTS:
				return ((InternalEList<?>)getResults()).basicRemove(otherEnd, msgs);
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__ENTRIES:
				return ((InternalEList<?>)getEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__RESULTS:
				return getResults();
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__ENTRIES:
				return getEntries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__RESULTS:
				getResults().clear();
				getResults().addAll((Collection<? extends Result>)newValue);
				return;
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__ENTRIES:
				getEntries().clear();
				getEntries().addAll((Collection<? extends ResultEntry>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__RESULTS:
				getResults().clear();
				return;
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__ENTRIES:
				getEntries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__RESULTS:
				return results != null && !results.isEmpty();
			case ConditionPackage.CONDITION_RESULT_ENTRY_CONTAINER__ENTRIES:
				return entries != null && !entries.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ConditionResultEntryContainerImpl
