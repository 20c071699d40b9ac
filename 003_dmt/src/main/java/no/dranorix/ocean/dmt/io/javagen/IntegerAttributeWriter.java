/*
 * Emits generated Java for an integer attribute: a builder call that writes the field and loader
 * calls that read it back. The plural method names are used when the attribute is an array.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;

import no.dranorix.ocean.dmt.IntegerAttribute;

public class IntegerAttributeWriter extends PrimitiveAttributeWriter {

	public IntegerAttributeWriter(IntegerAttribute attribute) {
		super(attribute, "int", "Integer");
	}

	@Override
	void writeBuildMethod(PrintWriter pw) {
		String name = attribute.getName();
		String method = attribute.isArray() ? "addIntegers" : "addInteger";
		pw.println("builder." + method + "(\"" + name + "\", this." + name + ");");
	}

	@Override
	void writeLoadMethod(PrintWriter pw) {
		String name = attribute.getName();
		if (attribute.isArray()) {
			// Clearing first makes the loaded list replace what the field already holds, rather
			// than being appended to it.
			pw.println("this." + name + ".clear();");
			pw.println("this." + name + ".addAll(loader.getIntegers(\"" + name + "\"));");
		} else {
			// A value missing from the node keeps the field's current value
			pw.println("this." + name + " = loader.getInteger(\"" + name + "\", this." + name + ");");
		}
	}
}
