package no.dranorix.ocean.cosim.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.editors.MOAOBaseEditor;

/**
 * Editor for {@link SumFunction} elements.
 */
public class SumFunctionEditor extends MOAOBaseEditor {

    /**
     * Creates content for SumFunction elements.
     * 
     * @param form Creator for form content.
     */
    @Override
    protected void createEditor(IFormCreator form) {
        // Only fixed text is shown; sum functions have no editable fields here.
        form.addFormText("Will sum all the input connections.<br/>");
    }
}
