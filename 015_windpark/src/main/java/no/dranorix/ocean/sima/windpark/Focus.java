/*
 * Ties each of two choices to an int code, an upper-case name and a display literal, and maps each
 * of those three keys back to its constant. The string lookups scan a private array and compare
 * exactly. The int lookup switches on the code constants. All three return null instead of
 * throwing when the key is unknown.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Compute for one target turbine (file keyword TARG) or for the whole park (PARK).
 */
public enum Focus implements Enumerator {
    /**
     * The codes are reached through the type name because they are declared below the constants;
     * as compile-time constants they are inlined, so this forward reference compiles and yields 0
     * and 1.
     */
    TARGET(Focus.TARGET_VALUE, "TARGET", "Target turbine"),
    PARK(Focus.PARK_VALUE, "PARK", "Whole park");


    public static final int TARGET_VALUE = 0;

    public static final int PARK_VALUE = 1;

    private static final Focus[] VALUES_ARRAY = new Focus[]{
            TARGET,
            PARK,
    };

    public static final List<Focus> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static Focus get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Focus result = VALUES_ARRAY[i];
            // Compares against toString, which returns the literal, so "Whole park" yields PARK
            // while "PARK" yields null; a null argument also ends in null because equals(null) is
            // false.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static Focus getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            Focus result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static Focus get(int value) {
        switch (value) {
            case TARGET_VALUE:
                return TARGET;
            case PARK_VALUE:
                return PARK;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private Focus(int value, String name, String literal) {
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
