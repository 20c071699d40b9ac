/*
 * Generates Java source for one blueprint, either as an interface or as its implementing class,
 * depending on the constructor flag. write turns the blueprint's slash-separated package path into
 * the package line and the type names. It picks one AttributeWriter per attribute and gathers
 * imports from those writers, the extended blueprints and the list helpers. It then prints the
 * imports, the type header, the fields (class only) and the accessors, and for a class the build
 * and load methods, all driven by the same list of attribute writers. Nested output goes through
 * ScopedWriter, so each level gains a tab.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.BooleanAttribute;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.EnumAttribute;
import no.dranorix.ocean.dmt.IntegerAttribute;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.StringAttribute;

public class ClassWriter {

	/**
	 * True emits the interface named after the blueprint; false emits a class named with an Impl
	 * suffix in the impl subpackage.
	 */
	private final boolean isInterface;

	public ClassWriter(boolean isInteface){
		this.isInterface = isInteface;
	}


	/**
	 * Filled by write, one entry per attribute, and read back when writing fields, accessors and
	 * the build and load bodies.
	 */
	private final List<AttributeWriter> aTemplates = new ArrayList<>();

	public void write(Blueprint bp, PrintWriter pw) {

		boolean isClass = !isInterface;

		DataModelPackage pkg = bp.getPackage();
		// The root package's dotted path locates the shared Entity interface used when the
		// blueprint has no supertype.
		RootPackage root = (RootPackage)MOAOUtil.findMOAOorParentOfClass(pkg, RootPackage.class);
		String rootPath = root.getFullName(false).replace("/", ".");

		// A full name such as a/b becomes the qualifier a.b.
		String path = pkg.getFullName(false);
		String packageQualifier = path.replace("/", ".");

		String interfaceName = bp.getName();

		String className = interfaceName;
		if(isClass){
			className = className + "Impl";
		}


		if(isClass){
			pw.println("package "+packageQualifier+".impl;");
		} else {
			pw.println("package "+packageQualifier+";");
		}
		pw.println();

		Set<String> imports = new LinkedHashSet<>();

		// The class is written from getAllAttributes and the interface from getAttributes, so the
		// two can emit different members.
		Collection<Attribute> attributes = isClass? bp.getAllAttributes() : bp.getAttributes();
		for (Attribute attribute : attributes) {
			// findTemplate throws IllegalArgumentException for an unsupported attribute kind,
			// which aborts the whole write.
			AttributeWriter aTemplate = findTemplate(attribute);
			if(aTemplate != null){
				aTemplates.add(aTemplate);
				aTemplate.addImports(rootPath, imports);
			}
		}

		// Any array attribute needs List; the class also needs ArrayList for its field
		// initialisers, and Collectors only when an array attribute holds blueprints.
		boolean hasArray = hasArray(attributes);
		if(hasArray){
			imports.add("import java.util.List;");
			if(isClass){
				imports.add("import java.util.ArrayList;");

				if(hasBlueprints(attributes)){
					imports.add("import java.util.stream.Collectors;");
				}
			}
		}

		// Supertypes are kept in insertion order without duplicates: a class implements its own
		// interface first, then the extensions.
		Set<String> sExts = new LinkedHashSet<>();
		if(isClass){
			sExts.add(bp.getName());
			imports.add(toImportStatement(bp));
		}

		for (Blueprint ext : bp.getExtensions()) {
			sExts.add(ext.getName());
			imports.add(toImportStatement(ext));
		}

		// The list can be empty only for an interface with no extensions, because a class always
		// lists its own interface; such an interface extends Entity.
		if(sExts.isEmpty()){
			sExts.add("Entity");

			imports.add("import "+rootPath+".Entity;");
		}

		// These imports are printed before the collected set and only for classes, the only output
		// that references NodeBuilder and NodeLoader.
		if(isClass){
			pw.println("import no.dranorix.ocean.dmt.io.NodeBuilder;");
			pw.println("import no.dranorix.ocean.dmt.io.NodeLoader;");
		}


		imports.forEach(pw::println);

		pw.println();

		String extensions = ListUtils.toString(sExts, ",");

		if(isInterface){
			pw.println("public interface "+className+ " extends "+ extensions +"{");
		} else {
			String modifier = "";
			// An abstract blueprint yields an abstract class, which FactoryWriter also skips when
			// generating create methods.
			if(bp.isAbstract()){
				modifier = "abstract ";
			}
			pw.println("public "+modifier+"class "+className+ " implements "+ extensions +"{");
		}

		if(isClass){
			pw.println();
			// TYPE holds the blueprint's slash-separated full name; the generated build writes it
			// and the generated load checks it.
			scope(pw, sw ->
					sw.println("private static final String TYPE = \""+bp.getFullName(false)+"\";"));
		}


		pw.println();
		if(!isInterface){
			aTemplates.forEach(aTemplate->scope(pw, aTemplate::writeField));
			pw.println();
		}

		// Accessors are written for both kinds; the flag reduces them to signatures in the
		// interface.
		aTemplates.forEach(aTemplate->scope(pw, sw->aTemplate.writeAccessors(sw, isInterface)));

		if(isClass){
			scope(pw, this::writeBuildMethod);
			scope(pw, this::writeLoadMethod);
		}


		pw.println("}");
	}

	/**
	 * The body is one tab deeper; it sets the type first, then each attribute writer adds its own
	 * value.
	 */
	private void writeBuildMethod(PrintWriter sw) {
		sw.println("@Override");
		sw.println("public void build(NodeBuilder builder) {");

		scope(sw, this::writeBuildMethodBody);

		sw.println("}");
	}

	private void writeLoadMethod(PrintWriter sw) {
		sw.println("@Override");
		sw.println("public void load(NodeLoader loader) {");

		scope(sw, this::writeLoadMethodBody);

		sw.println("}");
	}

	private String toImportStatement(Blueprint ext) {
		return "import "+qualifiedName(ext)+";";
	}

	private String qualifiedName(Blueprint ext){
		String fullName = ext.getFullName(false);
		return fullName.replaceAll("/", ".");
	}

	/**
	 * True only for an array of blueprint values; this decides the Collectors import.
	 */
	private boolean hasBlueprints(Collection<Attribute> attributes) {
		for (Attribute attribute : attributes) {
			if(attribute instanceof BlueprintAttribute && attribute.isArray()){
				return true;
			}
		}
		return false;
	}



	private void writeBuildMethodBody(PrintWriter pw) {
		pw.println("builder.setType(TYPE);");

		aTemplates.forEach(aTemplate->aTemplate.writeBuildMethod(pw));

	}

	/**
	 * The generated load throws on a type mismatch before any attribute is read, so a mismatched
	 * node leaves the object unchanged.
	 */
	private void writeLoadMethodBody(PrintWriter pw) {

		pw.println("String type = loader.getType();");
		pw.println("if(!TYPE.equals(type)){");
		pw.println("\tthrow new IllegalStateException(\"Expected type \" + TYPE + \" but found \"+type);");
		pw.println("}");

		aTemplates.forEach(aTemplate->aTemplate.writeLoadMethod(pw));
	}

	private boolean hasArray(Collection<Attribute> attributes) {
		for (Attribute attribute : attributes) {
			if(attribute.isArray()){
				return true;
			}
		}
		return false;
	}


	/**
	 * The first matching instanceof wins, so if one attribute kind subclasses another, the order
	 * of these checks decides its writer.
	 */
	private AttributeWriter findTemplate(Attribute attribute) {
		if(attribute instanceof StringAttribute){
			return new StringAttributeWriter((StringAttribute)attribute);
		} else if(attribute instanceof NumberAttribute){
			return new NumberAttributeWriter((NumberAttribute)attribute);
		} else if(attribute instanceof IntegerAttribute){
			return new IntegerAttributeWriter((IntegerAttribute)attribute);
		} else if(attribute instanceof BooleanAttribute){
			return new BooleanAttributeWriter((BooleanAttribute)attribute);
		} else if(attribute instanceof BlueprintAttribute){
			return new BlueprintAttributeWriter((BlueprintAttribute)attribute);
		} else if(attribute instanceof EnumAttribute){
			return new EnumAttributeWriter((EnumAttribute)attribute);
		}
		throw new IllegalArgumentException("Not supported: " + attribute.getClass().getName());
	}

	/**
	 * Everything the callback prints goes through a ScopedWriter around pw and is therefore
	 * indented one tab deeper.
	 */
	private void scope(PrintWriter pw, Consumer<PrintWriter> scope){
		scope.accept(new ScopedWriter(pw));
	}
}
