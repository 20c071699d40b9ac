/*
 * Generates the field and accessors for an attribute held as a Java value type, using the
 * primitive type for single values and the object type inside lists. Subclasses may replace any of
 * these steps.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.PrimitiveAttribute;

public abstract class PrimitiveAttributeWriter extends AttributeWriter {

	protected final PrimitiveAttribute attribute;
	private final String pType;
	private final String oType;

	public PrimitiveAttributeWriter(PrimitiveAttribute attribute, String pType, String oType){
		this.attribute = attribute;

		this.pType = pType;
		this.oType = oType;
	}

	public PrimitiveAttributeWriter(PrimitiveAttribute attribute, String pType){
		// The object type comes from upper-casing the first letter, e.g. boolean gives Boolean; a
		// type whose wrapper differs from that needs the three-argument constructor.
		this(attribute, pType, StringUtil.firstToUpper(pType));
	}

	@Override
	void writeField(PrintWriter pw) {

		if(attribute.isArray()){
			pw.println("private List<"+oType+"> "+attribute.getName()+" = new ArrayList<"+oType+">();");
		} else {
			String init = "";
			String sDef = attribute.getDefaultAsString();
			// An empty default leaves the field without an initialiser, so Java's own default
			// value applies.
			if(StringUtil.isNotEmpty(sDef)){
				init = " = " + sDef;
			}
			pw.println("private "+pType+" " + attribute.getName() + init+";");
		}
		
	}

	@Override
	void writeAccessors(PrintWriter pw, boolean isInterface){

		String name = attribute.getName();


		// A non-empty description becomes a Javadoc block above the getter.
		String desc = attribute.getDescription();
		if(StringUtil.isNotEmpty(desc)){
			pw.println("/**");
			pw.println("*\t"+name+": "+desc);
			pw.println("*/");
		}

		String type = null;
		if(attribute.isArray())
			type = "List<"+oType+">";
		else
			type = pType;

		String methodDecl = "public "+type+ " get"+StringUtil.firstToUpper(name)+"()";
		if(isInterface){
			pw.println(methodDecl+";");
		} else {

			pw.println(methodDecl+"{");
			scope(pw, sw->sw.println("return this."+name+";"));
			pw.println("}");
		}


		pw.println("");

		// Lists get only a getter; callers change them through the list it returns.
		if(!attribute.isArray()){
			String method = "public void set"+StringUtil.firstToUpper(name)+"("+type+" "+name+")";

			if(isInterface){
				pw.println(method+";");
			} else {
				pw.println(method+"{");
				scope(pw, sw->sw.println("this."+name +" = " + name+";"));
				pw.println("}");
			}

			pw.println("");
		}
	}
}
