package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.dranorix.ocean.dmt.DmtPackage;

/**
 * Boolean attribute editor
 */
public class BooleanAttributeEditor extends PrimitiveAttributeEditor {

    /**
     * Create the editor
     *
     * @param form the form creator
     */
    @Override
    protected void createEditor(IFormCreator form) {

        // The default value comes first, and the shared primitive attribute fields are added after
        // it.
        form.addField(DmtPackage.eINSTANCE.getBooleanAttribute_DefaultValue());
        super.createEditor(form);
    }
}
