/*
 * Holds a script run command's two attributes, a file and a function name, as plain fields. EMF
 * can read and write them through the typed getters and setters or through the reflective eGet,
 * eSet, eUnset and eIsSet, which are keyed by feature ID. The file uses ID 4 and the function uses
 * ID 5 in every one of these methods and in the notifications; any other ID goes to CommandImpl.
 * Each setter stores the new value before notifying, so listeners see the field already changed.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SFile;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.ScriptRunCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Script Run Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ScriptRunCommandImpl#getFile <em>File</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ScriptRunCommandImpl#getFunction <em>Function</em>}</li>
 * </ul>
 */
public class ScriptRunCommandImpl extends CommandImpl implements ScriptRunCommand {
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
     * The default value of the '{@link #getFunction() <em>Function</em>}' attribute.
     *
     * @see #getFunction()
     */
    protected static final String FUNCTION_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getFunction() <em>Function</em>}' attribute.
     *
     * @see #getFunction()
     */
    protected String function = FUNCTION_EDEFAULT;

    /**
     * Both fields start at their null defaults.
     */
    protected ScriptRunCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.SCRIPT_RUN_COMMAND;
    }

    @Override
    public SFile getFile() {
        return file;
    }

    @Override
    public void setFile(SFile newFile) {
        // The old value is kept so the SET notification can carry both values. No equality check
        // is made, so setting the same file again still notifies when listeners are present.
        SFile oldFile = file;
        file = newFile;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFile, file));
        }
    }

    @Override
    public String getFunction() {
        return function;
    }

    @Override
    public void setFunction(String newFunction) {
        String oldFunction = function;
        function = newFunction;
        if (eNotificationRequired()) {
            // Notification is built only when eNotificationRequired() is true, so a command with
            // no listeners pays nothing beyond the assignment.
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldFunction, function));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The typed getters answer IDs 4 and 5; resolve and coreType make no difference for these
        // plain attributes.
        switch (featureID) {
            case 4:
                return getFile();
            case 5:
                return getFunction();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                // A non-SFile value fails here with ClassCastException; null passes and clears the
                // field.
                setFile((SFile) newValue);
                return;
            case 5:
                setFunction((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                // Unset goes through the setter, so listeners also hear about the return to null.
                setFile(FILE_EDEFAULT);
                return;
            case 5:
                setFunction(FUNCTION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                // With a null default this reduces to file != null, so the attribute counts as set
                // exactly when it holds a file.
                return FILE_EDEFAULT == null ? file != null : !FILE_EDEFAULT.equals(file);
            case 5:
                return FUNCTION_EDEFAULT == null ? function != null : !FUNCTION_EDEFAULT.equals(function);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited form. Otherwise, after setFunction("main"), the output
        // ends with " (file: null, function: main)".
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (file: ");
        result.append(file);
        result.append(", function: ");
        result.append(function);
        result.append(')');
        return result.toString();
    }

    @Override
    public String getId() {
        // The same fixed identifier is returned for every instance, whatever its fields hold.
        return "script";
    }

} // ScriptRunCommandImpl
