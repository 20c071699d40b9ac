/*
 * Generates the Java lines that move a boolean attribute, single or array, between a generated
 * class's field and a builder or loader. The attribute's name serves as both the field name and
 * the quoted key.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;

import no.dranorix.ocean.dmt.BooleanAttribute;

public class BooleanAttributeWriter extends PrimitiveAttributeWriter {

	public BooleanAttributeWriter(BooleanAttribute attribute) {
		super(attribute, "boolean");
	}

	@Override
	void writeBuildMethod(PrintWriter pw) {
		String name = attribute.getName();
		// For an array attribute named "on", this prints builder.addBooleans("on", this.on); into
		// the output.
		String method = attribute.isArray() ? "addBooleans" : "addBoolean";
		pw.println("builder." + method + "(\"" + name + "\", this." + name + ");");
	}

	@Override
	void writeLoadMethod(PrintWriter pw) {
		String name = attribute.getName();
		if (attribute.isArray()) {
			pw.println("this." + name + ".clear();");
			pw.println("this." + name + ".addAll(loader.getBooleans(\"" + name + "\"));");
		} else {
			// A value missing from the node keeps the field's current value
			pw.println("this." + name + " = loader.getBoolean(\"" + name + "\", this." + name + ");");
		}
	}
}
