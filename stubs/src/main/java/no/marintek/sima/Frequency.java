/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the Frequency enumeration.
 */
package no.marintek.sima;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Frequency</b></em>'.
 *
 * @model
 * @generated
 */
public enum Frequency implements Enumerator {
	HZ(0, "HZ", "hz"),
	RAD(1, "RAD", "rad"),
	PERIOD(2, "PERIOD", "period");

	public static final int HZ_VALUE = 0;
	public static final int RAD_VALUE = 1;
	public static final int PERIOD_VALUE = 2;

	private static final Frequency[] VALUES_ARRAY = new Frequency[] { HZ, RAD, PERIOD };

	public static final List<Frequency> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Frequency get(String literal) {
		for (Frequency result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Frequency getByName(String name) {
		for (Frequency result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Frequency get(int value) {
		switch (value) {
			case HZ_VALUE: return HZ;
			case RAD_VALUE: return RAD;
			case PERIOD_VALUE: return PERIOD;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Frequency(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
} // Frequency
