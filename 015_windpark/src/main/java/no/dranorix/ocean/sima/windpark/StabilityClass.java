/*
 * Enumerates eight atmospheric stability classes, from NONE through VERY_STABLE to VERY_UNSTABLE,
 * as an EMF Enumerator. Each constant holds an int value, a name and a display literal. The int
 * values run from 0 to 7 in the same order as the constants, and VALUES is a read-only list in
 * that order. Lookups by literal, by name and by int return the matching constant, or null when
 * none matches.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum StabilityClass implements Enumerator {
    NONE(StabilityClass.NONE_VALUE, "NONE", "None"),
    VERY_STABLE(StabilityClass.VERY_STABLE_VALUE, "VERY_STABLE",
            "Very stable"),
    STABLE(StabilityClass.STABLE_VALUE, "STABLE", "Stable"),
    NEAR_STABLE(StabilityClass.NEAR_STABLE_VALUE, "NEAR_STABLE",
            "Near stable"),
    NEUTRAL(StabilityClass.NEUTRAL_VALUE, "NEUTRAL", "Neutral"),
    NEAR_UNSTABLE(StabilityClass.NEAR_UNSTABLE_VALUE, "NEAR_UNSTABLE",
            "Near unstable"),
    UNSTABLE(StabilityClass.UNSTABLE_VALUE, "UNSTABLE", "Unstable"),
    VERY_UNSTABLE(StabilityClass.VERY_UNSTABLE_VALUE, "VERY_UNSTABLE",
            "Very unstable");


    public static final int NONE_VALUE = 0;

    public static final int VERY_STABLE_VALUE = 1;

    public static final int STABLE_VALUE = 2;

    public static final int NEAR_STABLE_VALUE = 3;

    public static final int NEUTRAL_VALUE = 4;

    public static final int NEAR_UNSTABLE_VALUE = 5;

    public static final int UNSTABLE_VALUE = 6;

    public static final int VERY_UNSTABLE_VALUE = 7;

    private static final StabilityClass[] VALUES_ARRAY = new StabilityClass[]{
            NONE,
            VERY_STABLE,
            STABLE,
            NEAR_STABLE,
            NEUTRAL,
            NEAR_UNSTABLE,
            UNSTABLE,
            VERY_UNSTABLE,
    };

    public static final List<StabilityClass> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches on the display literal through toString(), and the match is case-sensitive.
     * get("Near stable") returns NEAR_STABLE, but get("near stable") and get("NEAR_STABLE") both
     * return null.
     */
    public static StabilityClass get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StabilityClass result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the upper-case name instead, so getByName("NEUTRAL") returns NEUTRAL; use this form
     * when the stored text is the constant name.
     */
    public static StabilityClass getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StabilityClass result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Maps a stored int back to its constant: get(4) returns NEUTRAL, while -1 or 8 match no case
     * and return null.
     */
    public static StabilityClass get(int value) {
        switch (value) {
            case NONE_VALUE:
                return NONE;
            case VERY_STABLE_VALUE:
                return VERY_STABLE;
            case STABLE_VALUE:
                return STABLE;
            case NEAR_STABLE_VALUE:
                return NEAR_STABLE;
            case NEUTRAL_VALUE:
                return NEUTRAL;
            case NEAR_UNSTABLE_VALUE:
                return NEAR_UNSTABLE;
            case UNSTABLE_VALUE:
                return UNSTABLE;
            case VERY_UNSTABLE_VALUE:
                return VERY_UNSTABLE;
        }
        return null;
    }

    /**
     * These three fields are set once in the constructor and are final, so a constant's value,
     * name and literal never change.
     */
    private final int value;

    private final String name;

    private final String literal;

    private StabilityClass(int value, String name, String literal) {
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
        return literal;
    }

}
