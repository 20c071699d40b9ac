/*
 * Holds a workflow input command: a task name, a workflow name and a string-to-string input map.
 * Task and workflow are plain fields with IDs 4 and 5 and follow the assign-then-notify pattern.
 * The input map is feature 6; it is built lazily on first access as an EcoreEMap whose entries are
 * PROPERTY objects owned by this command. The reflective methods route ID 6 through that map, and
 * eInverseRemove lets EMF detach contained entries. Other IDs go to CommandImpl.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.impl.PropertyImpl;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.WorkflowInputCommand;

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
 * An implementation of the model object '<em><b>Workflow Input Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.WorkflowInputCommandImpl#getTask <em>Task</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.WorkflowInputCommandImpl#getWorkflow <em>Workflow</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.WorkflowInputCommandImpl#getInput <em>Input</em>}</li>
 * </ul>
 */
public class WorkflowInputCommandImpl extends CommandImpl implements WorkflowInputCommand {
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
     * The input map is not allocated here; it stays null until getInput() is first called.
     */
    protected WorkflowInputCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.WORKFLOW_INPUT_COMMAND;
    }

    @Override
    public String getTask() {
        return task;
    }

    @Override
    public void setTask(String newTask) {
        String oldTask = task;
        task = newTask;
        // Listeners are notified only when eNotificationRequired() is true; the field is already
        // updated when they receive the event.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTask, task));
        }
    }

    @Override
    public String getWorkflow() {
        return workflow;
    }

    @Override
    public void setWorkflow(String newWorkflow) {
        String oldWorkflow = workflow;
        workflow = newWorkflow;
        // Workflow uses feature ID 5, the same ID its eGet, eSet, eUnset and eIsSet cases use.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldWorkflow, workflow));
        }
    }

    @Override
    public EMap<String, String> getInput() {
        // Lazy creation means every reader of the map must go through getInput(), not the field.
        // The map's entries are PropertyImpl instances described by SIMAPackage.Literals.PROPERTY,
        // with this command as owner under feature ID 6.
        if (input == null) {
            input = new EcoreEMap<String, String>(SIMAPackage.Literals.PROPERTY, PropertyImpl.class, this, 6);
        }
        return input;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // When EMF removes a contained map entry from this side, basicRemove takes it out of the
        // entry list without starting another inverse update. Other features are left to the
        // superclass.
        switch (featureID) {
            case 6:
                return ((InternalEList<?>) getInput()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getTask();
            case 5:
                return getWorkflow();
            case 6:
                // With coreType the caller gets the EMap itself, an EList of entry objects.
                // Otherwise it gets its java.util.Map view, for example {"depth"="100"}.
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
                setTask((String) newValue);
                return;
            case 5:
                setWorkflow((String) newValue);
                return;
            // The map is cast to a Setting so reflective set can replace its whole contents with
            // newValue, instead of the field being reassigned.
            case 6:
                ((EStructuralFeature.Setting) getInput()).set(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                setTask(TASK_EDEFAULT);
                return;
            case 5:
                setWorkflow(WORKFLOW_EDEFAULT);
                return;
            // Clearing empties the map rather than nulling it; if it did not exist yet, getInput()
            // creates it first.
            case 6:
                getInput().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                return TASK_EDEFAULT == null ? task != null : !TASK_EDEFAULT.equals(task);
            case 5:
                return WORKFLOW_EDEFAULT == null ? workflow != null : !WORKFLOW_EDEFAULT.equals(workflow);
            case 6:
                // Reads the field directly so that a query does not create the map. A null map and
                // an empty map both count as unset.
                return input != null && !input.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // The input map is left out of the text; only task and workflow appear, for example "
        // (task: a, workflow: b)".
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (task: ");
        result.append(task);
        result.append(", workflow: ");
        result.append(workflow);
        result.append(')');
        return result.toString();
    }

    @Override
    public String getId() {
        // Fixed identifier returned for every workflow input command.
        return "workflowInput";
    }

} // WorkflowInputCommandImpl
