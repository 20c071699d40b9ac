/*
 * Offers three weighting functions as constants with an int code, an upper-case name and a display
 * literal. The static lookups convert a literal, a name or a code back to its constant, through a
 * scan of the private array for strings or a switch for ints. A key matching nothing returns null.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Weighting function for the meandering velocities (file keywords UNIF, JINC, WIND).
 */
public enum WeightOption implements Enumerator {
    /**
     * The codes are read through the type name because they are declared further down; as
     * compile-time constants they are inlined, giving 0, 1 and 2.
     */
    UNIFORM(WeightOption.UNIFORM_VALUE, "UNIFORM", "Uniform"),
    TRUNCATED_JINC(WeightOption.TRUNCATED_JINC_VALUE, "TRUNCATED_JINC", "Truncated jinc"),
    WINDOWED_JINC(WeightOption.WINDOWED_JINC_VALUE, "WINDOWED_JINC", "Windowed jinc");


    /**
     * Consecutive codes 0 to 2 follow declaration order and serve as case labels in get(int).
     */
    public static final int UNIFORM_VALUE = 0;

    public static final int TRUNCATED_JINC_VALUE = 1;

    public static final int WINDOWED_JINC_VALUE = 2;

    private static final WeightOption[] VALUES_ARRAY = new WeightOption[]{
            UNIFORM,
            TRUNCATED_JINC,
            WINDOWED_JINC,
    };

    /**
     * Read-only list over the array, in the same order, so modifying calls throw
     * UnsupportedOperationException.
     */
    public static final List<WeightOption> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static WeightOption get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            WeightOption result = VALUES_ARRAY[i];
            // get("Truncated jinc") returns TRUNCATED_JINC, while the underscored name
            // "TRUNCATED_JINC" matches only through getByName.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static WeightOption getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            WeightOption result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * get(2) returns WINDOWED_JINC; get(3) or a negative code returns null.
     */
    public static WeightOption get(int value) {
        switch (value) {
            case UNIFORM_VALUE:
                return UNIFORM;
            case TRUNCATED_JINC_VALUE:
                return TRUNCATED_JINC;
            case WINDOWED_JINC_VALUE:
                return WINDOWED_JINC;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private WeightOption(int value, String name, String literal) {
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
