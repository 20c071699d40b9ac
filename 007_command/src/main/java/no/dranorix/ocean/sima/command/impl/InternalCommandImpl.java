/*
 * Model object for an internal command whose id is a stored, settable attribute under feature ID
 * 4, instead of a fixed string as in the sibling command classes. setId notifies listeners with
 * the old and new id. The reflective methods route ID 4 to the typed accessors and everything else
 * to CommandImpl.
 */
package no.dranorix.ocean.sima.command.impl;

import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.InternalCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Internal Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.InternalCommandImpl#getId <em>Id</em>}</li>
 * </ul>
 */
public class InternalCommandImpl extends CommandImpl implements InternalCommand {
    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     *
     * @see #getId()
     */
    protected static final String ID_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     *
     * @see #getId()
     */
    protected String id = ID_EDEFAULT;

    protected InternalCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.INTERNAL_COMMAND;
    }

    /**
     * Returns the stored id, which is null until set; this fulfils the abstract getId declared by
     * CommandImpl.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * No validation is applied: any string or null is stored, and a notification is sent when
     * listeners are attached.
     */
    @Override
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldId, id));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                setId((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                // Unset restores the null default through setId, so listeners are notified.
                setId(ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                // The id counts as set exactly when it is non-null, so an empty string still
                // counts as set.
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited form. Otherwise the id is appended, shown as null when
        // unset.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (id: ");
        result.append(id);
        result.append(')');
        return result.toString();
    }

} // InternalCommandImpl
