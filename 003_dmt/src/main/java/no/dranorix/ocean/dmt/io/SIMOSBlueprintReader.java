/*
 * Turns one SIMOS blueprint file into a Blueprint added to the given package, but splits the work
 * in two. The blueprint's name, description and top-level unit/writable/shared properties are set
 * at once. Attribute parsing and extension lookup are queued as Runnables in entityParsers, and
 * the caller runs them later. Type lookups only find blueprints that exist when the runnables run.
 * An unresolved attribute type becomes an external reference, and an unresolved extension is
 * dropped, so they should run after every blueprint has been registered.
 */
package no.dranorix.ocean.dmt.io;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.BooleanAttribute;
import no.dranorix.ocean.dmt.BooleanProperty;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.IntegerAttribute;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.Property;
import no.dranorix.ocean.dmt.PropertyContainer;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.StringAttribute;
import no.dranorix.ocean.dmt.StringProperty;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.DocumentVisitor;

import org.eclipse.emf.common.util.EList;

/**
 * Reads SIMOS blueprint documents into DMT blueprints.
 */
class SIMOSBlueprintReader {
    
    // primitive attribute type names
    private static final String TYPE_STRING= "string";
    private static final String TYPE_DOUBLE= "double";
    private static final String TYPE_INTEGER= "integer";
    private static final String TYPE_BOOLEAN= "boolean";

    /**
     * Last place searched when resolving attribute types; the only place searched when resolving
     * extensions.
     */
    private final PackageRegistry pkgRegistry; // for searching up types
	private final RootPackage rootPackage;

	public SIMOSBlueprintReader(PackageRegistry pkgRegistry, RootPackage rootPackage) {
		this.pkgRegistry= pkgRegistry;
		this.rootPackage= rootPackage;
	}

	public void parseEntity(File file, DataModelPackage pkg, List<Runnable> entityParsers) {
		Document root= new Document(file);
		parseEntity(pkg, root, entityParsers);
	}

    /**
     * A document without a "name" is skipped silently: no blueprint is created and nothing is
     * queued.
     */
    private void parseEntity(DataModelPackage pkg, Document element, List<Runnable> entityParsers) {
		String name= element.getString("name");
		if(name!=null) {
			Blueprint bp= DmtFactory.eINSTANCE.createBlueprint();
			bp.setDescription(element.getString("description"));
			bp.setName(name);
    		pkg.getBlueprints().add(bp);
			
			List<Document> properties= element.getDocuments("properties", true);
			// The properties list is captured now but turned into attributes only when the
			// runnable runs.
			entityParsers.add(()-> parseProperties(bp, properties));
			List<String> extendsElem= element.getStrings("extends");
			if(!extendsElem.isEmpty()) {
				entityParsers.add(()-> addExtensions(bp, extendsElem));				
			} else {
				// Only blueprints that extend nothing get the implicit required "name" attribute.
				// It is inserted before the queued attributes are parsed, and at index 0, so it
				// stays first.
				addRequiredString(bp, "name");
			}
			addProperties(bp, element);			
		}
	}

	private void addProperties(final PropertyContainer pc, Document element) {
		// Only the listed keys become properties; any other key is ignored. Each case group ends
		// at the switch's end, so no break is needed. "unit" is only taken in string form, while
		// writable/shared are accepted as strings or booleans.
		element.visit(new DocumentVisitor() {
			@Override
			public void visitString(Document parent, String key, String value) {
				switch(key) {
				case "unit":
				case "writable":
				case "shared":
					pc.getProperties().add(createProperty(key, value));				
				}
			}
			
			@Override
			public void visitBoolean(String key, boolean value) {
				switch(key) {
				case "writable":
				case "shared":
					pc.getProperties().add(createProperty(key, value));
				}
			}
		});
	}

	private Property createProperty(String key, String value) {
		// Only the exact lowercase strings become booleans: "false" gives a BooleanProperty false,
		// while "False" stays a StringProperty.
		if("true".equals(value) || "false".equals(value))
			return createProperty(key, Boolean.parseBoolean(value));
		StringProperty p= DmtFactory.eINSTANCE.createStringProperty();
		p.setName(key);
		p.setValue(value);
		return p;
	}
	
	private Property createProperty(String key, boolean value) {
		BooleanProperty p= DmtFactory.eINSTANCE.createBooleanProperty();
		p.setName(key);
		p.setValue(value);
		return p;
	}

	/**
     * Adds a non-optional string attribute with the given name as the first
     * attribute, unless the blueprint already has one.
     * @param bp
     * @param name
     */
	private void addRequiredString(Blueprint bp, String name) {
		if(bp.getAttribute(name)==null) {
			StringAttribute attr= DmtFactory.eINSTANCE.createStringAttribute();
			attr.setName(name);
			attr.setOptional(false);
			bp.getAttributes().add(0, attr);
		}
	}

	private void parseProperties(Blueprint entity, List<Document> properties) {
		for(Document document : properties)
			parseAttribute(entity, document);
	}

