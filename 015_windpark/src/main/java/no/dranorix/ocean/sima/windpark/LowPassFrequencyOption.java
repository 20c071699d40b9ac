/*
 * Lists the two ways a low pass cutoff can be obtained, each with a code, an upper-case name and a
 * display literal. The literal is what toString returns and what get(String) searches for, while
 * getByName searches the name and get(int) the code. Each lookup returns null when nothing fits,
 * so the result needs a check before use.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether the low pass cutoff frequency is calculated or specified.
 */
public enum LowPassFrequencyOption implements Enumerator {
    CALC(LowPassFrequencyOption.CALC_VALUE, "CALC", "Calculated"),
    SPEC(LowPassFrequencyOption.SPEC_VALUE, "SPEC", "Specified");


    public static final int CALC_VALUE = 0;

    public static final int SPEC_VALUE = 1;

    private static final LowPassFrequencyOption[] VALUES_ARRAY = new LowPassFrequencyOption[]{
            CALC,
            SPEC,
    };

    public static final List<LowPassFrequencyOption> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static LowPassFrequencyOption get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            LowPassFrequencyOption result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static LowPassFrequencyOption getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            LowPassFrequencyOption result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Any code other than 0 or 1, e.g. 2 or -1, falls out of the switch and returns null;
     * dereferencing that result without a check throws NullPointerException.
     */
    public static LowPassFrequencyOption get(int value) {
        switch (value) {
            case CALC_VALUE:
                return CALC;
            case SPEC_VALUE:
                return SPEC;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private LowPassFrequencyOption(int value, String name, String literal) {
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

    /**
     * Overrides the enum default, which would give the constant name, so string conversion shows
     * "Calculated" or "Specified"; get(String) relies on this to match literals.
     */
    @Override
    public String toString() {
        return literal;
    }

}
