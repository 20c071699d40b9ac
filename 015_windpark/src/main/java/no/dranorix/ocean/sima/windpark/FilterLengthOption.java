/*
 * Two choices for what the filter length is based on, as an EMF Enumerator, each with an int
 * value, a constant name and a display literal. A constant can be found by literal, by name or by
 * int value; each lookup returns null when nothing matches.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Basis of the filter length: rotor (ROTO) or wake (WAKE) diameter.
 */
public enum FilterLengthOption implements Enumerator {
    ROTOR(FilterLengthOption.ROTOR_VALUE, "ROTOR", "Rotor diameter"),
    WAKE(FilterLengthOption.WAKE_VALUE, "WAKE", "Wake diameter");


    public static final int ROTOR_VALUE = 0;

    public static final int WAKE_VALUE = 1;

    /**
     * ROTOR at index 0 and WAKE at index 1, the same as their values.
     */
    private static final FilterLengthOption[] VALUES_ARRAY = new FilterLengthOption[]{
            ROTOR,
            WAKE,
    };

    /**
     * Read-only view over VALUES_ARRAY; changing it throws UnsupportedOperationException.
     */
    public static final List<FilterLengthOption> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static FilterLengthOption get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FilterLengthOption result = VALUES_ARRAY[i];
            // Compares the literal, so get("Wake diameter") finds WAKE, while get("WAKE") or a
            // null argument returns null.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static FilterLengthOption getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FilterLengthOption result = VALUES_ARRAY[i];
            // Matches the constant name, so getByName("ROTOR") finds ROTOR but "Rotor diameter"
            // does not.
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static FilterLengthOption get(int value) {
        // get(1) gives WAKE; any value besides 0 and 1 returns null.
        switch (value) {
            case ROTOR_VALUE:
                return ROTOR;
            case WAKE_VALUE:
                return WAKE;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private FilterLengthOption(int value, String name, String literal) {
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
        // Returns the display literal, which get(String) compares against.
        return literal;
    }

}
