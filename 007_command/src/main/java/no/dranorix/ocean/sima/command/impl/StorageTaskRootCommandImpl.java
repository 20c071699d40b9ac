/*
 * Holds a storage task root command's task name and root file, mirroring the script command's
 * layout. The task is feature 4 and the root is feature 5 throughout the typed accessors, the
 * reflective eGet/eSet/eUnset/eIsSet switches and the SET notifications. Other IDs fall through to
 * CommandImpl. Each setter assigns first and notifies afterwards, and only when
 * eNotificationRequired() reports listeners.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SFile;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.StorageTaskRootCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Storage Task Root Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.StorageTaskRootCommandImpl#getTask <em>Task</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.StorageTaskRootCommandImpl#getRoot <em>Root</em>}</li>
 * </ul>
 */
public class StorageTaskRootCommandImpl extends CommandImpl implements StorageTaskRootCommand {
    /**
     * The default value of the '{@link #getTask() <em>Task</em>}' attribute.
     *
     * @see #getTask()
     */
    protected static final String TASK_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getTask() <em>Task</em>}' attribute.
     *
     * @see #getTask()
     */
    protected String task = TASK_EDEFAULT;
    /**
     * The default value of the '{@link #getRoot() <em>Root</em>}' attribute.
     *
     * @see #getRoot()
     */
    protected static final SFile ROOT_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getRoot() <em>Root</em>}' attribute.
     *
     * @see #getRoot()
     */
    protected SFile root = ROOT_EDEFAULT;

    /**
     * Task and root both begin as null.
     */
    protected StorageTaskRootCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The STORAGE_TASK_ROOT_COMMAND literal is the class that reflective feature lookups
        // resolve against.
        return CommandPackage.Literals.STORAGE_TASK_ROOT_COMMAND;
    }

    @Override
    public String getTask() {
        return task;
    }

    @Override
    public void setTask(String newTask) {
        // The previous task is captured before overwriting so the notification reports old and
        // new. Repeating the same value still fires a SET.
        String oldTask = task;
        task = newTask;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTask, task));
        }
    }

    @Override
    public SFile getRoot() {
        return root;
    }

    @Override
    public void setRoot(SFile newRoot) {
        // Same assign-then-notify order as setTask, under feature ID 5.
        SFile oldRoot = root;
        root = newRoot;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldRoot, root));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Each case must use the same ID as the matching setter's notification, or reflective and
        // typed access would disagree.
        switch (featureID) {
            case 4:
                return getTask();
            case 5:
                return getRoot();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                // A non-String value throws ClassCastException; null simply clears the task.
                setTask((String) newValue);
                return;
            case 5:
                setRoot((SFile) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                // Resetting through the setter keeps notification behaviour identical to an
                // explicit setTask(null).
                setTask(TASK_EDEFAULT);
                return;
            case 5:
                setRoot(ROOT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                // The default is null, so this is just task != null; an empty string still counts
                // as set.
                return TASK_EDEFAULT == null ? task != null : !TASK_EDEFAULT.equals(task);
            case 5:
                return ROOT_EDEFAULT == null ? root != null : !ROOT_EDEFAULT.equals(root);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy skips the field dump. A command with task "t1" and no root ends with " (task:
        // t1, root: null)".
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (task: ");
        result.append(task);
        result.append(", root: ");
        result.append(root);
        result.append(')');
        return result.toString();
    }

    @Override
    public String getId() {
        // Constant identifier shared by all instances of this command type.
        return "storageTaskRoot";
    }

} // StorageTaskRootCommandImpl