	private void parseAttribute(Blueprint bp, Document jsonElement) {		
		// A missing name or type throws IllegalArgumentException inside the queued runnable, so
		// the error surfaces when the caller runs entityParsers.
		String name= requiredString(jsonElement, "name");
		String sType= requiredString(jsonElement, "type");
		EList<Attribute> attributes= bp.getAttributes();
		Attribute attr= createAttribute(bp, jsonElement, name, sType);
		attributes.add(attr);
		
		addProperties(attr, jsonElement);
	}

	private Attribute createAttribute(Blueprint bp, Document jsonElement, String name, String sType) {
		// Primitive type names match case-insensitively ("Double" counts as double). Any other
		// type string is treated as a blueprint reference.
		if(TYPE_STRING.equalsIgnoreCase(sType))
			return createString(jsonElement, name);
		else if(TYPE_DOUBLE.equalsIgnoreCase(sType))
			return createDouble(jsonElement, name);
		else if(TYPE_INTEGER.equalsIgnoreCase(sType))
			return createInteger(jsonElement, name);
		else if(TYPE_BOOLEAN.equalsIgnoreCase(sType))
			return createBoolean(jsonElement, name);
		else {
			return createEntityAttribute(jsonElement, name, bp, sType);
		}
	}

	private Optional<Blueprint> findBlueprint(DataModelPackage pkg, String sType) {
		// Lookup order is the attribute's own package, then the root package, then the registry.
		Blueprint bp= pkg.getBlueprint(sType);
		if(bp==null) {
			bp= rootPackage.getBlueprint(sType);
		}
		if(bp!=null)
			return Optional.of(bp);
		if(sType.startsWith("marmo/containers/")) {
		}
	    return pkgRegistry.findBlueprint(sType);
	}

	private BlueprintAttribute createEntityAttribute(Document jsonElement, String name, Blueprint bp, String sType) {
		BlueprintAttribute property= DmtFactory.eINSTANCE.createBlueprintAttribute();
		property.setName(name);
		setCommonProperties(jsonElement, property);
		Blueprint pType= findBlueprint(bp.getPackage(), sType).orElse(null);
		if(pType!=null)
			property.setType(pType);
		else {
			// Unresolved types are stored as external references normalised to slashes. For
			// example, "pkg:sub/Type" becomes "pkg/sub/Type".
			List<String> parts= splitType(sType);
			property.setExternal(true);
			property.setReference(parts.stream().collect(Collectors.joining("/")));
		}
		return property;
	}

	private List<String> splitType(String sType) {
		// StringTokenizer skips empty tokens, so "a//b" yields [a, b] and a leading "/" is
		// dropped.
		StringTokenizer tok= new StringTokenizer(sType, ":/");
		List<String> parts= new ArrayList<>();
		while(tok.hasMoreTokens()) {
			parts.add(tok.nextToken());
		}
		return parts;
	}

	private StringAttribute createString(Document jsonElement, String name) {
		StringAttribute property= DmtFactory.eINSTANCE.createStringAttribute();
		property.setName(name);
		setCommonProperties(jsonElement, property);
		return property;
	}

	private void setCommonProperties(Document jsonElement, Attribute attr) {
		attr.setDescription(jsonElement.getString("description"));
		String sOpt= jsonElement.getString("optional");
		// A non-empty string is parsed with parseBoolean, so "yes" means false. Otherwise a
		// boolean value is read, defaulting to not optional.
		if(StringUtil.isNotEmpty(sOpt))
			attr.setOptional(Boolean.parseBoolean(sOpt));
		else {
			boolean isOptional= jsonElement.getBoolean("optional", false);
			attr.setOptional(isOptional);
		}
		String dimension = jsonElement.getString("dim");
		if(StringUtil.isNotEmpty(dimension))
			DMTBlueprintReader.parseDimensions(attr, dimension);
	}

	private NumberAttribute createDouble(Document jsonElement, String name) {
		NumberAttribute property= DmtFactory.eINSTANCE.createNumberAttribute();
		setCommonProperties(jsonElement, property);
		property.setName(name);
		return property;
	}

	private IntegerAttribute createInteger(Document jsonElement, String name) {
		IntegerAttribute property= DmtFactory.eINSTANCE.createIntegerAttribute();
		setCommonProperties(jsonElement, property);
		property.setName(name);
		return property;
	}

	private BooleanAttribute createBoolean(Document jsonElement, String name) {
		BooleanAttribute property= DmtFactory.eINSTANCE.createBooleanAttribute();
		setCommonProperties(jsonElement, property);
		property.setName(name);
		return property;
	}

	private void addExtensions(Blueprint entity, List<String> extendsElem) {
		extendsElem.forEach(ext->parseExtension(entity, ext));
	}

	private void parseExtension(Blueprint entity, String extension) {
		// Extensions are looked up only in the registry, and a missing one is skipped without
		// error.
		Optional<Blueprint> blueprint= pkgRegistry.findBlueprint(extension);
		blueprint.ifPresent(entity.getExtensions()::add);
	}

	private String requiredString(Document jsonElement, String name) {
		String value= jsonElement.getString(name);
		// Only absence fails; an empty string is returned as is.
		if(value==null)
			throw new IllegalArgumentException("Required String "+name+" missing");
		return value;
	}

}
