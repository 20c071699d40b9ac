/*
 * Enumerates the four viscosity filter variants as an EMF Enumerator, each with an int value, a
 * name and a descriptive literal. Lookups by literal, name or int return null when nothing
 * matches. Unlike the scaling and stability enums, the int values start at 1, so no constant has
 * the value 0.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ViscosityFilter implements Enumerator {
    MADSEN(ViscosityFilter.MADSEN_VALUE, "MADSEN", "Based on Madsen"),
    LARSEN(ViscosityFilter.LARSEN_VALUE, "LARSEN", "Based on Larsen"),
    KECK(ViscosityFilter.KECK_VALUE, "KECK", "Based on Keck"),
    IEC19(ViscosityFilter.IEC19_VALUE, "IEC19", "Based on IEC 61400-1:2019");


    /**
     * Numbering starts at 1, so get(0) matches no switch case and returns null, not MADSEN.
     */
    public static final int MADSEN_VALUE = 1;

    public static final int LARSEN_VALUE = 2;

    public static final int KECK_VALUE = 3;

    public static final int IEC19_VALUE = 4;

    private static final ViscosityFilter[] VALUES_ARRAY = new ViscosityFilter[]{
            MADSEN,
            LARSEN,
            KECK,
            IEC19,
    };

    public static final List<ViscosityFilter> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the full descriptive literal through toString(), not the constant name. Passing the
     * bare constant name returns null; use getByName for that form.
     */
    public static ViscosityFilter get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ViscosityFilter result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ViscosityFilter getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ViscosityFilter result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Any value other than 1 to 4 falls through to null.
     */
    public static ViscosityFilter get(int value) {
        switch (value) {
            case MADSEN_VALUE:
                return MADSEN;
            case LARSEN_VALUE:
                return LARSEN;
            case KECK_VALUE:
                return KECK;
            case IEC19_VALUE:
                return IEC19;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private ViscosityFilter(int value, String name, String literal) {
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
