/*
 * Enumerates the four turbulence-box scaling choices as an EMF Enumerator. Each constant carries
 * an int value, an upper-case name and a readable literal. Three static lookups map back to a
 * constant by literal, by name or by int value, and each returns null instead of throwing when
 * nothing matches. VALUES exposes the constants in declaration order as a read-only list.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ScalingOption implements Enumerator {
    NONE(ScalingOption.NONE_VALUE, "NONE", "None"),
    STANDARD(ScalingOption.STANDARD_VALUE, "STANDARD", "Standard scaling"),
    POINT_SCALING(ScalingOption.POINT_SCALING_VALUE, "POINT_SCALING",
            "Point scaling"),
    GRID_POINT_SCALING(ScalingOption.GRID_POINT_SCALING_VALUE,
            "GRID_POINT_SCALING", "Grid point scaling");


    public static final int NONE_VALUE = 0;

    public static final int STANDARD_VALUE = 1;

    public static final int POINT_SCALING_VALUE = 2;

    public static final int GRID_POINT_SCALING_VALUE = 3;

    private static final ScalingOption[] VALUES_ARRAY = new ScalingOption[]{
            NONE,
            STANDARD,
            POINT_SCALING,
            GRID_POINT_SCALING,
    };

    public static final List<ScalingOption> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares against toString(), which returns the literal. So get("Point scaling") yields
     * POINT_SCALING, while get("POINT_SCALING") yields null. A null argument also gives null,
     * since equals(null) is false.
     */
    public static ScalingOption get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ScalingOption result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the upper-case name instead, so getByName("STANDARD") returns STANDARD.
     */
    public static ScalingOption getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ScalingOption result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Values outside 0 to 3 match no case and fall through to null.
     */
    public static ScalingOption get(int value) {
        switch (value) {
            case NONE_VALUE:
                return NONE;
            case STANDARD_VALUE:
                return STANDARD;
            case POINT_SCALING_VALUE:
                return POINT_SCALING;
            case GRID_POINT_SCALING_VALUE:
                return GRID_POINT_SCALING;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private ScalingOption(int value, String name, String literal) {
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
