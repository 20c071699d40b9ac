/*
 * Emits Java source fragments for an attribute whose type is another blueprint. The type text is
 * fixed in the constructor: the simple type name, wrapped in List<> for arrays. The write methods
 * print a field, accessors, build code and load code into the given writer. The emitted text uses
 * List, ArrayList, Collectors, NodeBuilder and the variables builder and loader, which the
 * surrounding generated code must provide.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;

import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.RootPackage;

public class BlueprintAttributeWriter extends AttributeWriter {

	private final BlueprintAttribute attr;
	final private String type;

	@Override 
	void addImports(String rootPath, Collection<String> imports) {
		if(attr.isExternal()) {
			String ref= attr.getReference();
			Path p= Paths.get(ref);
			// The last path segment is the type name. For example, "a/b/Pipe" gives "Pipe" and the
			// import "import a.b.Pipe;". The name Entity is instead imported from rootPath.
			String extName= p.getName(p.getNameCount()-1).toString();
			if("Entity".equals(extName)) {
				imports.add("import "+ rootPath+".Entity;");
				return;
			}
			imports.add("import "+ref.replaceAll("/", ".")+";");
		} else {
			Blueprint bp= attr.getType();
			imports.add(toImportStatement(bp));
			// The attribute must sit under a RootPackage. For a root named "marine", this imports
			// rootPath + ".MarineFactory".
			RootPackage root= (RootPackage) MOAOUtil.findParentOfClass(attr, RootPackage.class);
			String factoryImp= rootPath+"."+StringUtil.firstToUpper(root.getName())+"Factory";
			imports.add("import "+factoryImp+";");
		}
	}

	private String getFactoryName() {
		RootPackage root= (RootPackage) MOAOUtil.findParentOfClass(attr, RootPackage.class);
		return StringUtil.firstToUpper(root.getName())+"Factory";
	}

	private String toImportStatement(Blueprint ext) {
		return "import "+qualifiedName(ext)+";";
	}

	private String qualifiedName(Blueprint ext) {
		String fullName= ext.getFullName(false);
		return fullName.replaceAll("/", ".");
	}

	public BlueprintAttributeWriter(BlueprintAttribute attribute) {
		this.attr= attribute;
		String stype= findType(attribute);
		this.type= attribute.isArray() ? 
				"List<"+stype+">" : stype;
	}

	private String findType(BlueprintAttribute attribute) {
		Blueprint blueprint= attribute.getType();
		// For an external attribute, the name comes from its reference; getType() is used only for
		// resolved ones.
		if(attribute.isExternal()) {
			String ref= attribute.getReference();
			Path path= Paths.get(ref);
			return path.getName(path.getNameCount()-1).toString();			
		}
		return blueprint.getName();
	}

	@Override
	void writeField(PrintWriter pw) {
		String stype= findType(attr);
		if(attr.isArray()) {
			// Array fields start as an empty ArrayList, so generated getters do not return null
			// for lists.
			pw.println("private "+type+" "+attr.getName()+" = new ArrayList<"+stype+">();");
		} else {
			pw.println("private "+type+" "+attr.getName()+";");			
		}
	}

	@Override
	void writeAccessors(PrintWriter pw, boolean isInterface) {
		String name= attr.getName();
		String desc= attr.getDescription();
		if(StringUtil.isNotEmpty(desc)) {
			pw.println("/**");
			pw.println("*\t"+name+": "+desc);
			pw.println("*/");
		}
		pw.print("public "+type+" get"+
				StringUtil.firstToUpper(name)+"()");
		if(isInterface) {
			pw.println(";");
		} else {
			pw.println("{");
			scope(pw, sw->{
				sw.println("return this."+name+";");
			});
			pw.println("}");
		}
		pw.println("");
		// Arrays get no setter; callers modify the list returned by the getter.
		if(!attr.isArray()) {
			pw.print("public void set"+StringUtil.firstToUpper(name)+"("+
					type+" "+name+")");
			if(isInterface) {
				pw.println(";");
			} else {
				pw.println("{");
				scope(pw, sw->{
					sw.println("this."+name+" = "+name+";");
				});
				pw.println("}");				
			}
			pw.println("");
		}
	}

	@Override
	void writeBuildMethod(PrintWriter pw) {
		String name= attr.getName();
		if(attr.isArray()) {
			pw.println("builder.addNodes(\""+name+"\").addAll("+
					"this."+name+".stream()"+
					".map(value->{");
			scope(pw, sw->{
				sw.println("NodeBuilder ab = builder.addNode();");
				sw.println("value.build(ab);");
				sw.println("return ab;");
			});
			pw.println("}).collect(Collectors.toList()));");
			
		} else {
			// The generated build code skips a null single value instead of writing an empty node.
			pw.println("if(this."+name+"!=null){");
			scope(pw, sw->{
				sw.println("this."+name+".build(builder.addNode(\""+name+"\"));");				
			});
			pw.println("}");
		}
	}

	@Override
	void writeLoadMethod(PrintWriter pw) {
		String name= attr.getName();
		final String type= attr.getDMTType();
		String factoryName= getFactoryName();

		if(attr.isArray()) {
			// The generated load code clears or nulls the field first, so a reload does not keep
			// old values. The factory creates each entity from node.getType(). For a single value,
			// the last loaded node wins.
			pw.println("this."+name+".clear();");
			pw.println("loader.getNodes(\""+name+"\", node->{");
			scope(pw, sw->{
				sw.println(type+" entity = "+factoryName+".getInstance().create(node.getType());");
				sw.println("entity.load(node);");
				sw.println("this."+name+".add(entity);");
			});
			pw.println("});");
		} else {
			pw.println("this."+name+"=null;");
			pw.println("loader.getNodes(\""+name+"\", node->{");
			scope(pw, sw->{
				sw.println(type+" entity = "+factoryName+".getInstance().create(node.getType());");
				sw.println("entity.load(node);");
				sw.println("this."+name+"=entity;");
			});
			pw.println("});");
		}
	}

}
