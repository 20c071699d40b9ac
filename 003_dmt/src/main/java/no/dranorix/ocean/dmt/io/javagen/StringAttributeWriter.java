/*
 * Emits generated Java for a string attribute: the field declaration, a builder call that writes
 * it and loader calls that read it back. Plural methods are used for arrays.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;

import no.dranorix.ocean.dmt.StringAttribute;

public class StringAttributeWriter extends PrimitiveAttributeWriter {

	public StringAttributeWriter(StringAttribute attribute) {
		super(attribute, "String");
	}

	/**
	 * The default of a single string is written as a quoted Java string.
	 */
	@Override
	void writeField(PrintWriter pw) {
		String sDef = attribute.getDefaultAsString();
		// Arrays, and single strings whose default is not set, fall back to the shared field
		// declaration.
		if (attribute.isArray() || sDef == null) {
			super.writeField(pw);
		} else {
			// Backslashes are doubled before quotes are escaped, because the other order would
			// also double the backslash added for each quote. For example, a"b\c becomes a\"b\\c.
			String literal = sDef.replace("\\", "\\\\").replace("\"", "\\\"");
			pw.println("private String " + attribute.getName() + " = \"" + literal + "\";");
		}
	}

	@Override
	void writeBuildMethod(PrintWriter pw) {
		String name = attribute.getName();
		String method = attribute.isArray() ? "addStrings" : "addString";
		pw.println("builder." + method + "(\"" + name + "\", this." + name + ");");
	}

	@Override
	void writeLoadMethod(PrintWriter pw) {
		String name = attribute.getName();
		if (attribute.isArray()) {
			pw.println("this." + name + ".clear();");
			pw.println("this." + name + ".addAll(loader.getStrings(\"" + name + "\"));");
		} else {
			// A value missing from the node keeps the field's current value
			pw.println("this." + name + " = loader.getString(\"" + name + "\", this." + name + ");");
		}
	}
}
