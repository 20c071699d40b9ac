/*
 * Names three near wake length models, each carrying a code, an upper-case name and a display
 * literal. Any of those keys can be turned back into a constant: literals and names by a scan of
 * the private array, codes by a switch. When a key matches nothing, the lookup returns null.
 */
package no.dranorix.ocean.sima.windpark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Model for the near wake length (file keywords AINS, VERM, SORE).
 */
public enum NearWakeLengthModel implements Enumerator {
    /**
     * The codes are named through the type because they are declared later; being compile-time
     * constants they are inlined, so the references give 0, 1 and 2.
     */
    ROTOR_DIAMETERS(NearWakeLengthModel.ROTOR_DIAMETERS_VALUE, "ROTOR_DIAMETERS", "Rotor diameters"),
    VERMEULEN(NearWakeLengthModel.VERMEULEN_VALUE, "VERMEULEN", "Vermeulen"),
    SORENSEN(NearWakeLengthModel.SORENSEN_VALUE, "SORENSEN", "Sorensen");


    public static final int ROTOR_DIAMETERS_VALUE = 0;

    public static final int VERMEULEN_VALUE = 1;

    public static final int SORENSEN_VALUE = 2;

    private static final NearWakeLengthModel[] VALUES_ARRAY = new NearWakeLengthModel[]{
            ROTOR_DIAMETERS,
            VERMEULEN,
            SORENSEN,
    };

    /**
     * Unmodifiable list over the array, so changing it throws UnsupportedOperationException.
     */
    public static final List<NearWakeLengthModel> VALUES = Collections
            .unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches the display literal. Returns null when nothing matches.
     */
    public static NearWakeLengthModel get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NearWakeLengthModel result = VALUES_ARRAY[i];
            // The literal "Rotor diameters" differs in case and spacing from the name
            // "ROTOR_DIAMETERS", so each lookup needs its own exact spelling to find this
            // constant.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the constant name. Returns null when nothing matches.
     */
    public static NearWakeLengthModel getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            NearWakeLengthModel result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Codes outside 0 to 2 fall through the switch, so get(7) returns null rather than a default
     * model.
     */
    public static NearWakeLengthModel get(int value) {
        switch (value) {
            case ROTOR_DIAMETERS_VALUE:
                return ROTOR_DIAMETERS;
            case VERMEULEN_VALUE:
                return VERMEULEN;
            case SORENSEN_VALUE:
                return SORENSEN;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private NearWakeLengthModel(int value, String name, String literal) {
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
