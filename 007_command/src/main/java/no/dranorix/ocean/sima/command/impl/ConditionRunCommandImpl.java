/*
 * Holds the settings of a command that runs a task under a condition: three string attributes, two
 * file attributes and a string-to-string input map. Each setter stores the value and, when
 * notification is required, sends a SET notification with the old and new values under a fixed
 * feature ID: task 4, condition 5, run type 6, dir 7, output 8 and input 9. The reflective eGet,
 * eSet, eUnset and eIsSet switches use the same IDs and pass any other ID to CommandImpl. Every
 * attribute defaults to null, and the map is created on first use.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.impl.PropertyImpl;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.ConditionRunCommand;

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
 * An implementation of the model object '<em><b>Condition Run Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ConditionRunCommandImpl#getTask <em>Task</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ConditionRunCommandImpl#getCondition <em>Condition</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ConditionRunCommandImpl#getRunType <em>Run Type</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ConditionRunCommandImpl#getDir <em>Dir</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ConditionRunCommandImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ConditionRunCommandImpl#getInput <em>Input</em>}</li>
 * </ul>
 */
public class ConditionRunCommandImpl extends CommandImpl implements ConditionRunCommand {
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
     * The default value of the '{@link #getCondition() <em>Condition</em>}' attribute.
     *
     * @see #getCondition()
     */
    protected static final String CONDITION_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getCondition() <em>Condition</em>}' attribute.
     *
     * @see #getCondition()
     */
    protected String condition = CONDITION_EDEFAULT;
    /**
     * The default value of the '{@link #getRunType() <em>Run Type</em>}' attribute.
     *
     * @see #getRunType()
     */
    protected static final String RUN_TYPE_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getRunType() <em>Run Type</em>}' attribute.
     *
     * @see #getRunType()
     */
    protected String runType = RUN_TYPE_EDEFAULT;
    /**
     * The default value of the '{@link #getDir() <em>Dir</em>}' attribute.
     *
     * @see #getDir()
     */
    protected static final SFile DIR_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getDir() <em>Dir</em>}' attribute.
     *
     * @see #getDir()
     */
    protected SFile dir = DIR_EDEFAULT;
    /**
     * The default value of the '{@link #getOutput() <em>Output</em>}' attribute.
     *
     * @see #getOutput()
     */
    protected static final SFile OUTPUT_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getOutput() <em>Output</em>}' attribute.
     *
     * @see #getOutput()
     */
    protected SFile output = OUTPUT_EDEFAULT;
    /**
     * The cached value of the '{@link #getInput() <em>Input</em>}' map.
     *
     * @see #getInput()
     */
    protected EMap<String, String> input;

    protected ConditionRunCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Ties this object to its EClass in the command package, which the reflective machinery
        // uses to resolve the feature IDs below.
        return CommandPackage.Literals.CONDITION_RUN_COMMAND;
    }

    @Override
    public String getCondition() {
        return condition;
    }

    @Override
    public void setCondition(String newCondition) {
        String oldCondition = condition;
        condition = newCondition;
        // The new value is not compared with the old one, so setting the same condition twice
        // still sends a notification whenever notification is required.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5,
                    oldCondition, condition));
        }
    }

    @Override
    public SFile getDir() {
        return dir;
    }

    @Override
    public void setDir(SFile newDir) {
        // The old value is captured before the assignment so the notification can report both
        // values. Every setter in this class follows the same pattern.
        SFile oldDir = dir;
        dir = newDir;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDir,
                    dir));
        }
    }

    @Override
    public SFile getOutput() {
        return output;
    }

    @Override
    public void setOutput(SFile newOutput) {
        SFile oldOutput = output;
        output = newOutput;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8,
                    oldOutput, output));
        }
    }

    @Override
    public EMap<String, String> getInput() {
        // Created on first access, so getInput never returns null. Entries are PropertyImpl
        // objects of the SIMA Property class, contained by this command under feature 9.
        if (input == null) {
            input = new EcoreEMap<String, String>(SIMAPackage.Literals.PROPERTY, PropertyImpl.class, this,
                    9);
        }
        return input;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 9:
                // Removes a contained map entry through the list's basicRemove when that entry
                // leaves this command.
                return ((InternalEList<?>) getInput()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public String getRunType() {
        return runType;
    }

    @Override
    public void setRunType(String newRunType) {
        String oldRunType = runType;
        runType = newRunType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6,
                    oldRunType, runType));
        }
    }

    @Override
    public String getTask() {
        return task;
    }

    @Override
    public void setTask(String newTask) {
        String oldTask = task;
        task = newTask;
        if (eNotificationRequired()) {
            // Feature ID 4 here must match case 4 in eGet, eSet, eUnset and eIsSet; otherwise
            // reflective access and listeners would disagree about which attribute changed.
            eNotify(
                    new ENotificationImpl(this, Notification.SET, 4, oldTask,
                            task));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getTask();
            case 5:
                return getCondition();
            case 6:
                return getRunType();
            case 7:
                return getDir();
            case 8:
                return getOutput();
            case 9:
                // With coreType the EMap itself is returned; otherwise callers get its
                // java.util.Map view, so reflective clients see a plain map.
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
                // Each cast matches the attribute type, so a value of another type throws
                // ClassCastException, while null is accepted and stored.
                setTask((String) newValue);
                return;
            case 5:
                setCondition((String) newValue);
                return;
            case 6:
                setRunType((String) newValue);
                return;
            case 7:
                setDir((SFile) newValue);
                return;
            case 8:
                setOutput((SFile) newValue);
                return;
            // The map object itself is kept, and newValue is passed to it through its
            // EStructuralFeature.Setting interface.
            case 9:
                ((EStructuralFeature.Setting) getInput()).set(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                // Unsetting goes through the setters, so listeners are notified just as they are
                // for an ordinary set to null.
                setTask(TASK_EDEFAULT);
                return;
            case 5:
                setCondition(CONDITION_EDEFAULT);
                return;
            case 6:
                setRunType(RUN_TYPE_EDEFAULT);
                return;
            case 7:
                setDir(DIR_EDEFAULT);
                return;
            case 8:
                setOutput(OUTPUT_EDEFAULT);
                return;
            case 9:
                // The map is cleared rather than discarded, so a later getInput returns the same
                // map, now empty.
                getInput().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                // With a null default each check reduces to a null test: after setTask("run")
                // eIsSet(4) is true, and after eUnset(4) it is false again.
                return TASK_EDEFAULT == null ? task != null : !TASK_EDEFAULT.equals(task);
            case 5:
                return CONDITION_EDEFAULT == null ? condition != null : !CONDITION_EDEFAULT.equals(condition);
            case 6:
                return RUN_TYPE_EDEFAULT == null ? runType != null : !RUN_TYPE_EDEFAULT.equals(runType);
            case 7:
                return DIR_EDEFAULT == null ? dir != null : !DIR_EDEFAULT.equals(dir);
            case 8:
                return OUTPUT_EDEFAULT == null ? output != null : !OUTPUT_EDEFAULT.equals(output);
            case 9:
                // An empty map, or one never created, counts as unset.
                return input != null && !input.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy is printed by the base class alone, without the attribute list.
        if (eIsProxy()) return super.toString();

        // The input map is left out of the printed form; only the five single-valued attributes
        // are appended.
        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (task: ");
        result.append(task);
        result.append(", condition: ");
        result.append(condition);
        result.append(", runType: ");
        result.append(runType);
        result.append(", dir: ");
        result.append(dir);
        result.append(", output: ");
        result.append(output);
        result.append(')');
        return result.toString();
    }

    @Override
    public String getId() {
        // Fixed identifier for this command kind, independent of any attribute value.
        return "condition";
    }

} // ConditionRunCommandImpl
