/*
 * Offers three ways to combine overlapping deficits, each with a code, an upper-case name and a
 * display literal. Lookups by literal and by name scan the private array, and the lookup by code
 * switches on the three code constants. A key that matches nothing gives null instead of an
 * exception, so callers receive no default choice.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How overlapping deficits are combined (file keywords MAXI, DIRE, QUAD).
 */
public enum MultipleDeficitMethod implements Enumerator {
    MAXOP(MultipleDeficitMethod.MAXOP_VALUE, "MAXOP", "Maximum"),
    DIRECT(MultipleDeficitMethod.DIRECT_VALUE, "DIRECT", "Direct sum"),
    QUADRATIC(MultipleDeficitMethod.QUADRATIC_VALUE, "QUADRATIC", "Quadratic sum");


    /**
     * Codes run from 0 to 2 with no gap and in the same order as VALUES_ARRAY, so a constant's
     * code is also its position there.
     */
    public static final int MAXOP_VALUE = 0;

    public static final int DIRECT_VALUE = 1;

    public static final int QUADRATIC_VALUE = 2;

    private static final MultipleDeficitMethod[] VALUES_ARRAY = new MultipleDeficitMethod[]{
            MAXOP,
            DIRECT,
            QUADRATIC,
    };

    public static final List<MultipleDeficitMethod> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static MultipleDeficitMethod get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MultipleDeficitMethod result = VALUES_ARRAY[i];
            // Example: get("Direct sum") returns DIRECT, but get("DIRECT") and get("direct sum")
            // both return null, since only the exact literal matches.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static MultipleDeficitMethod getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MultipleDeficitMethod result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * get(2) returns QUADRATIC, and get(3) or any negative code returns null.
     */
    public static MultipleDeficitMethod get(int value) {
        switch (value) {
            case MAXOP_VALUE:
                return MAXOP;
            case DIRECT_VALUE:
                return DIRECT;
            case QUADRATIC_VALUE:
                return QUADRATIC;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    /**
     * Only the three declarations above call it, since an enum constructor cannot be invoked from
     * elsewhere.
     */
    private MultipleDeficitMethod(int value, String name, String literal) {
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
