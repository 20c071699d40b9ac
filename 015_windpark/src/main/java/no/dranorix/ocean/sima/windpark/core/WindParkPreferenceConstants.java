/*
 * Holds the preference keys and identifiers shared by the run, result and ParaView code; the
 * plug-in id names the preference node those keys are read from.
 */
package no.dranorix.ocean.sima.windpark.core;

public class WindParkPreferenceConstants {
    public static final String PLUGIN_ID = "no.dranorix.ocean.sima.windpark.core";

    public static final String DIWA_EXE = "diwa_executable";
    public static final String PARAVIEW_EXE = "paraview";
    public static final String PARAVIEW_APP_CATEGORY = "ParaView";
}
