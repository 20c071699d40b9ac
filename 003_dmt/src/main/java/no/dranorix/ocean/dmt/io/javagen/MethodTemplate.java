/*
 * Holds a public, optionally static, parameterless method and prints it. The method body comes
 * from a callback and is indented one tab by a ScopedWriter. The two-argument constructor gives a
 * void return type.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;
import java.util.function.Consumer;

import no.marintek.sima.utils.StringUtil;

public class MethodTemplate {

	private final String name;
	private final String returnType;
	private final Consumer<PrintWriter> body;
	private boolean isStatic;

	public MethodTemplate(String name, Consumer<PrintWriter> body){
		this(name, "void", body);
	}

	public MethodTemplate(String name, String returnType, Consumer<PrintWriter> body) {
		this.name = name;
		this.returnType = returnType;
		this.body = body;
	}

	@Override
	public String toString() {
		// Renders to a string through the PrintWriter overload.
		return StringUtil.writeString(pw->toString(pw));
	}

	public void toString(PrintWriter pw) {

		pw.print("public ");
		if(isStatic){
			pw.print("static ");
		}
		pw.println(returnType + " " + name+"(){");
		scope(pw, sw -> createMethodBody(sw));

		pw.println("}");
	}

	private void createMethodBody(PrintWriter pw) {
		body.accept(pw);
	}

	private void scope(PrintWriter pw, Consumer<PrintWriter> scope){
		scope.accept(new ScopedWriter(pw));
	}

	public void setStatic(boolean isStatic) {
		this.isStatic = isStatic;
	}
}
