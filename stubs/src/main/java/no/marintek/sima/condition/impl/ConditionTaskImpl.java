/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/condition/r20): implementation of ConditionTask.
 */
package no.marintek.sima.condition.impl;

import java.util.Collection;
import no.marintek.sima.Condition;
import no.marintek.sima.SFile;
import no.marintek.sima.condition.ConditionPackage;
import no.marintek.sima.condition.ConditionTask;
import no.marintek.sima.impl.TaskImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ConditionTask</b></em>'.
 *
 * @generated
 */
public abstract class ConditionTaskImpl extends TaskImpl implements ConditionTask {
	protected EList<Condition> conditions;

	protected static final SFile RUN_DIRECTORY_EDEFAULT = null;

	protected SFile runDirectory = RUN_DIRECTORY_EDEFAULT;

	protected static final String RUN_TYPE_EDEFAULT = null;

	protected String runType = RUN_TYPE_EDEFAULT;

	protected Condition runCondition;

	protected ConditionTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConditionPackage.Literals.CONDITION_TASK;
	}

	public EList<Condition> getConditions() {
		if (conditions == null) {
			conditions = new EObjectContainmentEList<Condition>(Condition.class, this, ConditionPackage.CONDITION_TASK__CONDITIONS);
		}
		return conditions;
	}

	public SFile getRunDirectory() {
		return runDirectory;
	}

	public void setRunDirectory(SFile newRunDirectory) {
		SFile oldRunDirectory = runDirectory;
		runDirectory = newRunDirectory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConditionPackage.CONDITION_TASK__RUN_DIRECTORY, oldRunDirectory, runDirectory));
	}

	public String getRunType() {
		return runType;
	}

	public void setRunType(String newRunType) {
		String oldRunType = runType;
		runType = newRunType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConditionPackage.CONDITION_TASK__RUN_TYPE, oldRunType, runType));
	}

	public Condition getRunCondition() {
		if (runCondition != null && runCondition.eIsProxy()) {
			InternalEObject oldRunCondition = (InternalEObject)runCondition;
			runCondition = (Condition)eResolveProxy(oldRunCondition);
			if (runCondition != oldRunCondition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConditionPackage.CONDITION_TASK__RUN_CONDITION, oldRunCondition, runCondition));
			}
		}
		return runCondition;
	}

	public Condition basicGetRunCondition() {
		return runCondition;
	}

	public void setRunCondition(Condition newRunCondition) {
		Condition oldRunCondition = runCondition;
		runCondition = newRunCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConditionPackage.CONDITION_TASK__RUN_CONDITION, oldRunCondition, runCondition));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ConditionPackage.CONDITION_TASK__CONDITIONS:
				return ((InternalEList<?>)getConditions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConditionPackage.CONDITION_TASK__CONDITIONS:
				return getConditions();
			case ConditionPackage.CONDITION_TASK__RUN_DIRECTORY:
				return getRunDirectory();
			case ConditionPackage.CONDITION_TASK__RUN_TYPE:
				return getRunType();
			case ConditionPackage.CONDITION_TASK__RUN_CONDITION:
				if (resolve) return getRunCondition();
				return basicGetRunCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConditionPackage.CONDITION_TASK__CONDITIONS:
				getConditions().clear();
				getConditions().addAll((Collection<? extends Condition>)newValue);
				return;
			case ConditionPackage.CONDITION_TASK__RUN_DIRECTORY:
				setRunDirectory((SFile)newValue);
				return;
			case ConditionPackage.CONDITION_TASK__RUN_TYPE:
				setRunType((String)newValue);
				return;
			case ConditionPackage.CONDITION_TASK__RUN_CONDITION:
				setRunCondition((Condition)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConditionPackage.CONDITION_TASK__CONDITIONS:
				getConditions().clear();
				return;
			case ConditionPackage.CONDITION_TASK__RUN_DIRECTORY:
				setRunDirectory(RUN_DIRECTORY_EDEFAULT);
				return;
			case ConditionPackage.CONDITION_TASK__RUN_TYPE:
				setRunType(RUN_TYPE_EDEFAULT);
				return;
			case ConditionPackage.CONDITION_TASK__RUN_CONDITION:
				setRunCondition((Condition)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConditionPackage.CONDITION_TASK__CONDITIONS:
				return conditions != null && !conditions.isEmpty();
			case ConditionPackage.CONDITION_TASK__RUN_DIRECTORY:
				return RUN_DIRECTORY_EDEFAULT == null ? runDirectory != null : !RUN_DIRECTORY_EDEFAULT.equals(runDirectory);
			case ConditionPackage.CONDITION_TASK__RUN_TYPE:
				return RUN_TYPE_EDEFAULT == null ? runType != null : !RUN_TYPE_EDEFAULT.equals(runType);
			case ConditionPackage.CONDITION_TASK__RUN_CONDITION:
				return runCondition != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (runDirectory: ");
		result.append(runDirectory);
		result.append(", runType: ");
		result.append(runType);
		result.append(')');
		return result.toString();
	}
} // ConditionTaskImpl
