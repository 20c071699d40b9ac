/*
 * Two choices for the deficit analysis, held as an EMF Enumerator, each with an int value, a
 * constant name and a display literal. They can be found by literal, by name or by int value, and
 * each lookup returns null when nothing matches.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether the near field deficit is computed or read from a file.
 */
public enum DeficitAnalysisOption implements Enumerator {
    COMP(DeficitAnalysisOption.COMP_VALUE, "COMP", "Compute"),
    READ(DeficitAnalysisOption.READ_VALUE, "READ", "Read from file");


    public static final int COMP_VALUE = 0;

    public static final int READ_VALUE = 1;

    /**
     * In value order: COMP at index 0 and READ at index 1, matching their values.
     */
    private static final DeficitAnalysisOption[] VALUES_ARRAY = new DeficitAnalysisOption[]{
            COMP,
            READ,
    };

    /**
     * Read-only view over VALUES_ARRAY; changing it throws UnsupportedOperationException.
     */
    public static final List<DeficitAnalysisOption> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static DeficitAnalysisOption get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DeficitAnalysisOption result = VALUES_ARRAY[i];
            // toString returns the literal, so get("Read from file") finds READ and get("READ")
            // returns null.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static DeficitAnalysisOption getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DeficitAnalysisOption result = VALUES_ARRAY[i];
            // Matches the constant name, so getByName("COMP") finds COMP; null or an unknown name
            // gives null.
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DeficitAnalysisOption get(int value) {
        // get(1) gives READ; any value other than 0 or 1 returns null.
        switch (value) {
            case COMP_VALUE:
                return COMP;
            case READ_VALUE:
                return READ;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private DeficitAnalysisOption(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLiteral() {
        return literal;
    }

    @Override
    public String toString() {
        // The literal, not the constant name, which the literal lookup compares against.
        return literal;
    }

}
