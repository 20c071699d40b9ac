/*
 * Model object for an export command: it holds a target file, two flags and a list of task
 * strings, and reports the fixed id "export". Each typed setter stores the new value and, when
 * listeners are attached, sends a SET notification with the old and new values under feature IDs 4
 * to 7. The reflective eGet, eSet, eUnset and eIsSet switch on those same IDs and call the typed
 * accessors, so reflective edits also notify. Any other ID is handed to CommandImpl, which covers
 * the parameters map and the name.
 */
package no.dranorix.ocean.sima.command.impl;

import java.util.Collection;

import no.marintek.sima.SFile;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.ExportCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Export Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ExportCommandImpl#getFile <em>File</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ExportCommandImpl#isDelete <em>Delete</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ExportCommandImpl#isDependencies <em>Dependencies</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.ExportCommandImpl#getTasks <em>Tasks</em>}</li>
 * </ul>
 */
public class ExportCommandImpl extends CommandImpl implements ExportCommand {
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
    /**
     * The default value of the '{@link #isDependencies() <em>Dependencies</em>}' attribute.
     *
     * @see #isDependencies()
     */
    protected static final boolean DEPENDENCIES_EDEFAULT = true;
    /**
     * The cached value of the '{@link #isDependencies() <em>Dependencies</em>}' attribute.
     *
     * @see #isDependencies()
     */
    protected boolean dependencies = DEPENDENCIES_EDEFAULT;
    /**
     * The cached value of the '{@link #getTasks() <em>Tasks</em>}' attribute list.
     *
     * @see #getTasks()
     */
    protected EList<String> tasks;

    protected ExportCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.EXPORT_COMMAND;
    }

    @Override
    public SFile getFile() {
        return file;
    }

    /**
     * No equality check is made, so setting the same file again still sends a notification when
     * one is required.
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
    public boolean isDelete() {
        return delete;
    }

    @Override
    public void setDelete(boolean newDelete) {
        boolean oldDelete = delete;
        delete = newDelete;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDelete, delete));
        }
    }

    @Override
    public boolean isDependencies() {
        return dependencies;
    }

    @Override
    public void setDependencies(boolean newDependencies) {
        boolean oldDependencies = dependencies;
        dependencies = newDependencies;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDependencies, dependencies));
        }
    }

    @Override
    public EList<String> getTasks() {
        if (tasks == null) {
            // The list is created on first access and tied to this object under feature 7, so
            // additions and removals notify listeners just as the scalar setters do.
            tasks = new EDataTypeEList<String>(String.class, this, 7);
        }
        return tasks;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getFile();
            case 5:
                // Booleans are returned boxed, as the Object return type requires.
                return isDelete();
            case 6:
                return isDependencies();
            case 7:
                return getTasks();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                setFile((SFile) newValue);
                return;
            case 5:
                setDelete((Boolean) newValue);
                return;
            case 6:
                setDependencies((Boolean) newValue);
                return;
            case 7:
                // Reflective set replaces the whole list: it is cleared first, then each element
                // of the given collection is appended in order. For example, a list holding [a]
                // set to [b, c] ends as [b, c].
                getTasks().clear();
                getTasks().addAll((Collection<? extends String>) newValue);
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
                setDelete(DELETE_EDEFAULT);
                return;
            case 6:
                setDependencies(DEPENDENCIES_EDEFAULT);
                return;
            case 7:
                // Unset empties the list rather than discarding it; eIsSet reports an empty list
                // as unset.
                getTasks().clear();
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
            case 5:
                return delete != DELETE_EDEFAULT;
            case 6:
                // Because the default is true, dependencies counts as set only when it is false.
                // For example, setDependencies(false) makes this return true, and eUnset(6) puts
                // the value back to true with a notification.
                return dependencies != DEPENDENCIES_EDEFAULT;
            case 7:
                return tasks != null && !tasks.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited form. Otherwise the fields are appended to it, and
        // tasks shows as null until getTasks has created the list.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (file: ");
        result.append(file);
        result.append(", delete: ");
        result.append(delete);
        result.append(", dependencies: ");
        result.append(dependencies);
        result.append(", tasks: ");
        result.append(tasks);
        result.append(')');
        return result.toString();
    }

    /**
     * Fixed id for this command type, unlike InternalCommandImpl, where the id is a settable
     * attribute.
     */
    @Override
    public String getId() {
        return "export";
    }

} // ExportCommandImpl
