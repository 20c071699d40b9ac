/*
 * Model object for an import command whose single feature is a file, reported under feature ID 4,
 * with the fixed id "import". The setter notifies listeners with the old and new file. The
 * reflective get, set, unset and isSet methods map ID 4 onto the typed accessors and leave every
 * other ID to CommandImpl.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SFile;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.ImportCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Import Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ImportCommandImpl#getFile <em>File</em>}</li>
 * </ul>
 */
public class ImportCommandImpl extends CommandImpl implements ImportCommand {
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

    protected ImportCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.IMPORT_COMMAND;
    }

    @Override
    public SFile getFile() {
        return file;
    }

    /**
     * A notification is sent whenever listeners are attached, even when the same file is set
     * again.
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
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getFile();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                // A non-SFile value fails the cast with a ClassCastException before anything is
                // stored.
                setFile((SFile) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                // Unset writes the null default through the setter, so listeners see the change.
                setFile(FILE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                // With a null default, the file counts as set exactly when it is non-null.
                return FILE_EDEFAULT == null ? file != null : !FILE_EDEFAULT.equals(file);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited form. Otherwise " (file: ...)" is appended to it.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (file: ");
        result.append(file);
        result.append(')');
        return result.toString();
    }

    /**
     * Fixed id for this command type.
     */
    @Override
    public String getId() {
        return "import";
    }

} // ImportCommandImpl
