/*
 * Implements a data-modeling task that holds a URL and a contained list of root packages, and
 * reports itself as provisional no matter what is set. Feature IDs 10, 11 and 12 stand for
 * provisional, url and packages in the reflective eGet, eSet, eUnset and eIsSet switches, and
 * other IDs fall through to TaskImpl. The package list is created on first access and owns its
 * elements, so removals coming from the contained side arrive through eInverseRemove. The two
 * ID-mapping methods translate between these local IDs and the IDs used by the Provisional and
 * Datasource interfaces, so code written against those interfaces reaches the same features.
 */
package no.dranorix.ocean.dmt.impl;

import java.util.Collection;

import no.marintek.sima.LocalNamedObject;
import no.marintek.sima.Provisional;
import no.marintek.sima.impl.TaskImpl;
import no.dranorix.ocean.dmt.DataModelingTask;
import no.dranorix.ocean.dmt.Datasource;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.NamedElement;
import no.dranorix.ocean.dmt.RootPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Modeling Task</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.DataModelingTaskImpl#isProvisional
 * <em>Provisional</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.DataModelingTaskImpl#getUrl
 * <em>Url</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.DataModelingTaskImpl#getPackages
 * <em>Packages</em>}</li>
 * </ul>
 */
public class DataModelingTaskImpl extends TaskImpl implements
        DataModelingTask
{
    /**
     * The default value of the '{@link #isProvisional() <em>Provisional</em>}'
     * attribute.
     * 
     * @see #isProvisional()
     */
    protected static final boolean PROVISIONAL_EDEFAULT = false;

    /**
     * The default value of the '{@link #getUrl() <em>Url</em>}' attribute.
     * 
     * @see #getUrl()
     */
    protected static final String URL_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUrl() <em>Url</em>}' attribute.
     * 
     * @see #getUrl()
     */
    protected String url = URL_EDEFAULT;

    /**
     * The cached value of the '{@link #getPackages() <em>Packages</em>}'
     * containment reference list.
     * 
     * @see #getPackages()
     */
    protected EList<RootPackage> packages;

    protected DataModelingTaskImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return DmtPackage.Literals.DATA_MODELING_TASK;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Since this is a provisional task, we always return true.
     */
    @Override
    public boolean isProvisional()
    {
        // No field backs this feature, so eIsSet for ID 10 is true every time and neither eSet nor
        // eUnset can change it.
        return true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Since this is a provisional task, this method does nothing.
     */
    @Override
    public void setProvisional(boolean newProvisional)
    {
    }

    @Override
    public String getUrl()
    {
        return url;
    }

    @Override
    public void setUrl(String newUrl)
    {
        // No separate set flag is kept; eIsSet treats any non-null URL as set, so setting null has
        // the same effect as unsetting.
        String oldUrl = url;
        url = newUrl;
        // Listeners hear about feature 11 with the old and new URL, and only when
        // eNotificationRequired reports that some are attached.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    11, oldUrl, url));
    }

    @Override
    public EList<RootPackage> getPackages()
    {
        // The list stays null until first read, which lets eIsSet report an untouched list as
        // unset without allocating it.
        if (packages == null)
        {
            // Containment list owned by this task under feature 12: adding a package makes this
            // task its container, and removing it clears that link.
            packages =
                    new EObjectContainmentEList<RootPackage>(
                            RootPackage.class, this,
                            12);
        }
        return packages;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 12 :
                // Reached when a contained package is moved or removed from its own side;
                // basicRemove drops it from the list without sending the inverse update back
                // again.
                return ((InternalEList<?>) getPackages()).basicRemove(otherEnd,
                        msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 10 :
                return isProvisional();
            case 11 :
                return getUrl();
            case 12 :
                return getPackages();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 10 :
                // The cast still runs, so a non-Boolean value fails here, but the value itself is
                // discarded because setProvisional does nothing.
                setProvisional((Boolean) newValue);
                return;
            case 11 :
                setUrl((String) newValue);
                return;
            case 12 :
                // Reflective set replaces the whole list: clear it first, then add every element
                // of newValue, which must be a Collection of RootPackage.
                getPackages().clear();
                getPackages().addAll((Collection<? extends RootPackage>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 10 :
                // Unsetting provisional is a no-op for the same reason; unsetting the URL below
                // stores null.
                setProvisional(PROVISIONAL_EDEFAULT);
                return;
            case 11 :
                setUrl(URL_EDEFAULT);
                return;
            case 12 :
                getPackages().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 10 :
                // Evaluates to true in every case, since isProvisional is constant true and the
                // default is false.
                return isProvisional() != PROVISIONAL_EDEFAULT;
            case 11 :
                // URL_EDEFAULT is null, so this reduces to url != null.
                return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT
                        .equals(url);
            case 12 :
                // Reads the field directly so an unread list is not created just to be tested.
                return packages != null && !packages.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // Maps local IDs to the IDs each implemented interface uses: Provisional feature 0 is
        // local 10, and Datasource features 3 and 4 are local 11 and 12; -1 means the feature does
        // not belong to that interface.
        if (baseClass == Provisional.class)
        {
            switch (derivedFeatureID)
            {
                case 10 :
                    return 0;
                default :
                    return -1;
            }
        }
        // LocalNamedObject and NamedElement are answered with -1 for every ID at this level.
        if (baseClass == LocalNamedObject.class)
        {
            return -1;
        }
        if (baseClass == NamedElement.class)
        {
            return -1;
        }
        if (baseClass == Datasource.class)
        {
            switch (derivedFeatureID)
            {
                case 11 :
                    return 3;
                case 12 :
                    return 4;
                default :
                    return -1;
            }
        }
        // Any other base class is resolved by TaskImpl.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        // Inverse of eBaseStructuralFeatureID; for example Datasource feature 4 comes back as 12,
        // the packages list, and an unknown ID gives -1.
        if (baseClass == Provisional.class)
        {
            switch (baseFeatureID)
            {
                case 0 :
                    return 10;
                default :
                    return -1;
            }
        }
        if (baseClass == LocalNamedObject.class)
        {
            return -1;
        }
        if (baseClass == NamedElement.class)
        {
            return -1;
        }
        if (baseClass == Datasource.class)
        {
            switch (baseFeatureID)
            {
                case 3 :
                    return 11;
                case 4 :
                    return 12;
                default :
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString()
    {
        // A proxy gets only the base text, without the URL.
        if (eIsProxy())
            return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (url: ");
        // A null URL is appended as the text null.
        result.append(url);
        result.append(')');
        return result.toString();
    }

} //DataModelingTaskImpl
