/*
 * Form for an enum attribute, showing its type reference and its optional flag.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.dranorix.ocean.dmt.DmtPackage;

/**
 * Attribute with a specified type
 */
public class EnumAttributeEditor extends MOAOBaseEditor {

    @Override
    protected void createEditor(IFormCreator creator) {
        creator.addField(DmtPackage.eINSTANCE.getEnumAttribute_Type());
        creator.addField(DmtPackage.eINSTANCE.getAttribute_Optional());
    }
}
