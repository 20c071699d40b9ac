package no.dranorix.ocean.maritim.libgymir;

import java.util.Arrays;
import java.util.HashSet;

import no.dranorix.ocean.maritim.libgymir.logging.ErrorLogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main purpose of creating the 'GymirVessel' is to have a single class
 * for easy addressability to provide the relevant vessel performance data.
 *
 * Subclasses declare their vessel specific variable names and implement commitGymirState.
 */
public abstract class GymirVessel {

    private static final Logger LOG = LoggerFactory.getLogger(GymirVessel.class);

    private final String name;
    protected final GymirDataMapFactory gymirDataMapFactory;

    /**
     * 'speed_ms' is always declared in the vessel performance data,
     * in addition to the variable names given by the subclass.
     */
    public GymirVessel(String name, String... variables) {
        this.name = name;
        // A set removes duplicates, so a subclass may list speed_ms again without harm.
        HashSet<String> allVariables = new HashSet<>();
        // speed_ms is always declared, because the simulation step and getLoggable read it from
        // every vessel performance map.
        allVariables.add("speed_ms");
        allVariables.addAll(Arrays.asList(variables));
        gymirDataMapFactory = new GymirDataMapFactory(allVariables);
    }

    /**
     * @return a short name of the vessel
     */
    public String getName() {
        return name;
    }

    /**
     * Retrieves variables for vessel performance as requested for the current sailing leg
     * @param gymirState GymirState instance
     * @return GymirDataMap of vessel performance data
     */
    public GymirDataMap evaluatePerfomance(GymirState gymirState, GymirDataMap weatherDataMap) {
        // A fresh map each call. Every other declared variable stays NaN unless a subclass fills
        // it.
        GymirDataMap gymirDataMap = gymirDataMapFactory.getNewGymirDataMap();
        try {
            // The leg's target speed is used as is, so it must be in metres per second. The state
            // needs a non-null sailing leg here.
            gymirDataMap.putValue("speed_ms", gymirState.getSailingLeg().getTargetSailingSpeed());
        } catch (GymirDataPointException e) {
            // putValue can only fail if speed_ms were undeclared, and the constructor always
            // declares it.
            ErrorLogger.logErrorAndExit(e.getMessage(), LOG);
        }
        return gymirDataMap;
    }

    /**
     * Commits and updates the vessel class with the new GymirState (can be null for initialization)
     * Override this in your own implementation to update internal state, e.g. fuel used or battery consumed
     * @param oldGymirState GymirState to be be committed
     */
    public abstract void commitGymirState(GymirState oldGymirState, GymirState newGymirState);
}
