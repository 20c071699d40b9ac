/*
 * Adds a default value field for string attributes, then the shared optional, array and dimension
 * controls from PrimitiveAttributeEditor, in that order.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.dranorix.ocean.dmt.DmtPackage;

/**
 * Editor for string attributes
 */
public class StringAttributeEditor extends PrimitiveAttributeEditor {

    @Override
    protected void createEditor(IFormCreator form) {
        final DmtPackage p = DmtPackage.eINSTANCE;

        form.addField(p.getStringAttribute_DefaultValue());

        super.createEditor(form);
    }

}
