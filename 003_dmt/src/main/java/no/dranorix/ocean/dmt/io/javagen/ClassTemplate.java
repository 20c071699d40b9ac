package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Collects import lines and method templates and prints them as a Java class. The import set
 * removes duplicates and keeps insertion order.
 */
public class ClassTemplate {

	private final String className;
	private final String packageQualifier;
	private final Set<String> imports= new LinkedHashSet<>();
	private final List<MethodTemplate> methods= new ArrayList<>();

	public ClassTemplate(String name, String packageQualifier) {
		this.className= name;
		this.packageQualifier= packageQualifier;
	}

	/**
	 * Prints the package, the imports verbatim (so each must be a full statement), the class
	 * header, then each method through a ScopedWriter, then the closing brace.
	 */
	public void toString(PrintWriter pw) {
		pw.println("package "+packageQualifier+";");
		pw.println();
		imports.forEach(pw::println);
		pw.println();
		pw.println("public class "+className+" {");
		pw.println();
		methods.forEach(m->toString(pw, m));
		pw.println("}");
	}

	private void toString(PrintWriter pw, MethodTemplate method) {
		scope(pw, sw->method.toString(sw));
	}

	private void scope(PrintWriter pw, Consumer<PrintWriter> scope) {
		scope.accept(new ScopedWriter(pw));
	}

	public void addImport(String sImport) {
		this.imports.add(sImport);
	}

	public void addMethod(MethodTemplate method) {
		methods.add(method);
	}

}
