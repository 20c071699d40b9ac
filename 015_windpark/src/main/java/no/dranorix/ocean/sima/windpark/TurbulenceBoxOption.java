/*
 * Names two turbulence box formats, each with an int code, an upper-case name and a display
 * literal. get(String) matches the literal through toString, getByName matches the name, and
 * get(int) switches on the code. Every lookup ends in null when the key is not one of the two.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Format of the turbulence box files: DTU Mann (file keyword 1) or TurbSim (2).
 */
public enum TurbulenceBoxOption implements Enumerator {
    /**
     * The codes come from the constants below through the type name, which compiles because they
     * are compile-time constants inlined as 0 and 1.
     */
    DTUMANN(TurbulenceBoxOption.DTUMANN_VALUE, "DTUMANN", "DTU Mann"),
    TURBSIM(TurbulenceBoxOption.TURBSIM_VALUE, "TURBSIM", "TurbSim");


    public static final int DTUMANN_VALUE = 0;

    public static final int TURBSIM_VALUE = 1;

    private static final TurbulenceBoxOption[] VALUES_ARRAY = new TurbulenceBoxOption[]{
            DTUMANN,
            TURBSIM,
    };

    public static final List<TurbulenceBoxOption> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static TurbulenceBoxOption get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TurbulenceBoxOption result = VALUES_ARRAY[i];
            // The literal "DTU Mann" contains a space, so get("DTUMANN") returns null while
            // get("DTU Mann") returns DTUMANN.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static TurbulenceBoxOption getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TurbulenceBoxOption result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Only 0 and 1 are mapped here; any other code returns null.
     */
    public static TurbulenceBoxOption get(int value) {
        switch (value) {
            case DTUMANN_VALUE:
                return DTUMANN;
            case TURBSIM_VALUE:
                return TURBSIM;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    /**
     * Stores the three keys in final fields that the Enumerator getters and toString hand back
     * unchanged.
     */
    private TurbulenceBoxOption(int value, String name, String literal) {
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
