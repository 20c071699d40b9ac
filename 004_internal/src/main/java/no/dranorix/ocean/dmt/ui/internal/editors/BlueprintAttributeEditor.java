/*
 * Builds the form for a blueprint attribute. The external flag decides whether the reference field
 * or the type field is shown. The contained, optional and array fields are always added after that
 * pair.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.dranorix.ocean.dmt.DmtPackage;

/**
 * Blueprint attribute editor
 */
public class BlueprintAttributeEditor extends MOAOBaseEditor {

    @Override
    protected void createEditor(IFormCreator creator) {
        final IValueBinding external = creator.addField(
                DmtPackage.eINSTANCE.getBlueprintAttribute_External());

        // Only one of these two sub-forms is active at a time, chosen by the external binding's
        // current value. Setting external to true shows the reference field, and false shows the
        // type field. Toggling the flag switches between them.
        creator.createIfValue(external, true, form -> {
            form.addField(DmtPackage.eINSTANCE.getBlueprintAttribute_Reference());
        });
        creator.createIfValue(external, false, form -> {
            form.addField(DmtPackage.eINSTANCE.getBlueprintAttribute_Type());
        });

        creator.addField(DmtPackage.eINSTANCE.getBlueprintAttribute_Contained());
        creator.addField(DmtPackage.eINSTANCE.getAttribute_Optional());
        creator.addField(DmtPackage.eINSTANCE.getAttribute_Array());
    }

}
