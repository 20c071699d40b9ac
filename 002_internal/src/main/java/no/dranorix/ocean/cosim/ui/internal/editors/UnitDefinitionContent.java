/*
 * Builds an editable table of the unit definitions in an FMU node's units list. It has a row
 * number, the name, one column each for kg, m, s, A, K, mol, cd and rad, then factor and offset,
 * followed by a button bar.
 */
package no.dranorix.ocean.cosim.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.dranorix.ocean.cosim.CoSimPackage;

/**
 * UI to modify {@link UnitDefinition} elements in a model.
 * 
 * @see no.dranorix.ocean.cosim.UnitDefinition
 */
public class UnitDefinitionContent {

    /**
     * Create content for viewing and modifying Unit Definition elements
     * 
     * @param form Content creator
     */
    public void create(IFormCreator form) {
        final CoSimPackage pkg = CoSimPackage.eINSTANCE;

        // Rows come from the FMUNode units feature, so this content suits a form whose object is
        // an FMU node.
        final ObservableListViewer viewer = new ObservableListViewer(form, pkg.getFMUNode_Units());

        viewer.createRowNumberColumn();
        // The name column uses the shared SIMA Named feature rather than a co-simulation one.
        viewer.createColumn(SIMAPackage.eINSTANCE.getNamed_Name());
        viewer.createColumn(pkg.getUnitDefinition_Kg());
        viewer.createColumn(pkg.getUnitDefinition_M());
        viewer.createColumn(pkg.getUnitDefinition_S());
        viewer.createColumn(pkg.getUnitDefinition_A());
        viewer.createColumn(pkg.getUnitDefinition_K());
        viewer.createColumn(pkg.getUnitDefinition_Mol());
        viewer.createColumn(pkg.getUnitDefinition_Cd());
        viewer.createColumn(pkg.getUnitDefinition_Rad());
        viewer.createColumn(pkg.getUnitDefinition_Factor());
        viewer.createColumn(pkg.getUnitDefinition_Offset());
        viewer.addButtonBar();

    }
}
