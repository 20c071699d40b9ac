package no.dranorix.ocean.cosim.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.MOAOBaseEditor;

/**
 * Editor for {@link LinearTransformationFunction} elements.
 */
public class LinearTransformationFunctionEditor extends MOAOBaseEditor {

    /**
     * Creates content for Linear Transformation Function elements.
     * 
     * @param form Creator for form content.
     */
    @Override
    protected void createEditor(IFormCreator form) {
        // Only fixed text is shown; this editor offers no editable fields.
        form.addFormText("Will multiply the input by the factor and add the offset.<br/>");
    }
}
