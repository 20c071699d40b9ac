/*
 * Lists two wake deflection models, each given a code, an upper-case name and a display literal.
 * Lookups by literal and by name walk the private array in order, and the lookup by code uses a
 * switch. Any unmatched key produces null rather than an exception.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Wake deflection model under yaw misalignment (file keywords Jimenez, Bastank).
 */
public enum WakeFlowModel implements Enumerator {
    JIMENEZ(WakeFlowModel.JIMENEZ_VALUE, "JIMENEZ", "Jimenez"),
    BASTANKHAH(WakeFlowModel.BASTANKHAH_VALUE, "BASTANKHAH", "Bastankhah");


    public static final int JIMENEZ_VALUE = 0;

    public static final int BASTANKHAH_VALUE = 1;

    /**
     * Held privately in code order, so JIMENEZ sits at index 0 and BASTANKHAH at index 1, matching
     * their values.
     */
    private static final WakeFlowModel[] VALUES_ARRAY = new WakeFlowModel[]{
            JIMENEZ,
            BASTANKHAH,
    };

    public static final List<WakeFlowModel> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static WakeFlowModel get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            WakeFlowModel result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static WakeFlowModel getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            WakeFlowModel result = VALUES_ARRAY[i];
            // getByName("BASTANKHAH") and get("Bastankhah") both return BASTANKHAH, since name and
            // literal differ only in case here; the comparisons are case sensitive.
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * get(1) returns BASTANKHAH; a code such as 2 has no case and returns null.
     */
    public static WakeFlowModel get(int value) {
        switch (value) {
            case JIMENEZ_VALUE:
                return JIMENEZ;
            case BASTANKHAH_VALUE:
                return BASTANKHAH;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private WakeFlowModel(int value, String name, String literal) {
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
     * Gives the literal, not the constant name, for string conversion, which is what get(String)
     * compares against.
     */
    @Override
    public String toString() {
        return literal;
    }

}
