/*
 * Stand-in for an attribute value of the host platform's fread parser; the host's code is not here. The
 * value as written in the file, or the grammar's default when the file left it out (isDefault).
 */
package no.marintek.sima.fread.data;

public class FReadAttribute {

	private final String name;
	private final String value;
	private final boolean isDefault;

	public FReadAttribute(String name, String value, boolean isDefault) {
		this.name = name;
		this.value = value;
		this.isDefault = isDefault;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public boolean isDefault() {
		return isDefault;
	}
}
