/*
 * Builds the form shared by primitive attribute editors: an optional field, an array field, and a
 * dimensions table that is created only while the array value is true. StringAttributeEditor adds
 * its own field first and then calls this createEditor.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.dranorix.ocean.dmt.DmtPackage;

/**
 * Editor for primitive attributes
 */
public abstract class PrimitiveAttributeEditor extends MOAOBaseEditor {
    @Override
    protected void createEditor(IFormCreator form) {
        final DmtPackage p = DmtPackage.eINSTANCE;

        form.addField(p.getAttribute_Optional());
        final IValueBinding array = form.addField(p.getAttribute_Array());

        // Create the controls for the dimensions
        form.createIfValue(array, true, this::showDimensions);
    }

    /**
     * Lists the attribute's dimensions with a row number column, one value column and a button bar
     * for editing the list.
     */
    private void showDimensions(IFormCreator form) {
        form.addLabel("Dimensions (for multidimensional data):");

        final DmtPackage p = DmtPackage.eINSTANCE;
        final ObservableListViewer viewer = new ObservableListViewer(form, p.getPrimitiveAttribute_Dimensions());
        viewer.createRowNumberColumn();
        viewer.createColumn(p.getDimension_Value());
        viewer.addButtonBar();
    }
}
