/*
 * Builds a preference page with two file-path field editors, one for the DIWA executable and one
 * for the ParaView executable, laid out in a grid. The values are stored in the configuration
 * scope (per installation rather than per workspace) under the windpark core node.
 */
package no.dranorix.ocean.sima.windpark.ui;

import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * Windpark preference page.
 */
public class WindParkPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage,
        IPropertyChangeListener {

    public WindParkPreferencePage() {
        super(GRID);
        // The store is set in the constructor, before createFieldEditors runs, so the field
        // editors load and save against this node rather than the page's default store.
        setPreferenceStore(new ScopedPreferenceStore(ConfigurationScope.INSTANCE, "no.dranorix.ocean.sima.windpark.core"));
        setDescription("Wind field preferences:");
    }

    @Override
    public void createFieldEditors() {
        addDiwaHomeEditor();
        addParaViewHomeEditor();
    }

    private void addDiwaHomeEditor() {
        // The key strings are the stored preference names; renaming one means values saved under
        // the old key are no longer loaded.
        addField(new FileFieldEditor("diwa_executable", "DIWA Executable",
                getFieldEditorParent()));
    }

    private void addParaViewHomeEditor() {
        addField(new FileFieldEditor("paraview", "ParaView Executable",
                getFieldEditorParent()));
    }

    /**
     * Nothing to initialise, because the store is already bound in the constructor.
     */
    public void init(IWorkbench workbench) {
    }
}
