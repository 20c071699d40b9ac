package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.dranorix.ocean.dmt.DmtPackage;

/**
 * Attribute with a specified type
 */
public class NumberAttributeEditor extends PrimitiveAttributeEditor {

    /**
     * Create the editor
     *
     * @param form the form creator
     */
    @Override
    protected void createEditor(IFormCreator form) {
        // Unit and default value come before the shared primitive attribute fields added by the
        // superclass.
        form.addField(DmtPackage.eINSTANCE.getNumberAttribute_Unit());
        form.addField(DmtPackage.eINSTANCE.getNumberAttribute_DefaultValue());
        super.createEditor(form);
    }
}
