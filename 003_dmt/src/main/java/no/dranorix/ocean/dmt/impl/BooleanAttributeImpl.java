/*
 * Models a boolean attribute definition whose optional default is kept as a value plus a separate
 * set flag, so an explicit false can be told apart from no default at all. The typed setter and
 * unsetter and the reflective eGet, eSet, eUnset and eIsSet switches all route feature ID 7 to
 * that same pair of fields. Change notifications carry the old value and whether a default existed
 * before. The default then feeds three outputs: the text from getDefaultAsString, the "default"
 * entry written by writeDefault into a Document, and the starting value of scalar instances built
 * by createInstance.
 */
package no.dranorix.ocean.dmt.impl;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.BooleanArrayAttributeInstance;
import no.dranorix.ocean.dmt.BooleanAttribute;
import no.dranorix.ocean.dmt.BooleanAttributeInstance;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class BooleanAttributeImpl extends PrimitiveAttributeImpl implements BooleanAttribute
{
    /**
     * Value restored by unsetDefaultValue, and what isDefaultValue returns while no default has
     * been set.
     */
    protected static final boolean DEFAULT_VALUE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDefaultValue() <em>Default Value</em>}' attribute.
     */
    protected boolean defaultValue = DEFAULT_VALUE_EDEFAULT;

    /**
     * True if the default value has been set.
     */
    protected boolean defaultValueESet;

    protected BooleanAttributeImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return DmtPackage.Literals.BOOLEAN_ATTRIBUTE;
    }

    public boolean isDefaultValue()
    {
        return defaultValue;
    }

    public void setDefaultValue(boolean newDefaultValue)
    {
        // Old value and old set flag are captured before writing because the notification reports
        // both; its last argument is true only when this call is the first to set a default, e.g.
        // setDefaultValue(false) on a fresh object sends old=false, new=false, wasUnset=true.
        boolean oldDefaultValue = defaultValue;
        defaultValue = newDefaultValue;
        boolean oldDefaultValueESet = defaultValueESet;
        // The flag is raised even when the value does not change, so setDefaultValue(false) makes
        // isSetDefaultValue true and toString print false instead of <unset>.
        defaultValueESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDefaultValue, defaultValue, !oldDefaultValueESet));
    }

    public void unsetDefaultValue()
    {
        boolean oldDefaultValue = defaultValue;
        boolean oldDefaultValueESet = defaultValueESet;
        // Resets to false and clears the flag; the UNSET notification reports whether a default
        // existed before this call.
        defaultValue = DEFAULT_VALUE_EDEFAULT;
        defaultValueESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldDefaultValue, DEFAULT_VALUE_EDEFAULT, oldDefaultValueESet));
    }

    public boolean isSetDefaultValue()
    {
        return defaultValueESet;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Only feature 7, the default value, is handled here; every other ID is resolved by
        // PrimitiveAttributeImpl and its ancestors.
        switch (featureID)
        {
            case 7:
                return isDefaultValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 7:
                // newValue must be a non-null Boolean, since the cast result is unboxed to a
                // primitive and null would fail there.
                setDefaultValue((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 7:
                unsetDefaultValue();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 7:
                // Reports the explicit flag rather than comparing with false, so an explicitly set
                // false still counts as set.
                return isSetDefaultValue();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (defaultValue: ");
        if (defaultValueESet)
            result.append(defaultValue);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    @Override
    public String getDMTType()
    {
        return "boolean";
    }

    @Override
    public String getDefaultAsString()
    {
        // Yields null rather than "false" when no default was given, letting callers tell a
        // missing default from a false one.
        if (isSetDefaultValue())
            return String.valueOf(isDefaultValue());
        return null;
    }

    @Override
    public void setDefaultFromString(String defaultValueLiteral)
    {
        // Literals that StringUtil.isEmpty rejects leave both the value and the set flag as they
        // were; any other text goes through Boolean.parseBoolean, which gives true only for "true"
        // in any case, so "yes" stores an explicit false.
        if (!StringUtil.isEmpty(defaultValueLiteral))
        {
            setDefaultValue(Boolean.parseBoolean(defaultValueLiteral));
        }
    }

    @Override
    public AttributeInstance createInstance()
    {
        // Array attributes get an empty boolean array instance that carries only the name; the
        // default value is not applied to arrays.
        if (isArray())
        {
            BooleanArrayAttributeInstance values =
                    DmtFactory.eINSTANCE.createBooleanArrayAttributeInstance();
            values.setName(getName());
            // Empty array - no values
            return values;
        }
        BooleanAttributeInstance value =
                DmtFactory.eINSTANCE.createBooleanAttributeInstance();
        value.setName(this.getName());
        // Scalar instances start from the default, which is false when none was set.
        value.setValue(this.isDefaultValue());
        return value;
    }

    @Override
    protected void writeDefault(Document aDoc)
    {
        // Writes "true" or "false" under the key "default" only when a default was explicitly set;
        // otherwise the document gets no such entry.
        if (isSetDefaultValue())
            aDoc.setString("default", String.valueOf(isDefaultValue()));
    }

} //BooleanAttributeImpl
