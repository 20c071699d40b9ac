/*
 * Holds a workflow run command with four features: a file (ID 4), a task name (5), a workflow name
 * (6) and a string-to-string input map (7). The three scalars are plain fields. Their setters
 * assign, then send a SET notification only when eNotificationRequired() is true. The map is
 * created lazily by getInput() as an EcoreEMap of PROPERTY entries contained by this command.
 * Reflective get, set, unset and isSet dispatch on the same IDs and hand any other ID to
 * CommandImpl.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.impl.PropertyImpl;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.WorkflowRunCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Workflow Run Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.WorkflowRunCommandImpl#getFile <em>File</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.WorkflowRunCommandImpl#getTask <em>Task</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.WorkflowRunCommandImpl#getWorkflow <em>Workflow</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.WorkflowRunCommandImpl#getInput <em>Input</em>}</li>
 * </ul>
 */
public class WorkflowRunCommandImpl extends CommandImpl implements WorkflowRunCommand {
    /**
     * The default value of the '{@link #getFile() <em>File</em>}' attribute.
     *
     * @see #getFile()
     */
    protected static final SFile FILE_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getFile() <em>File</em>}' attribute.
     *
     * @see #getFile()
     */
    protected SFile file = FILE_EDEFAULT;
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
     * The default value of the '{@link #getWorkflow() <em>Workflow</em>}' attribute.
     *
     * @see #getWorkflow()
     */
    protected static final String WORKFLOW_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getWorkflow() <em>Workflow</em>}' attribute.
     *
     * @see #getWorkflow()
     */
    protected String workflow = WORKFLOW_EDEFAULT;
    /**
     * The cached value of the '{@link #getInput() <em>Input</em>}' map.
     *
     * @see #getInput()
     */
    protected EMap<String, String> input;

    /**
     * All three scalars start null and the input map stays unallocated until first requested.
     */
    protected WorkflowRunCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective feature lookups for this object resolve against WORKFLOW_RUN_COMMAND.
        return CommandPackage.Literals.WORKFLOW_RUN_COMMAND;
    }

    @Override
    public SFile getFile() {
        return file;
    }

    @Override
    public void setFile(SFile newFile) {
        // The old file is kept for the notification; no equality check is made, so an unchanged
        // value still notifies.
        SFile oldFile = file;
        file = newFile;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFile, file));
        }
    }

    @Override
    public String getTask() {
        return task;
    }

    @Override
    public void setTask(String newTask) {
        // Task is feature 5 here, not 4 as in the input command, because the file takes ID 4 in
        // this class.
        String oldTask = task;
        task = newTask;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTask, task));
        }
    }

    @Override
    public String getWorkflow() {
        return workflow;
    }

    @Override
    public void setWorkflow(String newWorkflow) {
        String oldWorkflow = workflow;
        // Assign first, notify second, so a listener reading getWorkflow() during the event sees
        // the new value.
        workflow = newWorkflow;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldWorkflow, workflow));
        }
    }

    @Override
    public EMap<String, String> getInput() {
        // Callers must use getInput(), since the field is null until this first call. The map is
        // created with this command as owner and feature ID 7, the ID used by the reflective
        // switches below.
        if (input == null) {
            input = new EcoreEMap<String, String>(SIMAPackage.Literals.PROPERTY, PropertyImpl.class, this, 7);
        }
        return input;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Only the contained map has an inverse to undo: basicRemove drops the entry without
        // triggering a further inverse removal.
        switch (featureID) {
            case 7:
                return ((InternalEList<?>) getInput()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getFile();
            case 5:
                return getTask();
            case 6:
                return getWorkflow();
            case 7:
                // coreType asks for the entry list itself; otherwise a plain java.util.Map view of
                // the same data is returned, so edits through either are shared.
                if (coreType)
                    return getInput();
                else
                    return getInput().map();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                // A value of the wrong type fails with ClassCastException; null clears the file.
                setFile((SFile) newValue);
                return;
            case 5:
                setTask((String) newValue);
                return;
            case 6:
                setWorkflow((String) newValue);
                return;
            // Delegates to the map's Setting.set, which replaces its contents wholesale rather
            // than merging.
            case 7:
                ((EStructuralFeature.Setting) getInput()).set(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                setFile(FILE_EDEFAULT);
                return;
            case 5:
                setTask(TASK_EDEFAULT);
                return;
            case 6:
                setWorkflow(WORKFLOW_EDEFAULT);
                return;
            // Unset empties the map in place; the map object itself is kept.
            case 7:
                getInput().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                // The file default is null, so this reduces to file != null.
                return FILE_EDEFAULT == null ? file != null : !FILE_EDEFAULT.equals(file);
            case 5:
                return TASK_EDEFAULT == null ? task != null : !TASK_EDEFAULT.equals(task);
            case 6:
                return WORKFLOW_EDEFAULT == null ? workflow != null : !WORKFLOW_EDEFAULT.equals(workflow);
            case 7:
                // Checks the raw field, so asking about an untouched command does not allocate a
                // map; null or empty both mean unset.
                return input != null && !input.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited form.
        if (eIsProxy()) return super.toString();

        // The input map is not printed. A command with file null, task "x" and workflow "w" ends
        // with " (file: null, task: x, workflow: w)".
        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (file: ");
        result.append(file);
        result.append(", task: ");
        result.append(task);
        result.append(", workflow: ");
        result.append(workflow);
        result.append(')');
        return result.toString();
    }

    @Override
    public String getId() {
        // Constant identifier shared by all workflow run commands.
        return "run";
    }

} // WorkflowRunCommandImpl
