/*
 * Task editor with two actions, import and export. Import asks for a directory and reads every
 * model under it into a new root package. It then stamps the package with a revision parsed from
 * the directory name and adds it to the task's packages. Export opens the export wizard for all of
 * the task's root packages, or warns if there are none. The last directory that was imported from
 * is kept in dialog settings and used to start the next import.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.utils.IFormCreator;

import java.io.File;
import java.util.Arrays;

import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.editors.TaskEditor;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.marintek.sima.model.utility.Tuple;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.DataModelingTask;
import no.dranorix.ocean.dmt.Datasource;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.io.DMTImporter;
import no.dranorix.ocean.dmt.io.PackageRegistry;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.ui.PlatformUI;

/**
 * Editor for {@link DataModelingTask} entities
 */
public class DataModelingTaskEditor extends TaskEditor {


    /**
     * Constructor
     */
    public DataModelingTaskEditor() {
        super(false);
    }


    /**
     * Create the editor
     *
     * @param form the form creator
     */
    @Override
    protected void createEditor(final IFormCreator form) {
        form.addAction("Import", this::importFromFile);
        form.addAction("Export", this::export);
        createDescription(form);
    }

    /**
     * Import all data models from a directory structure
     */
    private void importFromFile() {
        final DirectoryDialog dlg = new DirectoryDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());

        final String sectionName = "no.dranorix.ocean.simos.task.settings";
        final String pathSetting = "path";
        // Pre-selects the directory remembered from the last successful import, if there is one.
        MOAOUIUtil.getDialogSettingString(pathSetting, sectionName).ifPresent(dlg::setFilterPath);

        final String path = dlg.open();

        // Nothing happens if the dialog is cancelled or the chosen path no longer exists. The path
        // is remembered only after the directory has been confirmed to exist.
        if (!StringUtil.isEmpty(path)) {
            final File modelRoot = new File(path);
            if (modelRoot.exists()) {
                MOAOUIUtil.setDialogSettingString(pathSetting, path, sectionName);
                final DataModelingTask task = (DataModelingTask) getEditorInput();
                // The registry is built with this task as its only datasource, so references are
                // resolved against this task's packages.
                final PackageRegistry registry = new PackageRegistry(Arrays.<Datasource>asList(task));

                // The directory name supplies both the package name and the version. For example,
                // "hull_r3" becomes name "hull" and version "3", while a plain "hull" gets version
                // "0".
                final Tuple<String, Integer> nameAndRevision = getPackageNameWithRevision(modelRoot.getName());
                final String name = nameAndRevision.getFirst();
                final Integer revision = nameAndRevision.getSecond();

                final DMTImporter reader = new DMTImporter(registry);
                final RootPackage pkg = reader.readModelsIn(name, modelRoot);

                // A null result from the importer adds nothing. Otherwise the package is added to
                // the task through the editing domain rather than by changing the list directly.
                if (pkg != null) {
                    pkg.setVersion(String.valueOf(revision));
                    SimaEditingDomain.add(task, DmtPackage.eINSTANCE.getDatasource_Packages(), pkg);
                }
            }
        }
    }

    /**
     * Split name into a base name and a revision
     *
     * @param name such as "name_r1"
     *
     * @return a tuple of the base name and the revision. 0 is returned if not a revision
     */
    private Tuple<String, Integer> getPackageNameWithRevision(final String name) {
        // The last "_r" is used, so "a_r1_r2" gives ("a_r1", 2). Because the check is idx > 0, a
        // name that starts with "_r" is kept whole with revision 0.
        final int idx = name.lastIndexOf("_r");
        if (idx > 0) {
            final String pkgName = name.substring(0, idx);
            final String sRevision = name.substring(idx + 2);
            try {
                // An empty suffix, as in "abc_r", makes parseInt throw and falls back to the full
                // name. A signed suffix such as "a_r-1" parses as ("a", -1).
                final int revision = Integer.parseInt(sRevision);
                return new Tuple<>(pkgName, revision);
            } catch (NumberFormatException e) {
                // "_r" not followed by a number is part of the name
                return new Tuple<>(name, 0);
            }
        }
        return new Tuple<>(name, 0);
    }

    /**
     * Export the root packages
     */
    private void export() {
        final DataModelingTask task = (DataModelingTask) getEditorInput();
        final EList<RootPackage> packages = task.getPackages();

        // An empty package list shows a warning instead of opening a wizard that would have
        // nothing to export.
        if (packages.isEmpty()) {
            SIMAStatusUtils.showWarning("No packages", "No root packages are defined yet");
        } else {
            MOAOUIUtil.open(new RootPackageExportWizard(packages));
        }
    }
}
