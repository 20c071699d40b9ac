/*
 * Form for a data model package that exposes only its version field.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.dranorix.ocean.dmt.DmtPackage;

/**
 * Editor for {@link DataModelPackage}s
 */
public class PackageEditor extends MOAOBaseEditor {

    @Override
    protected void createEditor(final IFormCreator creator) {

        creator.addField(DmtPackage.eINSTANCE.getDataModelPackage_Version());
    }

}
