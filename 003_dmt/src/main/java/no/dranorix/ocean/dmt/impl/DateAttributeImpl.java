/*
 * A date attribute that takes all behavior from the string attribute and only supplies its own
 * model class, so reflective code can tell the two apart.
 */
package no.dranorix.ocean.dmt.impl;

import no.dranorix.ocean.dmt.DateAttribute;
import no.dranorix.ocean.dmt.DmtPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Date Attribute</b></em>'.
 */
public class DateAttributeImpl extends StringAttributeImpl implements
        DateAttribute
{
    protected DateAttributeImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return DmtPackage.Literals.DATE_ATTRIBUTE;
    }

} //DateAttributeImpl
