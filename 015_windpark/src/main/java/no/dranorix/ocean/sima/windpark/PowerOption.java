/*
 * Encodes whether power is computed as two constants, each with a code, an upper-case name and a
 * display literal. Static lookups map a literal, a name or a code back to the constant and yield
 * null when none fits. The literal lookup works through toString, which is overridden to return
 * the literal.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether power is computed or skipped.
 */
public enum PowerOption implements Enumerator {
    COMP(PowerOption.COMP_VALUE, "COMP", "Compute"),
    SKIP(PowerOption.SKIP_VALUE, "SKIP", "Skip");


    /**
     * Compute is 0 and Skip is 1; get(int) maps these back, and any other number returns null.
     */
    public static final int COMP_VALUE = 0;

    public static final int SKIP_VALUE = 1;

    private static final PowerOption[] VALUES_ARRAY = new PowerOption[]{
            COMP,
            SKIP,
    };

    public static final List<PowerOption> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static PowerOption get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PowerOption result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static PowerOption getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PowerOption result = VALUES_ARRAY[i];
            // Exact, case-sensitive match on the name, so getByName("SKIP") returns SKIP and
            // getByName("Skip") returns null.
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static PowerOption get(int value) {
        switch (value) {
            case COMP_VALUE:
                return COMP;
            case SKIP_VALUE:
                return SKIP;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private PowerOption(int value, String name, String literal) {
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
     * Returns the literal instead of the constant name, so printing COMP shows "Compute" and
     * get(String) can find it again.
     */
    @Override
    public String toString() {
        return literal;
    }

}
