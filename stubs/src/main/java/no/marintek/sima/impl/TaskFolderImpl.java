/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of TaskFolder.
 */
package no.marintek.sima.impl;

import java.util.Collection;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.Task;
import no.marintek.sima.TaskFolder;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TaskFolder</b></em>'.
 *
 * @generated
 */
public class TaskFolderImpl extends NamedImpl implements TaskFolder {
	protected EList<Task> childTasks;

	protected EList<TaskFolder> childFolders;

	protected TaskFolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.TASK_FOLDER;
	}

	public EList<Task> getChildTasks() {
		if (childTasks == null) {
			childTasks = new EObjectContainmentEList<Task>(Task.class, this, SIMAPackage.TASK_FOLDER__CHILD_TASKS);
		}
		return childTasks;
	}

	public EList<TaskFolder> getChildFolders() {
		if (childFolders == null) {
			childFolders = new EObjectContainmentEList<TaskFolder>(TaskFolder.class, this, SIMAPackage.TASK_FOLDER__CHILD_FOLDERS);
		}
		return childFolders;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SIMAPackage.TASK_FOLDER__CHILD_TASKS:
				return ((InternalEList<?>)getChildTasks()).basicRemove(otherEnd, msgs);
			case SIMAPackage.TASK_FOLDER__CHILD_FOLDERS:
				return ((InternalEList<?>)getChildFolders()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.TASK_FOLDER__CHILD_TASKS:
				return getChildTasks();
			case SIMAPackage.TASK_FOLDER__CHILD_FOLDERS:
				return getChildFolders();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.TASK_FOLDER__CHILD_TASKS:
				getChildTasks().clear();
				getChildTasks().addAll((Collection<? extends Task>)newValue);
				return;
			case SIMAPackage.TASK_FOLDER__CHILD_FOLDERS:
				getChildFolders().clear();
				getChildFolders().addAll((Collection<? extends TaskFolder>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.TASK_FOLDER__CHILD_TASKS:
				getChildTasks().clear();
				return;
			case SIMAPackage.TASK_FOLDER__CHILD_FOLDERS:
				getChildFolders().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.TASK_FOLDER__CHILD_TASKS:
				return childTasks != null && !childTasks.isEmpty();
			case SIMAPackage.TASK_FOLDER__CHILD_FOLDERS:
				return childFolders != null && !childFolders.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // TaskFolderImpl
