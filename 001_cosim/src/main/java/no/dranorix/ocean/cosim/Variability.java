package no.dranorix.ocean.cosim;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the model object '<em><b>Variability</b></em>'.
 */
public enum Variability implements Enumerator {

	/**
	 * The '<em><b>Continuous</b></em>' literal object.
	 * Continuous variability.
	 */
	CONTINUOUS(0, "Continuous", "Continuous"),

	/**
	 * The '<em><b>Fixed</b></em>' literal object.
	 * Fixed variability.
	 */
	FIXED(1, "Fixed", "Fixed"),

	/**
	 * The '<em><b>Tunable</b></em>' literal object.
	 * Tunable variability.
	 */
	TUNABLE(2, "Tunable", "Tunable"),

	/**
	 * The '<em><b>Constant</b></em>' literal object.
	 * Constant variability.
	 */
	CONSTANT(3, "Constant", "Constant"),

	/**
	 * The '<em><b>Discrete</b></em>' literal object.
	 * Discrete variability.
	 */
	DISCRETE(4, "Discrete", "Discrete");

	/**
	 * The '<em><b>Continuous</b></em>' literal value.
	 * Continuous variability.
	 * @see #CONTINUOUS ordinal representation of the literal.
	 * @generated
	 */
	public static final int CONTINUOUS_VALUE = 0;

	/**
	 * The '<em><b>Fixed</b></em>' literal value.
	 * Fixed variability.
	 * @see #FIXED ordinal representation of the literal.
	 * @generated
	 */
	public static final int FIXED_VALUE = 1;

	/**
	 * The '<em><b>Tunable</b></em>' literal value.
	 * Tunable variability.
	 * @see #TUNABLE ordinal representation of the literal.
	 * @generated
	 */
	public static final int TUNABLE_VALUE = 2;

	/**
	 * The '<em><b>Constant</b></em>' literal value.
	 * Constant variability.
	 * @see #CONSTANT ordinal representation of the literal.
	 * @generated
	 */
	public static final int CONSTANT_VALUE = 3;

	/**
	 * The '<em><b>Discrete</b></em>' literal value.
	 * Discrete variability.
	 * @see #DISCRETE ordinal representation of the literal.
	 * @generated
	 */
	public static final int DISCRETE_VALUE = 4;

	/**
	 * An array of all the '<em><b>Variability</b></em>' enumerators.
	 * @generated
	 */
	private static final Variability[] VALUES_ARRAY = new Variability[] { CONTINUOUS, FIXED, TUNABLE, CONSTANT,
			DISCRETE, };

	/**
	 * A public read-only list of all the '<em><b>Variability</b></em>' enumerators.
	 * @generated
	 */
	public static final List<Variability> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Variability</b></em>' enum representation for a given literal.
	 * @param literal the string representation of the enum.
	 * @return the corresponding enum, or <code>null</code> if the enum constant could not be found.
	 * @generated
	 */
	public static Variability get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Variability result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Variability</b></em>' enum representation for a given name.
	 * @param name the name of the enum.
	 * @return the corresponding enum, or <code>null</code> if the enum constant could not be found.
	 * @generated
	 */
	public static Variability getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Variability result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Variability</b></em>' enum representation for a given literal.
	 * @param value the integer value of the enum.
	 * @return the corresponding enum, or <code>null</code> if the enum constant could not be found.
	 * @generated
	 */
	public static Variability get(int value) {
		switch (value) {
			case CONTINUOUS_VALUE:
				return CONTINUOUS;
			case FIXED_VALUE:
				return FIXED;
			case TUNABLE_VALUE:
				return TUNABLE;
			case CONSTANT_VALUE:
				return CONSTANT;
			case DISCRETE_VALUE:
				return DISCRETE;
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
	Variability(int value, String name, String literal) {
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
