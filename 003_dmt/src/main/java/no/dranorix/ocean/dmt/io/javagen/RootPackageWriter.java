/*
 * Writes the two interfaces shared by a generated model into the root package directory. Entity
 * has build and load methods over a NodeBuilder and a NodeLoader, and EntityFactory has a generic
 * create by type name. Blueprint interfaces without supertypes extend Entity, and each package
 * factory imports both.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.File;
import java.io.PrintWriter;
import java.util.function.Consumer;

import no.marintek.sima.model.utility.FileUtil;
import no.dranorix.ocean.dmt.RootPackage;

public class RootPackageWriter {


	private final RootPackage pkg;

	public RootPackageWriter(RootPackage pkg){
		this.pkg = pkg;
	}


	public void write(File packageRoot){

		// Each file is named after the public interface it contains, as Java requires.
		FileUtil.writeTo(new File(packageRoot, "Entity.java"), this::writeEntity);
		FileUtil.writeTo(new File(packageRoot, "EntityFactory.java"), this::writeEntityFactory);
	}


	private void writeEntity(PrintWriter pw) {
		String path = pkg.getFullName(false);
		String packageQualifier = path.replace("/", ".");

		pw.println("package "+packageQualifier+";");
		pw.println();

		pw.println("import no.dranorix.ocean.dmt.io.NodeBuilder;");
		pw.println("import no.dranorix.ocean.dmt.io.NodeLoader;");
		pw.println();

		pw.println("public interface Entity {");

		pw.println();
		scope(pw, sw->sw.println("public void build(NodeBuilder builder);"));
		pw.println();
		scope(pw, sw->sw.println("public void load(NodeLoader loader);"));

		pw.println();
		pw.println("}");
	}

	private void writeEntityFactory(PrintWriter pw) {
		String path = pkg.getFullName(false);
		String packageQualifier = path.replace("/", ".");

		pw.println("package "+packageQualifier+";");
		pw.println();

		pw.println("public interface EntityFactory {");

		pw.println();

		// T is inferred at the call site, so callers receive the entity type they assign to
		// without writing a cast.
		scope(pw, sw->sw.println("<T extends Entity> T create(String type);"));
		pw.println();
		pw.println("}");

	}

	private void scope(PrintWriter pw, Consumer<PrintWriter> scope){
		scope.accept(new ScopedWriter(pw));
	}


}
