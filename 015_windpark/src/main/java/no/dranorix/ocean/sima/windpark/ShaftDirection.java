/*
 * Lists the two ways a shaft direction can be stated, each with a code, an upper-case name and a
 * display literal. Three lookups convert a literal, a name or a code back to a constant: the first
 * two by scanning the private array, the third by a switch. An unknown key gives null.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How the shaft direction is given: in the global XY plane (POSI) or as yaw misalignment (YAW).
 */
public enum ShaftDirection implements Enumerator {
    /**
     * The name POSI and the literal "Shaft direction" differ, so get("Shaft direction") and
     * getByName("POSI") return this constant, while get("POSI") returns null.
     */
    POSI(ShaftDirection.POSI_VALUE, "POSI", "Shaft direction"),
    YAW(ShaftDirection.YAW_VALUE, "YAW", "Yaw misalignment");


    public static final int POSI_VALUE = 0;

    public static final int YAW_VALUE = 1;

    private static final ShaftDirection[] VALUES_ARRAY = new ShaftDirection[]{
            POSI,
            YAW,
    };

    /**
     * Read-only view, so callers can iterate the two constants but cannot add, remove or replace
     * entries.
     */
    public static final List<ShaftDirection> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static ShaftDirection get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ShaftDirection result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static ShaftDirection getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ShaftDirection result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * 0 maps to POSI and 1 to YAW; other codes leave the switch and return null.
     */
    public static ShaftDirection get(int value) {
        switch (value) {
            case POSI_VALUE:
                return POSI;
            case YAW_VALUE:
                return YAW;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private ShaftDirection(int value, String name, String literal) {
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
