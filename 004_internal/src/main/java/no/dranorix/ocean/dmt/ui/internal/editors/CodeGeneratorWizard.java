/*
 * Wizard that writes generated code for one root package into a chosen output folder. addFields
 * creates the two boolean options, "sourceOnly" and "delete", which stay null until it runs.
 * isValid, createPageContent and exportFile all read those options, so they need addFields to have
 * run first. On export, the folder's contents are deleted if requested, then the code generator is
 * run and the elapsed time is reported in the status.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.IFormCreator;

import java.io.File;
import java.util.function.Consumer;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.wizards.SingleFileExportWizard;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.util.DynamicEObjectCreator;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.io.DMTCodeGenerator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Generate code based on data model package
 */
public class CodeGeneratorWizard extends SingleFileExportWizard {

    private final RootPackage rootPackage;
    private DynamicEObjectCreator.DynamicBoolean sourceOnly;
    private DynamicEObjectCreator.DynamicBoolean delete;

    public CodeGeneratorWizard(RootPackage rootPackage) {
        super("Generate code");
        this.rootPackage = rootPackage;
    }

    @Override
    protected DynamicEObjectCreator.DynamicFile createFile(DynamicEObjectCreator creator) {
        // The export target is a folder, so the File later passed to exportFile and returned by
        // getFile is a directory.
        return creator.createFolder("folder", DynamicEObjectCreator.FileType.Output);
    }

    @Override
    protected boolean isValid(MOAO moao, DiagnosticChain diagnostic) {
        final boolean valid = super.isValid(moao, diagnostic);

        // Once the base checks pass, an existing folder with "delete" ticked turns validation into
        // a warning. In that case the method returns whatever the warning call returns.
        if (valid && delete.getValue()) {
            final File file = getFile();
            if (file != null && file.exists()) {
                return dfile.createWarning(file + " content will be deleted", diagnostic);
            }
        }

        return valid;
    }

    @Override
    protected boolean warnIfExists() {
        // Answers false to the base wizard's exists check. The only existing-folder warning comes
        // from isValid, and only when "delete" is set.
        return false;
    }

    @Override
    protected void addFields(DynamicEObjectCreator creator) {
        sourceOnly = creator.createBoolean("sourceOnly", false);
        sourceOnly.setTooltip("Only generate source files");
        delete = creator.createBoolean("delete", false);
        delete.setTooltip("Delete if folder already exist");
    }

    @Override
    protected void createPageContent(IFormCreator form, final Consumer<IValueBinding> settings) {
        super.createPageContent(form, settings);
        // Only the sourceOnly binding is handed to the settings consumer. The delete field is
        // added to the form but not passed on.
        settings.accept(form.addField(sourceOnly.getAttribute()));
        form.addField( delete.getAttribute());
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected IStatus exportFile(final IStructuredSelection selection,
            final File folder,
            final IProgressMonitor monitor) {
        final long start = System.currentTimeMillis();

        // Deletion runs before generation, so stale files from an earlier run are gone before new
        // ones are written.
        if (delete.getValue()) {
            FileUtil.deleteDirectoryContents(folder);
        }

        final DMTCodeGenerator gen = new DMTCodeGenerator();
        gen.exportRootPackage(rootPackage, folder, sourceOnly.getValue());
        final long end = System.currentTimeMillis();
        final long durationInMillis = (end - start);
        // Converts milliseconds to seconds for the message. For example, 2500 ms becomes 2.5 sec.
        final double durationInSeconds = (double) durationInMillis / 1000.0;

        return SIMAStatus.ok("Rootpackage exported", "Exported to " + folder + " in " + durationInSeconds + " sec");
    }
}
