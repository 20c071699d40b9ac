package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SFile;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.TestRunCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Test Run Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.TestRunCommandImpl#getTask <em>Task</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.TestRunCommandImpl#getTest <em>Test</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.TestRunCommandImpl#getFile <em>File</em>}</li>
 * </ul>
 */
public class TestRunCommandImpl extends CommandImpl implements TestRunCommand {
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
     * The default value of the '{@link #getTest() <em>Test</em>}' attribute.
     *
     * @see #getTest()
     */
    protected static final String TEST_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getTest() <em>Test</em>}' attribute.
     *
     * @see #getTest()
     */
    protected String test = TEST_EDEFAULT;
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

    protected TestRunCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.TEST_RUN_COMMAND;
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
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTask, task));
        }
    }

    @Override
    public String getTest() {
        return test;
    }

    @Override
    public void setTest(String newTest) {
        String oldTest = test;
        test = newTest;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTest, test));
        }
    }

    @Override
    public SFile getFile() {
        return file;
    }

    @Override
    public void setFile(SFile newFile) {
        SFile oldFile = file;
        file = newFile;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldFile, file));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getTask();
            case 5:
                return getTest();
            case 6:
                return getFile();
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
                setTest((String) newValue);
                return;
            case 6:
                setFile((SFile) newValue);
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
                setTest(TEST_EDEFAULT);
                return;
            case 6:
                setFile(FILE_EDEFAULT);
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
                return TEST_EDEFAULT == null ? test != null : !TEST_EDEFAULT.equals(test);
            case 6:
                return FILE_EDEFAULT == null ? file != null : !FILE_EDEFAULT.equals(file);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (task: ");
        result.append(task);
        result.append(", test: ");
        result.append(test);
        result.append(", file: ");
        result.append(file);
        result.append(')');
        return result.toString();
    }

    @Override
    public String getId() {
        return "test";
    }

} // TestRunCommandImpl
