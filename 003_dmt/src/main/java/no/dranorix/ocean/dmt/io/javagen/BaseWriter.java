/*
 * Base for code writers: an import hook that adds nothing unless overridden, and a helper passing
 * a ScopedWriter around the output.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.function.Consumer;

public abstract class BaseWriter {

	void addImports(String rootPath, Collection<String> imports) {
	}

	protected void scope(PrintWriter pw, Consumer<PrintWriter> scope) {
		scope.accept(new ScopedWriter(pw));
	}

}
