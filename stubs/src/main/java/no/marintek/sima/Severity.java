/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the Severity enumeration.
 */
package no.marintek.sima;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Severity</b></em>'.
 *
 * @model
 * @generated
 */
public enum Severity implements Enumerator {
	INFO(0, "INFO", "info"),
	WARNING(1, "WARNING", "warning"),
	ERROR(2, "ERROR", "error");

	public static final int INFO_VALUE = 0;
	public static final int WARNING_VALUE = 1;
	public static final int ERROR_VALUE = 2;

	private static final Severity[] VALUES_ARRAY = new Severity[] { INFO, WARNING, ERROR };

	public static final List<Severity> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Severity get(String literal) {
		for (Severity result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Severity getByName(String name) {
		for (Severity result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Severity get(int value) {
		switch (value) {
			case INFO_VALUE: return INFO;
			case WARNING_VALUE: return WARNING;
			case ERROR_VALUE: return ERROR;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Severity(int value, String name, String literal) {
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
} // Severity
