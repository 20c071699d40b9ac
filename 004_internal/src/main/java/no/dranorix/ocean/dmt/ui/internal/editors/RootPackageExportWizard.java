/*
 * Exports one or more root packages into a chosen output folder, naming each package's target
 * after the package. A delete checkbox is created in addFields and shown on the page in
 * createPageContent. isValid and exportFile both read that checkbox, so addFields must have run
 * before either of them. When delete is ticked, validation warns about each package subfolder that
 * already exists. exportFile then runs a new exporter for each package and reports the elapsed
 * time.
 */
package no.dranorix.ocean.dmt.ui.internal.editors;

import com.rcpcompany.uibindings.IValueBinding;
import com.rcpcompany.uibindings.utils.IFormCreator;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.ui.wizards.SingleFileExportWizard;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.util.DynamicEObjectCreator;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.io.DMTExporter;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Wizard to export a rootpackage
 */
public class RootPackageExportWizard extends SingleFileExportWizard {
    private final List<RootPackage>      rootPackages;
    private DynamicEObjectCreator.DynamicBoolean delete;

    public RootPackageExportWizard(List<RootPackage> rootPackages) {
        super("Export root package(s)");
        this.rootPackages = rootPackages;
    }

    @Override
    protected DynamicEObjectCreator.DynamicFile createFile(DynamicEObjectCreator dobj) {
        return dobj.createFolder("folder", DynamicEObjectCreator.FileType.Output);
    }

    @Override
    protected boolean isValid(MOAO moao, DiagnosticChain diagnosticChain) {
        boolean valid = super.isValid(moao, diagnosticChain);

        // The overwrite check runs only when the base validation passes and delete is ticked; a
        // null target folder skips it entirely.
        if (valid && delete.getValue()) {
            final File parent = getFile();
            if (parent != null) {
                for (RootPackage rootPackage : rootPackages) {
                    final File pkgFolder = new File(parent, rootPackage.getName());
                    if (pkgFolder.exists()) {
                        // valid is ANDed with each warning result, so it stays true only if every
                        // createWarning call returns true.
                        valid &= dfile.createWarning(rootPackage.getName() + " exists and will be overwritten", diagnosticChain);
                    }
                }
            }
        }

        return valid;
    }

    @Override
    protected boolean warnIfExists() {
        // Returns false; existing package subfolders are instead reported per package by isValid
        // when delete is ticked.
        return false;
    }

    @Override
    protected void addFields(DynamicEObjectCreator dobj) {
        delete = dobj.createBoolean("delete", false);
        delete.setTooltip("Delete if folder already exist");
    }

    @Override
    protected void createPageContent(IFormCreator c, Consumer<IValueBinding> settings) {
        super.createPageContent(c, settings);

        settings.accept(c.addField(delete.getAttribute()));
    }

    @Override
    protected IStatus exportFile(IStructuredSelection selection, File folder, IProgressMonitor monitor) {
        // Take time to measure export
        long start = System.currentTimeMillis();

        final SIMAStatus rootStatus = SIMAStatus.multi("RootPackage Export");
        // The flag is read once before the loop and passed unchanged to every exporter call.
        final boolean delete = this.delete.getValue();

        for (RootPackage rootPackage : rootPackages) {
            final File pkgFolder = new File(folder, rootPackage.getName());

            final DMTExporter exporter = new DMTExporter();
            // The exporter receives the parent folder, not pkgFolder; pkgFolder is used only in
            // the status message.
            exporter.exportPackage(rootPackage, folder, delete);

            // Time stop after export
            long end = System.currentTimeMillis();
            
            // Time used
            long durationInMillis = end - start; 
            // start is taken once before the loop, so each reported time is cumulative. If the
            // first package takes 1200 ms and the second 800 ms, the second reports 2.0 sec.
            double durationInSeconds = durationInMillis / 1000.0;

            final SIMAStatus status = SIMAStatus.ok("Rootpackage exported", "Exported to " + pkgFolder + " in "+durationInSeconds+" sec");
            // With exactly one package, its status is returned directly. Otherwise each status is
            // added to rootStatus, which is returned after the loop.
            if (rootPackages.size() == 1) {
                return status;
            } else {
                rootStatus.add(status);
            }
        }

        return rootStatus;
    }
}
