/*
 * Builds the blueprint form from an abstract flag and a list of the blueprints this one extends.
 * The list is a reference viewer over the edited object's extensions feature. Each entry is
 * labelled by the mapper.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.binding.decorators.LabelMapper;
import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.marintek.sima.model.ui.editors.ModelReferenceViewer;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtPackage;

import org.eclipse.emf.ecore.EReference;

/**
 * Entity blueprint editor
 */
public class BlueprintEditor extends MOAOBaseEditor {

    /**
     * Create the editor
     *
     * @param form the form creator
     */
    @Override
    protected void createEditor(IFormCreator form) {
        form.addField(DmtPackage.eINSTANCE.getBlueprint_Abstract());

        form.addLabel("Extends blueprints:");
        EReference feature = DmtPackage.eINSTANCE.getBlueprint_Extensions();
        // Labels each extended blueprint as its name followed by its package's full name in
        // brackets, for example "Hull in [ship.parts]".
        LabelMapper<Blueprint> mapper = entity ->  entity.getName()
                + " in [" + entity.getPackage().getFullName(true) + "]";
        new ModelReferenceViewer<>(getObservableInput(), feature).create(form, mapper);
    }
}
