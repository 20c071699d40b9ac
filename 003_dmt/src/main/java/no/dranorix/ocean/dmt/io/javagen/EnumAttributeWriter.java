/*
 * Generates the field, build and load code for an attribute whose value is a model enum, storing
 * each value by its constant name.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;
import java.util.Collection;

import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.EnumAttribute;

public class EnumAttributeWriter extends PrimitiveAttributeWriter {


	private final String type;
	private final EnumAttribute attr;

	public EnumAttributeWriter(EnumAttribute attribute) {
		// The enum's name serves as the primitive type; the object type is the same name with its
		// first letter upper-cased.
		super(attribute, attribute.getType().getName());
		this.attr = attribute;
		this.type = attribute.getType().getName();
	}

	@Override
	void addImports(String rootPath, Collection<String> imports) {
		// Adds one import: the enum type's dotted full name.
		imports.add(toImportStatement(attr.getType()));
	}


	private String toImportStatement(DmtEnum type) {
		String fullName = type.getFullName(false);
		String qualified = fullName.replaceAll("/", ".");
		return "import "+qualified+";";
	}


	@Override
	void writeField(PrintWriter pw) {
		// Arrays use the base List field. A single value starts at its default constant, e.g. type
		// Color with default RED gives Color.RED.
		if(attribute.isArray()){
			super.writeField(pw);
			return;
		}
		String init  = type + "."+attr.getDefaultAsString();
		pw.println("private " + type + " "+ attr.getName()+ " = " + init+";");
	}

	@Override
	void writeBuildMethod(PrintWriter pw) {
		String name = attribute.getName();

		if(attribute.isArray()){
			// Arrays are written as lists of constant names; on load, valueOf throws for a name
			// the enum lacks.
			pw.println("builder.addStrings(\"" + name + "\", this." + name
					+ ".stream().map(Enum::name).collect(java.util.stream.Collectors.toList()));");
		} else {
			pw.println("builder.addString(\"" + name + "\", this." + name + ".name());");
		}
	}

	@Override
	void writeLoadMethod(PrintWriter pw) {
		String name = attribute.getName();
		if (attribute.isArray()) {
			// Clearing first makes loading replace the list rather than append to it.
			pw.println("this." + name + ".clear();");
			pw.println("this." + name + ".addAll(loader.getStrings(\"" + name + "\").stream().map(" + type
					+ "::valueOf).collect(java.util.stream.Collectors.toList()));");
		} else {
			// A value missing from the node keeps the field's current value
			pw.println("this." + name + " = " + type + ".valueOf(loader.getString(\"" + name + "\", this." + name + ".name()));");
		}
	}

}
