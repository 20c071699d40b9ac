/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of Task.
 */
package no.marintek.sima.impl;

import java.util.Collection;
import no.marintek.sima.IntValue;
import no.marintek.sima.NamedObjectWatcher;
import no.marintek.sima.NumberValue;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.StringValue;
import no.marintek.sima.Task;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Task</b></em>'.
 *
 * @generated
 */
public abstract class TaskImpl extends LocalNamedObjectImpl implements Task {
	protected SIMAWorkspace workspace;

	protected EList<NumberValue> doubleVariables;

	protected EList<IntValue> integerVariables;

	protected EList<StringValue> stringVariables;

	protected static final int RUN_NUMBER_EDEFAULT = 0;

	protected int runNumber = RUN_NUMBER_EDEFAULT;

	protected static final boolean PAUSE_RUNNERS_EDEFAULT = false;

	protected boolean pauseRunners = PAUSE_RUNNERS_EDEFAULT;

	protected EList<String> scripts;

	protected TaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.TASK;
	}

	public SIMAWorkspace getWorkspace() {
		if (workspace != null && workspace.eIsProxy()) {
			InternalEObject oldWorkspace = (InternalEObject)workspace;
			workspace = (SIMAWorkspace)eResolveProxy(oldWorkspace);
			if (workspace != oldWorkspace) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SIMAPackage.TASK__WORKSPACE, oldWorkspace, workspace));
			}
		}
		return workspace;
	}

	public SIMAWorkspace basicGetWorkspace() {
		return workspace;
	}

	public void setWorkspace(SIMAWorkspace newWorkspace) {
		SIMAWorkspace oldWorkspace = workspace;
		workspace = newWorkspace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.TASK__WORKSPACE, oldWorkspace, workspace));
	}

	public EList<NumberValue> getDoubleVariables() {
		if (doubleVariables == null) {
			doubleVariables = new EObjectContainmentEList<NumberValue>(NumberValue.class, this, SIMAPackage.TASK__DOUBLE_VARIABLES);
		}
		return doubleVariables;
	}

	public EList<IntValue> getIntegerVariables() {
		if (integerVariables == null) {
			integerVariables = new EObjectContainmentEList<IntValue>(IntValue.class, this, SIMAPackage.TASK__INTEGER_VARIABLES);
		}
		return integerVariables;
	}

	public EList<StringValue> getStringVariables() {
		if (stringVariables == null) {
			stringVariables = new EObjectContainmentEList<StringValue>(StringValue.class, this, SIMAPackage.TASK__STRING_VARIABLES);
		}
		return stringVariables;
	}

	public int getRunNumber() {
		return runNumber;
	}

	public void setRunNumber(int newRunNumber) {
		int oldRunNumber = runNumber;
		runNumber = newRunNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.TASK__RUN_NUMBER, oldRunNumber, runNumber));
	}

	public boolean isPauseRunners() {
		return pauseRunners;
	}

	public void setPauseRunners(boolean newPauseRunners) {
		boolean oldPauseRunners = pauseRunners;
		pauseRunners = newPauseRunners;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.TASK__PAUSE_RUNNERS, oldPauseRunners, pauseRunners));
	}

	public EList<String> getScripts() {
		if (scripts == null) {
			scripts = new EDataTypeUniqueEList<String>(String.class, this, SIMAPackage.TASK__SCRIPTS);
		}
		return scripts;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SIMAPackage.TASK__DOUBLE_VARIABLES:
				return ((InternalEList<?>)getDoubleVariables()).basicRemove(otherEnd, msgs);
			case SIMAPackage.TASK__INTEGER_VARIABLES:
				return ((InternalEList<?>)getIntegerVariables()).basicRemove(otherEnd, msgs);
			case SIMAPackage.TASK__STRING_VARIABLES:
				return ((InternalEList<?>)getStringVariables()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.TASK__WORKSPACE:
				if (resolve) return getWorkspace();
				return basicGetWorkspace();
			case SIMAPackage.TASK__DOUBLE_VARIABLES:
				return getDoubleVariables();
			case SIMAPackage.TASK__INTEGER_VARIABLES:
				return getIntegerVariables();
			case SIMAPackage.TASK__STRING_VARIABLES:
				return getStringVariables();
			case SIMAPackage.TASK__RUN_NUMBER:
				return getRunNumber();
			case SIMAPackage.TASK__PAUSE_RUNNERS:
				return isPauseRunners();
			case SIMAPackage.TASK__SCRIPTS:
				return getScripts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.TASK__WORKSPACE:
				setWorkspace((SIMAWorkspace)newValue);
				return;
			case SIMAPackage.TASK__DOUBLE_VARIABLES:
				getDoubleVariables().clear();
				getDoubleVariables().addAll((Collection<? extends NumberValue>)newValue);
				return;
			case SIMAPackage.TASK__INTEGER_VARIABLES:
				getIntegerVariables().clear();
				getIntegerVariables().addAll((Collection<? extends IntValue>)newValue);
				return;
			case SIMAPackage.TASK__STRING_VARIABLES:
				getStringVariables().clear();
				getStringVariables().addAll((Collection<? extends StringValue>)newValue);
				return;
			case SIMAPackage.TASK__RUN_NUMBER:
				setRunNumber((Integer)newValue);
				return;
			case SIMAPackage.TASK__PAUSE_RUNNERS:
				setPauseRunners((Boolean)newValue);
				return;
			case SIMAPackage.TASK__SCRIPTS:
				getScripts().clear();
				getScripts().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.TASK__WORKSPACE:
				setWorkspace((SIMAWorkspace)null);
				return;
			case SIMAPackage.TASK__DOUBLE_VARIABLES:
				getDoubleVariables().clear();
				return;
			case SIMAPackage.TASK__INTEGER_VARIABLES:
				getIntegerVariables().clear();
				return;
			case SIMAPackage.TASK__STRING_VARIABLES:
				getStringVariables().clear();
				return;
			case SIMAPackage.TASK__RUN_NUMBER:
				setRunNumber(RUN_NUMBER_EDEFAULT);
				return;
			case SIMAPackage.TASK__PAUSE_RUNNERS:
				setPauseRunners(PAUSE_RUNNERS_EDEFAULT);
				return;
			case SIMAPackage.TASK__SCRIPTS:
				getScripts().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.TASK__WORKSPACE:
				return workspace != null;
			case SIMAPackage.TASK__DOUBLE_VARIABLES:
				return doubleVariables != null && !doubleVariables.isEmpty();
			case SIMAPackage.TASK__INTEGER_VARIABLES:
				return integerVariables != null && !integerVariables.isEmpty();
			case SIMAPackage.TASK__STRING_VARIABLES:
				return stringVariables != null && !stringVariables.isEmpty();
			case SIMAPackage.TASK__RUN_NUMBER:
				return runNumber != RUN_NUMBER_EDEFAULT;
			case SIMAPackage.TASK__PAUSE_RUNNERS:
				return pauseRunners != PAUSE_RUNNERS_EDEFAULT;
			case SIMAPackage.TASK__SCRIPTS:
				return scripts != null && !scripts.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (runNumber: ");
		result.append(runNumber);
		result.append(", pauseRunners: ");
		result.append(pauseRunners);
		result.append(", scripts: ");
		result.append(scripts);
		result.append(')');
		return result.toString();
	}

	protected boolean creationInProgress;

	public NamedObjectWatcher getWatcher() {
		return new NamedObjectWatcher(this);
	}

	public void postCreation() {
		setCreationInProgress(false);
	}

	public void setCreationInProgress(boolean inProgress) {
		creationInProgress = inProgress;
	}
} // TaskImpl
