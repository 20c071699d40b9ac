/*
 * Import wizard for DIWA input files (*.inp) that produces a wind park task. importTask runs a
 * DiwaImporter on the chosen file and copies any non-OK importer status into the wizard's status
 * collector. It then names the resulting task after the file's base name.
 */
package no.dranorix.ocean.sima.windpark.ui.internal;

import java.io.File;

import no.marintek.sima.Task;
import no.marintek.sima.model.ui.wizards.SingleTaskImportWizard;
import no.marintek.sima.model.utility.SIMAImporter;
import no.marintek.sima.model.utility.SIMAStatus;
import no.dranorix.ocean.sima.windpark.WindparkPackage;
import no.dranorix.ocean.sima.windpark.core.io.DiwaImporter;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EClass;

public class DiwaImportWizard extends SingleTaskImportWizard {

    public DiwaImportWizard() {
        // The extension filter limits the file dialog to .inp files.
        super("Diwa import", new String[] {"*.inp"});
    }

    @Override
    protected EClass getExpectedType() {
        // The base wizard uses this class as the type the imported object must have.
        return WindparkPackage.eINSTANCE.getWindParkTask();
    }

    @Override
    protected Task importTask(File file, SIMAStatus status, IProgressMonitor monitor) {
        // Importer status is collected after importing, so problems found in the file are reported
        // even if the import succeeds.
        SIMAImporter importer = new DiwaImporter();
        Task importedTask = importer.importTask(file, monitor);
        IStatus impStatus = importer.getStatus();
        // Only a non-OK status is added, so a clean import adds nothing to the collector.
        if (!impStatus.isOK()) {
            status.add(impStatus);
        }

        final String extension = ".inp";
        String filename = file.getName();
        // indexOf finds the first occurrence, so "Park A.inp" gives idx 6 and the name "Park A",
        // and "a.inpx.inp" gives "a". A file named just ".inp" (idx 0), or a name without ".inp",
        // keeps the name the importer set.
        int idx = filename.indexOf(extension);
        if (idx > 0) {
            String genName = filename.substring(0, idx).trim();
            importedTask.setName(genName);
        }
        return importedTask;
    }
}
