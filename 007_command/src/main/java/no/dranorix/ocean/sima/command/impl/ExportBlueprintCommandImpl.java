/*
 * Holds the two settings of the blueprint export command, an output file and a delete flag. Both
 * are exposed through typed accessors and through the reflective eGet, eSet, eUnset and eIsSet
 * switches, under feature IDs 4 and 5. Setters send a SET notification with the old and new values
 * whenever notification is required. Unknown feature IDs fall through to CommandImpl.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SFile;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.ExportBlueprintCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Export Blueprint Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ExportBlueprintCommandImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ExportBlueprintCommandImpl#isDelete <em>Delete</em>}</li>
 * </ul>
 */
public class ExportBlueprintCommandImpl extends CommandImpl implements ExportBlueprintCommand {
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
     * The default value of the '{@link #isDelete() <em>Delete</em>}' attribute.
     *
     * @see #isDelete()
     */
    protected static final boolean DELETE_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isDelete() <em>Delete</em>}' attribute.
     *
     * @see #isDelete()
     */
    protected boolean delete = DELETE_EDEFAULT;

    protected ExportBlueprintCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.EXPORT_BLUEPRINT_COMMAND;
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
            eNotify(new ENotificationImpl(this, Notification.SET, 4,
                    oldOutput, output));
        }
    }

    @Override
    public boolean isDelete() {
        return delete;
    }

    @Override
    public void setDelete(boolean newDelete) {
        // The primitive values are boxed into the notification, which carries both old and new
        // state, so listeners can tell a switch from false to true.
        boolean oldDelete = delete;
        delete = newDelete;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5,
                    oldDelete, delete));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getOutput();
            case 5:
                // The primitive flag is autoboxed, so reflective callers always get a non-null
                // Boolean.
                return isDelete();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                setOutput((SFile) newValue);
                return;
            case 5:
                // The value is unboxed from Boolean, so a null newValue throws
                // NullPointerException; eUnset is the path back to false.
                setDelete((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                setOutput(OUTPUT_EDEFAULT);
                return;
            case 5:
                // Resetting through setDelete keeps listeners informed, as with any other change.
                setDelete(DELETE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                // The output default is null, so this is true exactly when an output file is
                // present.
                return OUTPUT_EDEFAULT == null ? output != null : !OUTPUT_EDEFAULT.equals(output);
            case 5:
                // Because the default is false, the flag counts as set only when it is true; an
                // explicit setDelete(false) still reads as unset.
                return delete != DELETE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (output: ");
        result.append(output);
        result.append(", delete: ");
        result.append(delete);
        result.append(')');
        return result.toString();
    }

    @Override
    public String getId() {
        // Fixed identifier for this command kind, independent of the output and delete values.
        return "blueprints";
    }

} // ExportBlueprintCommandImpl
