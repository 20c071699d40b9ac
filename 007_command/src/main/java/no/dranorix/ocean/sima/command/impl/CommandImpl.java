/*
 * Abstract base for the command model objects: each gets a name through NamedImpl and a
 * string-to-string parameters map exposed as feature 3. The map is created lazily by
 * getParameters. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods route
 * feature 3 to that map and pass every other feature ID up to NamedImpl. Concrete subclasses add
 * their own features from ID 4 upward and supply getId.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.impl.NamedImpl;
import no.marintek.sima.impl.PropertyImpl;
import no.dranorix.ocean.sima.command.Command;
import no.dranorix.ocean.sima.command.CommandPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.CommandImpl#getParameters <em>Parameters</em>}</li>
 * </ul>
 */
public abstract class CommandImpl extends NamedImpl implements Command {
    /**
     * The cached value of the '{@link #getParameters() <em>Parameters</em>}' map.
     *
     * @see #getParameters()
     */
    protected EMap<String, String> parameters;

    protected CommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.COMMAND;
    }

    /**
     * Creates the map on first call. Its entries are PropertyImpl objects typed by the Property
     * class, and the owner plus feature ID 3 tell the map which feature of this object to report
     * changes against.
     */
    @Override
    public EMap<String, String> getParameters() {
        if (parameters == null) {
            parameters = new EcoreEMap<String, String>(SIMAPackage.Literals.PROPERTY, PropertyImpl.class, this, 3);
        }
        return parameters;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 3:
                // When an entry is detached from this object, basicRemove drops it from the
                // backing list without starting another inverse update.
                return ((InternalEList<?>) getParameters()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 3:
                // coreType callers receive the EMap itself, which is a list of entry objects;
                // other callers get its java.util.Map view, for example {a=1} for one entry a→1.
                if (coreType)
                    return getParameters();
                else
                    return getParameters().map();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            // The EMap also implements EStructuralFeature.Setting, whose set replaces the current
            // entries with those of the given value.
            case 3:
                ((EStructuralFeature.Setting) getParameters()).set(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 3:
                // Unset empties the map but keeps the instance, and eIsSet then reports the
                // feature as unset.
                getParameters().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 3:
                // Only a created, non-empty map counts as set, so calling getParameters on its own
                // does not mark the feature set.
                return parameters != null && !parameters.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public abstract String getId();

} // CommandImpl
