package no.dranorix.ocean.cosim.ui.internal.editors;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.FormSelector;
import com.rcpcompany.uibindings.utils.IFormCreator;

import no.marintek.sima.model.ui.Navigatable;
import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.marintek.sima.model.ui.editors.MOAOEditor;
import no.marintek.sima.model.ui.editors.SiteDependent;
import no.marintek.sima.model.ui.editors.TabFolderBinding;
import no.dranorix.ocean.cosim.CoSimPackage;
import no.dranorix.ocean.cosim.FMUNode;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * Editor for {@link FMUNode} elements.
 * 
 * @see no.dranorix.ocean.cosim.FMUNode
 */
public class FMUNodeEditor extends MOAOBaseEditor implements MOAOEditor, SiteDependent, IAdaptable {

    /** {@link IWorkbenchPartSite} */
    private IWorkbenchPartSite site;

    /**
     * Set the site for the editor.
     * 
     * @param site Workbench part site
     */
    @Override
    public void setSite(IWorkbenchPartSite site) {

        // Kept for the variable group tab. It stays null if the workbench never calls this before
        // the form is built.
        this.site = site;
    }

    /**
     * Adapt the editor to specific interface.
     * 
     * @param adapter Interface to adapt to
     * @return adapted object or null
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getAdapter(Class<T> adapter) {
        // Matches requests for the navigatable type or any subtype. A new helper is created on
        // each call, and every other adapter type yields null.
        if (Navigatable.class.isAssignableFrom(adapter)) {
            return (T) new VariableGroupCreationHelper((FMUNode) getEditorInput());
        }
        return null;
    }

    /**
     * Create the FMU node editor.
     * 
     * @param creator Creator for form content.
     */
    @Override
    protected void createEditor(IFormCreator creator) {

        final CoSimPackage pkg = CoSimPackage.eINSTANCE;

        creator.addField(pkg.getFMUNode_FmuPath()).grabHorizontal();

        final IValueBinding useProxy = creator.addField(pkg.getFMUNode_UseProxy());

        final FormSelector selector = creator.selectBasedOn(useProxy);

        // The source field exists only while use proxy is true and follows that checkbox as it
        // changes.
        selector.createIfValue(true, (form) -> {
            form.addField(pkg.getFMUNode_Source()).grabHorizontal();
        });

        creator.addField(pkg.getFMUNode_StepSize());

        final TabFolderBinding tabs = new TabFolderBinding(creator);

        // The variables tab is added before the variable group tab, which fixes the tab order.
        new VariableContent() //
                .create(tabs.addTab("Variables"));

        new VariableGroupEditorContent() //
                .create(tabs.addTab("Variable groups"), site);
    }
}
