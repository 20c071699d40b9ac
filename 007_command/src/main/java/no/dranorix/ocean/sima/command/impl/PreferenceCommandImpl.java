/*
 * Model object for a preferences command holding a file and an export flag, with the fixed id
 * "preferences". When listeners are attached, the setters store the value and send a SET
 * notification under feature 4 for the file and 5 for the flag. The reflective eGet, eSet, eUnset
 * and eIsSet switch on those IDs and call the typed accessors, so reflective changes notify too.
 * Any other ID is passed to CommandImpl.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SFile;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.PreferenceCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Preference Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.PreferenceCommandImpl#getFile <em>File</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.PreferenceCommandImpl#isExport <em>Export</em>}</li>
 * </ul>
 */
public class PreferenceCommandImpl extends CommandImpl implements PreferenceCommand {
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
     * The default value of the '{@link #isExport() <em>Export</em>}' attribute.
     *
     * @see #isExport()
     */
    protected static final boolean EXPORT_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isExport() <em>Export</em>}' attribute.
     *
     * @see #isExport()
     */
    protected boolean export = EXPORT_EDEFAULT;

    protected PreferenceCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.PREFERENCE_COMMAND;
    }

    @Override
    public SFile getFile() {
        return file;
    }

    /**
     * The old file is captured before the write so the notification can report both values; it is
     * sent even when they are equal.
     */
    @Override
    public void setFile(SFile newFile) {
        SFile oldFile = file;
        file = newFile;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFile, file));
        }
    }

    @Override
    public boolean isExport() {
        return export;
    }

    /**
     * The flag follows the same pattern, with its old and new values boxed into the notification.
     */
    @Override
    public void setExport(boolean newExport) {
        boolean oldExport = export;
        export = newExport;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldExport, export));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getFile();
            // The flag is returned boxed as a Boolean.
            case 5:
                return isExport();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                setFile((SFile) newValue);
                return;
            case 5:
                // The Boolean argument is unboxed for the primitive setter.
                setExport((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                // Unset writes the defaults back through the setters, null for the file and false
                // for the flag, so listeners see the reset.
                setFile(FILE_EDEFAULT);
                return;
            case 5:
                setExport(EXPORT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                return FILE_EDEFAULT == null ? file != null : !FILE_EDEFAULT.equals(file);
            case 5:
                // The flag counts as set only when true, since false is its default.
                return export != EXPORT_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited form. Otherwise file and export are appended, for
        // example " (file: null, export: false)" for a fresh object.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (file: ");
        result.append(file);
        result.append(", export: ");
        result.append(export);
        result.append(')');
        return result.toString();
    }

    /**
     * Fixed id for this command type; the string is the plural "preferences".
     */
    @Override
    public String getId() {
        return "preferences";
    }

} // PreferenceCommandImpl
