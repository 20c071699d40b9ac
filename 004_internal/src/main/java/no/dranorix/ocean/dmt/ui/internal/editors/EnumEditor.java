/*
 * Editor for an enum's literals, shown as a table. Value has a column width of 25 and label a
 * width of 55. A button bar is placed under the table.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.dranorix.ocean.dmt.DmtPackage;

/**
 * Editor for DMT ENUMs
 */
public class EnumEditor extends MOAOBaseEditor {

    @Override
    protected void createEditor(final IFormCreator creator ) {
        final DmtPackage dmt = DmtPackage.eINSTANCE;
        final ObservableListViewer viewer = new ObservableListViewer(
                creator, dmt.getDmtEnum_Literals());
        viewer.createColumn(dmt.getDmtEnumLiteral_Value()).width(25);
        viewer.createColumn(dmt.getDmtEnumLiteral_Label()).width(55);

        viewer.addButtonBar();
    }


}
