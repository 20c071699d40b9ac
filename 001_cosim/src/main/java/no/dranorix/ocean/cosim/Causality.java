package no.dranorix.ocean.cosim;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the model object '<em><b>Causality</b></em>'.
 */
public enum Causality implements Enumerator {

	/**
	 * The '<em><b>Local</b></em>' literal object.
	 * Local causality.
	 */
	LOCAL(0, "Local", "Local"),

	/**
	 * The '<em><b>Parameter</b></em>' literal object.
	 * Parameter causality.
	 */
	PARAMETER(1, "Parameter", "Parameter"),

	/**
	 * The '<em><b>Input</b></em>' literal object.
	 * Input causality.
	 */
	INPUT(2, "Input", "Input"),

	/**
	 * The '<em><b>Output</b></em>' literal object.
	 * Output causality.
	 */
	OUTPUT(3, "Output", "Output"),

	/**
	 * The '<em><b>Calculated Parameter</b></em>' literal object.
	 * Calculated parameter.
	 */
	CALCULATED_PARAMETER(4, "CalculatedParameter", "Calculated Parameter"),

	/**
	 * The '<em><b>Independent</b></em>' literal object.
	 * Independent variable.
	 */
	INDEPENDENT(5, "Independent", "Independent");

	/**
	 * The '<em><b>Local</b></em>' literal value.
	 * Local causality.
	 * @see #LOCAL ordinal representation of the literal.
	 * @generated
	 */
	public static final int LOCAL_VALUE = 0;

	/**
	 * The '<em><b>Parameter</b></em>' literal value.
	 * Parameter causality.
	 * @see #PARAMETER ordinal representation of the literal.
	 * @generated
	 */
	public static final int PARAMETER_VALUE = 1;

	/**
	 * The '<em><b>Input</b></em>' literal value.
	 * Input causality.
	 * @see #INPUT ordinal representation of the literal.
	 * @generated
	 */
	public static final int INPUT_VALUE = 2;

	/**
	 * The '<em><b>Output</b></em>' literal value.
	 * Output causality.
	 * @see #OUTPUT ordinal representation of the literal.
	 * @generated
	 */
	public static final int OUTPUT_VALUE = 3;

	/**
	 * The '<em><b>Calculated Parameter</b></em>' literal value.
	 * Calculated parameter.
	 * @see #CALCULATED_PARAMETER ordinal representation of the literal.
	 * @generated
	 */
	public static final int CALCULATED_PARAMETER_VALUE = 4;

	/**
	 * The '<em><b>Independent</b></em>' literal value.
	 * Independent variable.
	 * @see #INDEPENDENT ordinal representation of the literal.
	 * @generated
	 */
	public static final int INDEPENDENT_VALUE = 5;

	/**
	 * An array of all the '<em><b>Causality</b></em>' enumerators.
	 * @generated
	 */
	private static final Causality[] VALUES_ARRAY = new Causality[] { LOCAL, PARAMETER, INPUT, OUTPUT,
			CALCULATED_PARAMETER, INDEPENDENT, };

	/**
	 * A public read-only list of all the '<em><b>Causality</b></em>' enumerators.
	 * @generated
	 */
	public static final List<Causality> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Causality</b></em>' enum representation for a given literal.
	 * @param literal the string representation of the enum.
	 * @return the corresponding enum, or <code>null</code> if the enum constant could not be found.
	 * @generated
	 */
	public static Causality get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Causality result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Causality</b></em>' enum representation for a given name.
	 * @param name the name of the enum.
	 * @return the corresponding enum, or <code>null</code> if the enum constant could not be found.
	 * @generated
	 */
	public static Causality getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Causality result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Causality</b></em>' enum representation for a given literal.
	 * @param value the integer value of the enum.
	 * @return the corresponding enum, or <code>null</code> if the enum constant could not be found.
	 * @generated
	 */
	public static Causality get(int value) {
		switch (value) {
			case LOCAL_VALUE:
				return LOCAL;
			case PARAMETER_VALUE:
				return PARAMETER;
			case INPUT_VALUE:
				return INPUT;
			case OUTPUT_VALUE:
				return OUTPUT;
			case CALCULATED_PARAMETER_VALUE:
				return CALCULATED_PARAMETER;
			case INDEPENDENT_VALUE:
				return INDEPENDENT;
		}
		return null;
	}

	/**
	 * The integer representation of the enum.
	 * @generated
	 */
	private final int value;

	/**
	 * The name of the enum.
	 * @generated
	 */
	private final String name;

	/**
	 * The literal the enum.
	 * @generated
	 */
	private final String literal;

	/**
	 * Private constructor for adding a value to the enum.
	 * @param value @code int representaiton of the enum
	 * @param name the name of the enum
	 * @param literal the literal of the enum
	 * @generated
	 */
	Causality(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * {@inheritDoc}
	 * @generated
	 */
	public int getValue() {
		return value;
	}

	/**
	 * {@inheritDoc}
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * {@inheritDoc}
	 * @generated
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enum.
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
}
