package no.dranorix.ocean.maritim.libgymir;

import java.time.Instant;
import java.util.Arrays;
import java.util.HashSet;

import no.dranorix.ocean.maritim.libgymir.globalposition.GlobalPosition;

/**
 * Abstract class for a weather source.
 *
 * Classes extending GymirWeather must:
 * - implement the method to evaluate the weather at a given instant and position
 * - implement the method to commit a new GymirState
 */
public abstract class GymirWeather {

    private String name;
    protected GymirDataMapFactory gymirDataMapFactory;

    /**
     * 'weather source' is always declared in the weather data,
     * in addition to the variable names given by the subclass.
     */
    public GymirWeather(String name, String... variables) {
        this.name = name;
        // A set removes duplicates, so listing "weather source" again in variables has no effect.
        HashSet<String> allVariables = new HashSet<>();
        // The name contains a space and must be used exactly like this in putValue and getValue.
        allVariables.add("weather source");
        allVariables.addAll(Arrays.asList(variables));
        gymirDataMapFactory = new GymirDataMapFactory(allVariables);
    }

    /**
     * @return a shortname for the GymirWeather class
     */
    public String getName() {
        return name;
    }

    /**
     * Provides the main GymirDataMapFactory for weather data
     */
    protected GymirDataMapFactory getGymirDataMapFactory() {
        // Maps from this factory accept only the declared names, so evaluateWeather
        // implementations must put values under those names only.
        return gymirDataMapFactory;
    }

    /**
     * Main evaluation method performing the weather data collection and calculations based on
     * an Instant and a GlobalPosition
     *
     * @param instant the Instant to be requested by the weather data list
     * @param globalPosition GLobalPosition object to be requested by the weather data list
     * @return a GymirDataMap with the requested weather data
     */
    public abstract GymirDataMap evaluateWeather(Instant instant, GlobalPosition globalPosition);

    /**
     * Commits and updates the weather class with the new GymirState (can be null for initialization)
     * Override this in your own implementation to update internal state
     * @param oldGymirState GymirState to be be committed
     */
    public abstract void commitGymirState(GymirState oldGymirState, GymirState newGymirState);
}
