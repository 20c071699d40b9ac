package no.dranorix.ocean.dmt.impl;

import java.util.Collection;
import java.util.List;

import no.marintek.sima.model.utility.ListUtils;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Enum</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.DmtEnumImpl#getLiterals <em>Literals</em>}</li>
 * </ul>
 * </p>
 */
public class DmtEnumImpl extends NamedElementImpl implements DmtEnum
{
    /**
     * The cached value of the '{@link #getLiterals() <em>Literals</em>}' containment reference list.
     * 
     * @see #getLiterals()
     */
    protected EList<DmtEnumLiteral> literals;

    protected DmtEnumImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return DmtPackage.Literals.DMT_ENUM;
    }

    @Override
    public EList<DmtEnumLiteral> getLiterals()
    {
        // Literals added to this list become contained by this enum and leave any previous
        // container.
        if (literals == null)
        {
            literals = new EObjectContainmentEList<DmtEnumLiteral>(DmtEnumLiteral.class, this,
                    3);
        }
        return literals;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
        case 3:
            // Reached when a literal leaves this enum from its own side; basicRemove updates the
            // list without sending the inverse update back again.
            return ((InternalEList<?>) getLiterals()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case 3:
            return getLiterals();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case 3:
            // Replaces all literals in the given order; newValue must be a Collection of
            // DmtEnumLiteral.
            getLiterals().clear();
            getLiterals().addAll((Collection<? extends DmtEnumLiteral>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case 3:
            getLiterals().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case 3:
            // Reads the field so an enum whose list was never touched reports unset without
            // allocating it.
            return literals != null && !literals.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public Document toDocument()
    {
        Document doc = new Document();
        doc.setString("name", this.getName());
        // Fixed type tag written into every exported enum document.
        doc.setString("type", "core:Enum");
        doc.setString("description", this.getDescription());
        // Labels and values are mapped from one list in one order, so a literal with label A and
        // value a lands at the same index in both arrays, keeping the two lists paired for
        // readers.
        List<String> labels = ListUtils.map(this.getLiterals(), DmtEnumLiteral::getLabel);
        List<String> values = ListUtils.map(this.getLiterals(), DmtEnumLiteral::getValue);
        doc.setStrings("values", values);
        doc.setStrings("labels", labels);
        return doc;
    }

} // DmtEnumImpl
