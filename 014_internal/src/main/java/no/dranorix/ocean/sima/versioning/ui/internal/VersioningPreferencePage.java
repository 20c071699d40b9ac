/*
 * Preference page for the VersioningPreference model class, built by the generic
 * SIMAPreferencePage from that class's metadata.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.ui.preferences.SIMAPreferencePage;

/**
 * Preference page for the Versioning plug-in.
 * 
 */
public class VersioningPreferencePage extends SIMAPreferencePage {

    public VersioningPreferencePage() {
        super(SIMAPackage.eINSTANCE.getVersioningPreference());
    }
}
