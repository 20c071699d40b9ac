/*
 * Generates the factory class for one model package by filling templates/factory.template from the
 * dmt bundle with named text blocks. The blocks are the imports, one switch case per concrete
 * blueprint, one registration line for this package and each subpackage beneath it, and one static
 * create method per concrete blueprint. Abstract blueprints get no case, no create method and no
 * import. The output file takes the package name with its first letter upper-cased plus
 * Factory.java, inside the given directory.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.BundleFileLocator;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.TemplateWriter;

public class FactoryWriter{

	private final DataModelPackage pkg;

	public FactoryWriter(DataModelPackage pkg){
		this.pkg = pkg;
	}

	public void write(File packageRoot){

		String packageQualifier = pkg.getFullName(false).replace("/", ".");
		String name = StringUtil.firstToUpper(pkg.getName());

		Map<String, String> params = new HashMap<>();
		params.put("name", name);
		params.put("package", packageQualifier);
		params.put("imports", createImports());
		// Cases and registrations are indented two tabs, the create methods one.
		params.put("cases", doublescoped(this::createCases));
		params.put("factories", doublescoped(this::writeFactoryDeclarations));
		params.put("content", scoped(this::writeContent));

		writeTemplate(packageRoot, name, params);
	}

	private String scoped(Consumer<PrintWriter> writer){
		// Captures what the callback prints as a string, with each line indented one tab.
		return StringUtil.writeString(pw->writer.accept(new ScopedWriter(pw)));
	}

	private String doublescoped(Consumer<PrintWriter> writer){
		return scoped(pw -> writer.accept(new ScopedWriter(pw)));
	}

	private void writeFactoryDeclarations(PrintWriter pw) {
		writeFactoryDeclaration(pkg, pw);
	}

	private void createCases(PrintWriter pw) {
		for (Blueprint blueprint : pkg.getBlueprints()) {
			if(!blueprint.isAbstract()){
				// Each case calls a create method emitted by writeContent, so both loops must skip
				// the same blueprints.
				createCase(pw, blueprint.getName());
			}
		}

	}

	private void createCase(PrintWriter pw, String bpName) {
		pw.println("case \""+bpName+"\": {");
		pw.println("\treturn create"+bpName+"();");
		pw.println("}");
	}

	/**
	 * Depth-first: this package is registered under its slash path, then each subpackage in turn.
	 * The package the factory is for registers itself as this; every other package registers its
	 * factory's getInstance().
	 */
	private void writeFactoryDeclaration(DataModelPackage pkg, PrintWriter pw) {
		String className = StringUtil.firstToUpper(pkg.getName())+"Factory";
		String pkgPath = pkg.getFullName(false);

		String instance = className + ".getInstance()";
		if(pkg == this.pkg){
			instance = "this";
		}
		pw.println("factories.put(\""+pkgPath+"\", "+instance+");");

		for (SubPackage subPackage : pkg.getPackages()) {
			writeFactoryDeclaration(subPackage, pw);
		}
	}



	private void writeTemplate(File packageRoot, String name, Map<String, String> params) {
		String className = name + "Factory";
		File srcFile = BundleFileLocator.getBundleResource("no.dranorix.ocean.dmt", "templates/factory.template");
		TemplateWriter writer = new TemplateWriter();
		File destFile = new File(packageRoot, className + ".java");

		writer.write(srcFile, destFile, params);
	}


	private String createImports() {

		// Imports start from the root package, so the factory of every package in the model is
		// imported, not only those of this package's subpackages.
		RootPackage root = pkg.getRootPackage();
		String rootQualifier = root.getFullName(false).replaceAll("/", ".");

		return StringUtil.writeString(pw->{
			pw.println("import "+rootQualifier+".Entity;");
			pw.println("import "+rootQualifier+".EntityFactory;");

			writeFactoryImports(root, pw);
			for (Blueprint bp: pkg.getBlueprints()) {
				if(!bp.isAbstract()){
					pw.println(toImportStatement(bp));
				}
			}
		});
	}

	private void writeFactoryImports(DataModelPackage pkg, PrintWriter pw) {
		String qualifier = pkg.getFullName(false).replaceAll("/", ".");

		String className = StringUtil.firstToUpper(pkg.getName()) +"Factory";

		pw.println("import "+qualifier+"."+className+";");

		for (SubPackage subPackage : pkg.getPackages()) {
			writeFactoryImports(subPackage, pw);
		}
	}

	private void writeContent(PrintWriter pw) {
		for (Blueprint bp: pkg.getBlueprints()) {
			if(!bp.isAbstract()){
				MethodTemplate method = createMethod(bp);
				method.toString(pw);
			}
		}
	}

	private String toImportStatement(Blueprint bp) {

		String fullName = bp.getFullName(false);

		// Inserts impl before the last path segment and appends Impl, so a/b/Foo becomes import
		// a.b.impl.FooImpl;, matching the package and name ClassWriter gives the class.
		List<String> parts = new ArrayList<>(Arrays.asList(fullName.split("/")));

		parts.add(parts.size()-1, "impl");

		return "import "+ListUtils.toString(parts, ".")+"Impl;";
	}

	private MethodTemplate createMethod(Blueprint bp){
		String type = bp.getName();

		// Each create method is static, declared with the interface type, and returns a new
		// instance of the Impl class.
		MethodTemplate method = new MethodTemplate("create"+type, type, pw->pw.println("return new "+type+"Impl();"));
		method.setStatic(true);
		return method;
	}



}
