/*
 * Describes the two kinds of hub motion series as constants with a code, an upper-case name and a
 * display literal. get(String) finds a constant by literal, getByName by name and get(int) by
 * code. The string lookups loop over a private array, the int lookup switches on the codes, and
 * all of them give null on a miss.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Kind of hub motion time series: global positions (POSI) or dynamic displacements (DYND).
 */
public enum MotionType implements Enumerator {
    POSI(MotionType.POSI_VALUE, "POSI", "Global positions"),
    DYND(MotionType.DYND_VALUE, "DYND", "Dynamic displacements");


    public static final int POSI_VALUE = 0;

    public static final int DYND_VALUE = 1;

    private static final MotionType[] VALUES_ARRAY = new MotionType[]{
            POSI,
            DYND,
    };

    /**
     * Read-only view backed by the private array, so the list has the same two entries in the same
     * order.
     */
    public static final List<MotionType> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static MotionType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MotionType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static MotionType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MotionType result = VALUES_ARRAY[i];
            // getByName("DYND") returns DYND, whereas get("DYND") returns null because that method
            // compares with "Dynamic displacements".
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Code 0 gives POSI and 1 gives DYND; anything else, such as 5, skips both cases and returns
     * null.
     */
    public static MotionType get(int value) {
        switch (value) {
            case POSI_VALUE:
                return POSI;
            case DYND_VALUE:
                return DYND;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private MotionType(int value, String name, String literal) {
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
