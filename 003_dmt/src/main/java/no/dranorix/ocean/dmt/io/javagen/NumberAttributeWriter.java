/*
 * Emits generated Java that moves a double-valued attribute between a field of the same name and a
 * builder or loader. The plural addNumbers and getNumbers forms are used for arrays.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;

import no.dranorix.ocean.dmt.NumberAttribute;

public class NumberAttributeWriter extends PrimitiveAttributeWriter {

	public NumberAttributeWriter(NumberAttribute attribute) {
		super(attribute, "double", "Double");
	}

	@Override
	void writeBuildMethod(PrintWriter pw) {
		String name = attribute.getName();
		String method = attribute.isArray() ? "addNumbers" : "addNumber";
		// For a single attribute named "depth", this prints builder.addNumber("depth",
		// this.depth); into the output.
		pw.println("builder." + method + "(\"" + name + "\", this." + name + ");");
	}

	@Override
	void writeLoadMethod(PrintWriter pw) {
		String name = attribute.getName();
		if (attribute.isArray()) {
			pw.println("this." + name + ".clear();");
			pw.println("this." + name + ".addAll(loader.getNumbers(\"" + name + "\"));");
		} else {
			// A value missing from the node keeps the field's current value
			pw.println("this." + name + " = loader.getNumber(\"" + name + "\", this." + name + ");");
		}
	}
}
