/*
 * Model object for an external command that names a file, carries an ignore flag and reports the
 * fixed id "external". The typed setters store the value and, when listeners are attached, send a
 * SET notification under feature 4 for the file or 5 for the flag. The reflective methods switch
 * on those IDs and go through the typed accessors. Any other ID is passed to CommandImpl, so the
 * inherited name and parameters stay reachable.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SFile;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.ExternalCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>External Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ExternalCommandImpl#getFile <em>File</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ExternalCommandImpl#isIgnore <em>Ignore</em>}</li>
 * </ul>
 */
public class ExternalCommandImpl extends CommandImpl implements ExternalCommand {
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
     * The default value of the '{@link #isIgnore() <em>Ignore</em>}' attribute.
     *
     * @see #isIgnore()
     */
    protected static final boolean IGNORE_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isIgnore() <em>Ignore</em>}' attribute.
     *
     * @see #isIgnore()
     */
    protected boolean ignore = IGNORE_EDEFAULT;

    protected ExternalCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.EXTERNAL_COMMAND;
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
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFile, file));
        }
    }

    @Override
    public boolean isIgnore() {
        return ignore;
    }

    /**
     * The old value is captured before the write so the notification can carry both the old and
     * new flag; it is sent even when the two are equal.
     */
    @Override
    public void setIgnore(boolean newIgnore) {
        boolean oldIgnore = ignore;
        ignore = newIgnore;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIgnore, ignore));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getFile();
            case 5:
                return isIgnore();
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
                // The Boolean value is unboxed for the primitive setter.
                setIgnore((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                // Unset goes through the setters, so restoring the null file or the false flag
                // notifies listeners the same way an ordinary set does.
                setFile(FILE_EDEFAULT);
                return;
            case 5:
                setIgnore(IGNORE_EDEFAULT);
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
                return ignore != IGNORE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the inherited form. Otherwise file and ignore are appended, for
        // example " (file: null, ignore: false)" for a fresh object.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (file: ");
        result.append(file);
        result.append(", ignore: ");
        result.append(ignore);
        result.append(')');
        return result.toString();
    }

    /**
     * Fixed id string identifying this command type.
     */
    @Override
    public String getId() {
        return "external";
    }

} // ExternalCommandImpl
