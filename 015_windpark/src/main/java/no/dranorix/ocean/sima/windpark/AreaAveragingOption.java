/*
 * Three area averaging choices as an EMF Enumerator, each with an int value, a constant name and a
 * display literal. They can be found by literal, by name or by int value, and each lookup returns
 * null when nothing matches.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Area averaging integration (file keywords INTE, CIRC, SQUA).
 */
public enum AreaAveragingOption implements Enumerator {
    RADIAL(AreaAveragingOption.RADIAL_VALUE, "RADIAL", "Radial integration"),
    CIRCULAR(AreaAveragingOption.CIRCULAR_VALUE, "CIRCULAR", "Circular"),
    SQUARE(AreaAveragingOption.SQUARE_VALUE, "SQUARE", "Square");


    public static final int RADIAL_VALUE = 0;

    public static final int CIRCULAR_VALUE = 1;

    public static final int SQUARE_VALUE = 2;

    /**
     * Kept in value order, so index i holds the constant with value i; both string lookups search
     * it from the start.
     */
    private static final AreaAveragingOption[] VALUES_ARRAY = new AreaAveragingOption[]{
            RADIAL,
            CIRCULAR,
            SQUARE,
    };

    /**
     * Read-only view over VALUES_ARRAY, so add or set calls throw UnsupportedOperationException.
     */
    public static final List<AreaAveragingOption> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static AreaAveragingOption get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AreaAveragingOption result = VALUES_ARRAY[i];
            // toString gives the literal, so get("Circular") finds CIRCULAR, get("CIRCULAR") finds
            // nothing, and a null argument never matches.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static AreaAveragingOption getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AreaAveragingOption result = VALUES_ARRAY[i];
            // Compares the constant name, so getByName("SQUARE") finds SQUARE while
            // getByName("Square") returns null.
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AreaAveragingOption get(int value) {
        // get(2) gives SQUARE; any other number, such as 3 or -1, falls through to null.
        switch (value) {
            case RADIAL_VALUE:
                return RADIAL;
            case CIRCULAR_VALUE:
                return CIRCULAR;
            case SQUARE_VALUE:
                return SQUARE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private AreaAveragingOption(int value, String name, String literal) {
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
        // Returns the display literal, not the constant name, which get(String) depends on.
        return literal;
    }

}
