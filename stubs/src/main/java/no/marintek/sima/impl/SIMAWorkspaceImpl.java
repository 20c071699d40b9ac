/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of SIMAWorkspace.
 */
package no.marintek.sima.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import no.marintek.sima.GrimReaper;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.Task;
import no.marintek.sima.TaskFolder;
import no.marintek.sima.TaskWatcher;
import no.marintek.sima.runtime.HostRuntime;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>SIMAWorkspace</b></em>'.
 *
 * @generated
 */
public class SIMAWorkspaceImpl extends MOAOImpl implements SIMAWorkspace {
	protected EList<Task> tasks;

	protected EList<TaskFolder> childFolders;

	protected static final String LOCATION_EDEFAULT = null;

	protected String location = LOCATION_EDEFAULT;

	protected SIMAWorkspaceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.SIMA_WORKSPACE;
	}

	public EList<Task> getTasks() {
		if (tasks == null) {
			tasks = new EObjectContainmentEList<Task>(Task.class, this, SIMAPackage.SIMA_WORKSPACE__TASKS);
		}
		return tasks;
	}

	public EList<TaskFolder> getChildFolders() {
		if (childFolders == null) {
			childFolders = new EObjectContainmentEList<TaskFolder>(TaskFolder.class, this, SIMAPackage.SIMA_WORKSPACE__CHILD_FOLDERS);
		}
		return childFolders;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String newLocation) {
		String oldLocation = location;
		location = newLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.SIMA_WORKSPACE__LOCATION, oldLocation, location));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SIMAPackage.SIMA_WORKSPACE__TASKS:
				return ((InternalEList<?>)getTasks()).basicRemove(otherEnd, msgs);
			case SIMAPackage.SIMA_WORKSPACE__CHILD_FOLDERS:
				return ((InternalEList<?>)getChildFolders()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.SIMA_WORKSPACE__TASKS:
				return getTasks();
			case SIMAPackage.SIMA_WORKSPACE__CHILD_FOLDERS:
				return getChildFolders();
			case SIMAPackage.SIMA_WORKSPACE__LOCATION:
				return getLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.SIMA_WORKSPACE__TASKS:
				getTasks().clear();
				getTasks().addAll((Collection<? extends Task>)newValue);
				return;
			case SIMAPackage.SIMA_WORKSPACE__CHILD_FOLDERS:
				getChildFolders().clear();
				getChildFolders().addAll((Collection<? extends TaskFolder>)newValue);
				return;
			case SIMAPackage.SIMA_WORKSPACE__LOCATION:
				setLocation((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.SIMA_WORKSPACE__TASKS:
				getTasks().clear();
				return;
			case SIMAPackage.SIMA_WORKSPACE__CHILD_FOLDERS:
				getChildFolders().clear();
				return;
			case SIMAPackage.SIMA_WORKSPACE__LOCATION:
				setLocation(LOCATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.SIMA_WORKSPACE__TASKS:
				return tasks != null && !tasks.isEmpty();
			case SIMAPackage.SIMA_WORKSPACE__CHILD_FOLDERS:
				return childFolders != null && !childFolders.isEmpty();
			case SIMAPackage.SIMA_WORKSPACE__LOCATION:
				return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (location: ");
		result.append(location);
		result.append(')');
		return result.toString();
	}

	protected boolean dirty;

	private final GrimReaper grimReaper = new GrimReaper();

	public List<Task> getAllTasks() {
		List<Task> all = new ArrayList<Task>(getTasks());
		addTasks(getChildFolders(), all);
		return all;
	}

	private static void addTasks(List<TaskFolder> folders, List<Task> all) {
		for (TaskFolder folder : folders) {
			all.addAll(folder.getChildTasks());
			addTasks(folder.getChildFolders(), all);
		}
	}

	public <T extends Task> List<T> getAllTasks(Class<T> type) {
		List<T> all = new ArrayList<T>();
		for (Task task : getAllTasks()) {
			if (type.isInstance(task)) {
				all.add(type.cast(task));
			}
		}
		return all;
	}

	public TaskWatcher getTaskWatcher() {
		return new TaskWatcher(this);
	}

	public GrimReaper getGrimReaper() {
		return grimReaper;
	}

	public File getLocationFile() {
		return location != null ? new File(location) : HostRuntime.getWorkspaceFolder();
	}

	public void setLocationFile(File folder) {
		setLocation(folder == null ? null : folder.getPath());
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
} // SIMAWorkspaceImpl
