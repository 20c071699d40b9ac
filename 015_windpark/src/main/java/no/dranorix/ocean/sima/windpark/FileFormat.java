/*
 * The two result file formats as an EMF Enumerator, each with an int value, a constant name and a
 * display literal. A constant can be found by literal, by name or by int value, and each lookup
 * returns null when nothing matches.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Format of a result file.
 */
public enum FileFormat implements Enumerator {
    BINARY(FileFormat.BINARY_VALUE, "BINARY", "Binary"),
    ASCII(FileFormat.ASCII_VALUE, "ASCII", "ASCII");


    public static final int BINARY_VALUE = 0;

    public static final int ASCII_VALUE = 1;

    /**
     * BINARY at index 0 and ASCII at index 1, matching their values.
     */
    private static final FileFormat[] VALUES_ARRAY = new FileFormat[]{
            BINARY,
            ASCII,
    };

    /**
     * Read-only view over VALUES_ARRAY; changing it throws UnsupportedOperationException.
     */
    public static final List<FileFormat> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static FileFormat get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FileFormat result = VALUES_ARRAY[i];
            // Uses toString, the literal, so get("Binary") finds BINARY but get("BINARY") returns
            // null; for ASCII the name and the literal are the same.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static FileFormat getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            FileFormat result = VALUES_ARRAY[i];
            // getByName("ASCII") finds ASCII, and a null name returns null.
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static FileFormat get(int value) {
        // get(0) gives BINARY; any other value besides 1 returns null.
        switch (value) {
            case BINARY_VALUE:
                return BINARY;
            case ASCII_VALUE:
                return ASCII;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private FileFormat(int value, String name, String literal) {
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
        // Returns the literal, not the constant name, which the literal lookup relies on.
        return literal;
    }

}
