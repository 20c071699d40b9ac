/*
 * Lays out the co-simulation configuration form as four fields: base step size, start time,
 * duration and log file path, in the order they are added.
 */
package no.dranorix.ocean.cosim.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.dranorix.ocean.cosim.CoSimPackage;

/**
 * Form Editor for Co-Simulation Configuration.
 */
public class CoSimConfigurationEditor extends MOAOBaseEditor {

    @Override
    protected void createEditor(IFormCreator form) {

        form.addField(CoSimPackage.eINSTANCE.getCoSimConfiguration_BaseStepSize());
        form.addField(CoSimPackage.eINSTANCE.getCoSimConfiguration_StartTime());
        form.addField(CoSimPackage.eINSTANCE.getCoSimConfiguration_Duration());
        form.addField(CoSimPackage.eINSTANCE.getCoSimConfiguration_LogFilePath());
    }

}
