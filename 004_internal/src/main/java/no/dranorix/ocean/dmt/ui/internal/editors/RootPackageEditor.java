/*
 * Builds the root package editor form: a version field, a table of external dependency aliases
 * with name, address and version columns, and actions that open wizards. The export action is
 * always added; the code generation action is added only when a system property enables it. Both
 * actions cast the editor input to RootPackage.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import java.util.Arrays;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.editors.MOAOBaseEditor;
import no.marintek.sima.model.ui.editors.ObservableListViewer;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.RootPackage;

/**
 * Editor for root packages
 */
public class RootPackageEditor extends MOAOBaseEditor {
    @Override
    protected void createEditor(IFormCreator c) {
        final DmtPackage p = DmtPackage.eINSTANCE;
        // Version
        c.addField(p.getDataModelPackage_Version());

        // Dependencies
        final ObservableListViewer v = new ObservableListViewer(c.addSection("External dependencies"),
                p.getRootPackage_Aliases());
        v.createRowNumberColumn();
        v.createColumn(SIMAPackage.eINSTANCE.getNamed_Name()).width(20);
        v.createColumn(p.getPackageAlias_Address()).width(20);
        v.createColumn(p.getPackageAlias_Version());
        v.addButtonBar();

        // Export
        c.addAction("Export", this::exportRootpackage);

        // The property dmt.codegen is read once when the form is built; it defaults to false, so
        // Generate appears only when the property parses as true.
        if (useCodeGen()) {
            c.addAction("Generate", this::generateCode);
        }
    }

    private void exportRootpackage() {
        final RootPackage rootPackage = (RootPackage) getEditorInput();
        // The wizard takes a list, so the single root package is wrapped in a one-element list.
        MOAOUIUtil.open(new RootPackageExportWizard(Arrays.asList(rootPackage)));
    }

    /**
     * Perform code generation
     */
    private void generateCode() {
        final RootPackage rootPackage = (RootPackage) getEditorInput();
        MOAOUIUtil.open(new CodeGeneratorWizard(rootPackage));
    }

    /**
     * @return true if code generation is activated
     */
    private boolean useCodeGen() {
        return Boolean.parseBoolean(System.getProperty("dmt.codegen", "false"));
    }
}
