/*
 * Holds two wind choices, each with a fixed int code, an upper-case name and a display literal,
 * and converts any of those three keys back to the constant. The string lookups walk a private
 * array in declaration order, and the int lookup uses a switch on the codes. An unknown key gives
 * null rather than an exception.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Wind seen by the deficit computation: ambient (AMBIE) or incoming (INCOM).
 */
public enum IncomingWind implements Enumerator {
    AMBIENT(IncomingWind.AMBIENT_VALUE, "AMBIENT", "Ambient"),
    INCOMING(IncomingWind.INCOMING_VALUE, "INCOMING", "Incoming");


    public static final int AMBIENT_VALUE = 0;

    public static final int INCOMING_VALUE = 1;

    /**
     * Kept in declaration order, so each constant's position equals its int value; it stays
     * private, and only the read-only view below is shared.
     */
    private static final IncomingWind[] VALUES_ARRAY = new IncomingWind[]{
            AMBIENT,
            INCOMING,
    };

    /**
     * Read-only view over the array: add, remove or set calls on it throw
     * UnsupportedOperationException.
     */
    public static final List<IncomingWind> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static IncomingWind get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            IncomingWind result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static IncomingWind getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            IncomingWind result = VALUES_ARRAY[i];
            // Compares with the name field, e.g. "INCOMING", never the literal "Incoming"; the
            // match is case sensitive, so "incoming" returns null.
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static IncomingWind get(int value) {
        switch (value) {
            case AMBIENT_VALUE:
                return AMBIENT;
            case INCOMING_VALUE:
                return INCOMING;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private IncomingWind(int value, String name, String literal) {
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
