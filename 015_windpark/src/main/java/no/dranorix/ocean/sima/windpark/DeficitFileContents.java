/*
 * The two kinds of content a deficit file can hold, as an EMF Enumerator with an int value, a
 * constant name and a display literal for each. Callers can look a constant up by literal, by name
 * or by int value; each lookup returns null when nothing matches.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What a read deficit file holds: an induction profile (IP) or a start deficit (NF).
 */
public enum DeficitFileContents implements Enumerator {
    INDUCTION_PROFILE(DeficitFileContents.INDUCTION_PROFILE_VALUE, "INDUCTION_PROFILE", "Induction profile"),
    START_DEFICIT(DeficitFileContents.START_DEFICIT_VALUE, "START_DEFICIT", "Start deficit");


    public static final int INDUCTION_PROFILE_VALUE = 0;

    public static final int START_DEFICIT_VALUE = 1;

    /**
     * INDUCTION_PROFILE at index 0 and START_DEFICIT at index 1, the same as their values.
     */
    private static final DeficitFileContents[] VALUES_ARRAY = new DeficitFileContents[]{
            INDUCTION_PROFILE,
            START_DEFICIT,
    };

    /**
     * Read-only view over VALUES_ARRAY; add or set calls throw UnsupportedOperationException.
     */
    public static final List<DeficitFileContents> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static DeficitFileContents get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DeficitFileContents result = VALUES_ARRAY[i];
            // Compares the literal, so get("Start deficit") finds START_DEFICIT, while
            // get("START_DEFICIT") or a null argument returns null.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static DeficitFileContents getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DeficitFileContents result = VALUES_ARRAY[i];
            // Matches the constant name, with its underscore, so getByName("INDUCTION_PROFILE")
            // finds it and "Induction profile" does not.
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static DeficitFileContents get(int value) {
        // get(0) gives INDUCTION_PROFILE; numbers other than 0 and 1 return null.
        switch (value) {
            case INDUCTION_PROFILE_VALUE:
                return INDUCTION_PROFILE;
            case START_DEFICIT_VALUE:
                return START_DEFICIT;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private DeficitFileContents(int value, String name, String literal) {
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
        // Gives the display literal, which get(String) compares against.
        return literal;
    }

}
