/*
 * Gives the two rotor placements a code, an upper-case name and a display literal each. The static
 * lookups turn those keys back into constants, by scanning a private array for strings and by
 * switching on the code for ints. No lookup throws on a miss; each returns null instead.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Rotor position relative to the tower.
 */
public enum TurbineDirection implements Enumerator {
    UPWIND(TurbineDirection.UPWIND_VALUE, "UPWIND", "Upwind"),
    DOWNWIND(TurbineDirection.DOWNWIND_VALUE, "DOWNWIND", "Downwind");


    public static final int UPWIND_VALUE = 0;

    public static final int DOWNWIND_VALUE = 1;

    /**
     * Kept private and in code order, so the loops below test UPWIND before DOWNWIND and the
     * public list cannot alter it.
     */
    private static final TurbineDirection[] VALUES_ARRAY = new TurbineDirection[]{
            UPWIND,
            DOWNWIND,
    };

    public static final List<TurbineDirection> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static TurbineDirection get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TurbineDirection result = VALUES_ARRAY[i];
            // Compares with toString, which returns "Upwind" or "Downwind"; a differently cased
            // string such as "upwind" finds nothing and gives null.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static TurbineDirection getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TurbineDirection result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * get(0) returns UPWIND and get(1) DOWNWIND; any other code returns null.
     */
    public static TurbineDirection get(int value) {
        switch (value) {
            case UPWIND_VALUE:
                return UPWIND;
            case DOWNWIND_VALUE:
                return DOWNWIND;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private TurbineDirection(int value, String name, String literal) {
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
     * Replaces the default that would return the constant name, so string output reads "Downwind"
     * rather than "DOWNWIND".
     */
    @Override
    public String toString() {
        return literal;
    }

}
