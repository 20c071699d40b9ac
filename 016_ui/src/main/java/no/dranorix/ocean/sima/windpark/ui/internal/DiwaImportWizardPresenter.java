/*
 * Supplies the task import presenter with a new DiwaImporter and the wind park task class, the two
 * hooks the base presenter needs to import DIWA files.
 */
package no.dranorix.ocean.sima.windpark.ui.internal;

import no.marintek.sima.model.utility.SIMAImporter;
import no.marintek.sima.ui.TaskImportWizardPresenter;
import no.dranorix.ocean.sima.windpark.WindparkPackage;
import no.dranorix.ocean.sima.windpark.core.io.DiwaImporter;

import org.eclipse.emf.ecore.EClass;

public class DiwaImportWizardPresenter extends TaskImportWizardPresenter {

    @Override
    protected SIMAImporter getFileImporter() {
        // A new importer is created on each call, so each import gets its own importer and its own
        // status.
        return new DiwaImporter();
    }

    @Override
    public EClass getTaskClass() {
        return WindparkPackage.eINSTANCE.getWindParkTask();
    }

}
