package no.dranorix.ocean.maritim.libgymir;

import java.util.Set;

/**
 * Factory class to generate instances of GymirDataMap
 * with the previously declared variable names.
 */
public class GymirDataMapFactory {

    private final String[] variables;

    public GymirDataMapFactory(Set<String> variables) {
        // The names are copied into an array once. Later changes to the given set do not affect
        // maps made by this factory.
        this.variables = variables.toArray(new String[0]);
    }

    public GymirDataMap getNewGymirDataMap() {
        // Each call gives a fresh map with every declared name set to NaN.
        return new GymirDataMap(this.variables);
    }
}
