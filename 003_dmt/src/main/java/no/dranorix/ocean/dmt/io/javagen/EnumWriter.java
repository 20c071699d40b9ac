/*
 * Generates a Java enum from a model enum, with one constant per literal named by its value and
 * carrying its label, plus a final label field, a constructor and getLabel. Constants are
 * separated by commas and the last ends with a semicolon, so the members that follow can be
 * declared.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;

import org.eclipse.emf.common.util.EList;

public class EnumWriter extends BaseWriter{

	public void write(DmtEnum dEnum, PrintWriter pw){
		DataModelPackage pkg = dEnum.getPackage();

		String path = pkg.getFullName(false);
		String packageQualifier = path.replace("/", ".");

		String className = StringUtil.firstToUpper(dEnum.getName());

		pw.println("package "+packageQualifier+";");
		pw.println();

		pw.println("public enum "+ className+ " {");

		pw.println();

		scope(pw, sw->{

			EList<DmtEnumLiteral> literals = dEnum.getLiterals();
			for(int i=0; i<literals.size();i++){
				DmtEnumLiteral lit = literals.get(i);
				if(i<literals.size()-1)
					sw.println(toEnumLiteral(lit)+",");
				else
					sw.println(toEnumLiteral(lit)+";");
			}

			sw.println();

			sw.println("private final String label;");

			sw.println();

			sw.println(className+"(String label) {");
			sw.println("\tthis.label = label;");
			sw.println("}");

			// Make a getLabel() method
			sw.println("public String getLabel() {");
			sw.println("\treturn this.label;");
			sw.println("}");
		});


		pw.println("}");

	}
	private String toEnumLiteral(DmtEnumLiteral literal) {
		// Backslashes are escaped before quotes so the backslashes added for quotes are not
		// doubled, e.g. a"b becomes a\"b; a null label becomes the text null.
		String label = String.valueOf(literal.getLabel()).replace("\\", "\\\\").replace("\"", "\\\"");
		return literal.getValue()+"(\""+label+"\")";
	}


}
