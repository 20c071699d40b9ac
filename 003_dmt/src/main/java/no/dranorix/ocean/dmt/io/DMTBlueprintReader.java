/*
 * Reads one JSON file at a time into the DMT model. A document whose type, after the system/SIMOS
 * prefix is removed, is Blueprint becomes a Blueprint in the given package; an Enum document
 * becomes a DmtEnum with paired values and labels. The attributes and extensions of a blueprint
 * are not read at once: closures go into the caller's list, and the caller must run them only
 * after every file has been read, because type lookups search the package, the root package and
 * the registry. Each attribute's type string picks the attribute kind, and any unknown type is
 * treated as a blueprint reference.
 */
package no.dranorix.ocean.dmt.io;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.BooleanAttribute;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.EnumAttribute;
import no.dranorix.ocean.dmt.FileAttribute;
import no.dranorix.ocean.dmt.IntegerAttribute;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.PrimitiveAttribute;
import no.dranorix.ocean.dmt.StringAttribute;
import no.dranorix.ocean.dmt.dm.DmtMetaVisitor;
import no.dranorix.ocean.sima.json.Document;

/**
 * Read a DataModel blueprint from DataModel.
 *
 */
class DMTBlueprintReader {

  /**
   * The four primitive names are matched ignoring case; TYPE_FILE is matched exactly.
   */
  private static final String TYPE_STRING = "string";
  private static final String TYPE_NUMBER = "number";
  private static final String TYPE_INTEGER = "integer";
  private static final String TYPE_BOOLEAN = "boolean";
  private static final String TYPE_FILE = "system/SIMOS/File";

  private final PackageRegistry pkgRegistry;
  private final DataModelPackage rootPackage;

  public DMTBlueprintReader(PackageRegistry pkgRegistry, DataModelPackage rootPackage) {
    this.pkgRegistry = pkgRegistry;
    this.rootPackage = rootPackage;
  }

  /**
   * Returns true only when the file held a blueprint or an enum; any failure, including a bad
   * file, is rethrown with the file name.
   */
  public boolean parseBlueprint(File file, DataModelPackage pkg, List<Runnable> bpParsers) {
    try {
      Document root = new Document(file);
      return parseBlueprint(pkg, root, bpParsers);
    } catch (Exception e) {
      throw new IllegalStateException("Unable to parse " + file, e);
    }
  }

  private boolean parseBlueprint(DataModelPackage pkg, Document doc, List<Runnable> entityParsers) {
    DmtMetaVisitor visitor = new DmtMetaVisitor();
    doc.visit(visitor);

    String type = doc.getType();
    // A document without a type is skipped and reported as false.
    if (type == null) {
      return false;
    }
    String rootType = getRootType(type);
    // Only "Blueprint" and "Enum" are added; any other type returns false and adds nothing.
    if (rootType.equals("Blueprint")) {
      pkg.getBlueprints().add(createBlueprint(doc, entityParsers));
      return true;
    }
    if (rootType.equals("Enum")) {
      pkg.getEnums().add(createEnum(doc));
      return true;
    }
    return false;
  }

  private String getRootType(String type) {
    String rootType = type.trim();
    if (rootType.startsWith(DMConstants.SYSTEM_SIMOS)) {
      // The extra one skips the separator: "system/SIMOS/Enum" is 12 characters of prefix plus
      // "/", leaving "Enum".
      return rootType.substring(DMConstants.SYSTEM_SIMOS.length() + 1);
    }
    return rootType;
  }

  /**
   * Name, description and the abstract flag (false when absent) are set now; the attribute and
   * extends lists are captured for the deferred closures.
   */
  private Blueprint createBlueprint(Document doc, List<Runnable> entityParsers) {
    String name = doc.getName();

    Blueprint bp = DmtFactory.eINSTANCE.createBlueprint();
    bp.setDescription(doc.getString(DMConstants.ATTRIBUTE_DESCRIPTION));
    bp.setName(name);
    bp.setAbstract(doc.getBoolean("abstract", false));
    List<Document> attributes = doc.getDocuments(DMConstants.ATTRIBUTE_BLUEPRINT_ATTRIBUTES);
    // Deferred because attribute types may name blueprints not read yet, and because lookups start
    // from bp.getPackage(), which the caller only sets up by adding bp to the package after this
    // method returns.
    entityParsers.add(() -> parseAttributes(bp, attributes));
    List<String> extendsElem =  doc.getStrings("extends");
    entityParsers.add(() -> addExtensions(bp, extendsElem));
    return bp;
  }

  private DmtEnum createEnum(Document doc) {
    DmtEnum dmtEnum = DmtFactory.eINSTANCE.createDmtEnum();
    dmtEnum.setName(doc.getName());
    List<String> eValues = doc.getStrings("values");
    List<String> eLabels = doc.getStrings("labels");
    // Values and labels are paired by index, so values [a, b] with labels [A] are rejected with an
    // exception.
    if (eLabels.size() != eValues.size()) {
      throw new IllegalStateException("Label and value size does not match for Enum " + doc.getName());
    }
    for (int i = 0; i < eValues.size(); i++) {
      String eValue = eValues.get(i);
      String eLabel = eLabels.get(i);
      dmtEnum.getLiterals().add(createLiteral(eValue, eLabel));
    }
    return dmtEnum;
  }

  private DmtEnumLiteral createLiteral(String eValue, String eLabel) {
    DmtEnumLiteral literal = DmtFactory.eINSTANCE.createDmtEnumLiteral();
    literal.setValue(eValue);
    literal.setLabel(eLabel);
    return literal;
  }

  private void parseAttributes(Blueprint bp, List<Document> attributes) {
    for (Document attribute : attributes) {
      parseAttribute(bp, attribute);
    }
  }

  private void parseAttribute(Blueprint bp, Document aDoc) {
    String name = aDoc.getName();
    // This runs before the try block, so a missing attributeType fails without the attribute and
    // blueprint context added below.
    String sType = requiredString(aDoc, DMConstants.ATTRIBUTE_ATTRIBUTE_TYPE);
    try {
      if (TYPE_STRING.equalsIgnoreCase(sType)) {
        String enumType = aDoc.getString(DMConstants.ATTRIBUTE_ENUM_TYPE);
        // A string attribute that names an enumType becomes an enum attribute instead of a string
        // attribute.
        if (enumType != null) {
          bp.getAttributes().add(createEnum(bp.getPackage(), aDoc, name, enumType));
        } else {
          bp.getAttributes().add(createString(aDoc, name));
        }
      } else if (TYPE_NUMBER.equalsIgnoreCase(sType)) {
        bp.getAttributes().add(createDouble(aDoc, name));
      } else if (TYPE_INTEGER.equalsIgnoreCase(sType)) {
        bp.getAttributes().add(createInteger(aDoc, name));
      } else if (TYPE_BOOLEAN.equalsIgnoreCase(sType)) {
        bp.getAttributes().add(createBoolean(aDoc, name));
      } else if (TYPE_FILE.equals(sType)) {
        bp.getAttributes().add(createFile(aDoc, name));
      } else {
        // Any other type names a blueprint: the attribute is added first, then typed; if no
        // blueprint is found it is marked external and keeps the raw type string as its reference.
        BlueprintAttribute blueprintAttribute = createBlueprintAttribute(aDoc, name);
        bp.getAttributes().add(blueprintAttribute);
        Blueprint blueprint = findBlueprint(bp.getPackage(), sType);
        if (blueprint != null) {
          blueprintAttribute.setType(blueprint);
        } else {
          blueprintAttribute.setExternal(true);
          blueprintAttribute.setReference(sType);
        }
      }
    } catch (RuntimeException e) {
      String msg = "Failed to read attribute "  +
          name + " with type " + sType +
          " in " + bp.getName();
      throw new IllegalStateException(msg, e);
    }
  }

  private Attribute createEnum(DataModelPackage pkg, Document aDoc, String name, String enumType) {
    EnumAttribute enumAttribute = DmtFactory.eINSTANCE.createEnumAttribute();
    setCommonProperties(aDoc, enumAttribute);
    enumAttribute.setName(name);
    // If no enum matches, the attribute's type is left null.
    DmtEnum dtmEnum = findEnum(pkg, enumType);
    enumAttribute.setType(dtmEnum);
    return enumAttribute;
  }

  /**
   * A leading "/" is dropped, "./X" is looked up only as X in this package, and a path with "./"
   * further in is resolved against this package's full name. For a package named "root/sub" and
   * type "../B", "./" is found at index 1, and normalizing "root/sub" with "../B" gives "root/B",
   * which is then searched in this package, the root package and the registry.
   */
  private Blueprint findBlueprint(DataModelPackage pkg, String sType) {
    String type = sType;
    if (type.startsWith("/")) {
      type = type.substring(1);
    }
    int idx = type.indexOf("./");
    if (idx >= 0) {
      if (idx == 0) {
        String name = type.substring(idx+2);
        return pkg.getBlueprint(name);
      } else {
        String pathToThis = pkg.getFullName(false);
        Path pth = Path.of(pathToThis, type).normalize();
        // Turns platform separators back into "/", so the result matches model paths on Windows as
        // well.
        type = pth.toString().replace(File.separator, "/");
      }
    }

    Blueprint entity = pkg.getBlueprint(type);
    if (entity != null) return entity;
    entity = rootPackage.getBlueprint(type);
    if (entity != null) return entity;
    return pkgRegistry.findBlueprint(type).orElse(null);
  }

  /**
   * Lookup order is this package, then the root package, then the registry; for a registry lookup
   * a leading "/" is prefixed with the root package name, so "/Color" becomes the root name
   * followed by "/Color".
   */
  private DmtEnum findEnum(DataModelPackage pkg, String sType) {
    DmtEnum dEnum = pkg.getEnum(sType);
    if (dEnum != null) return dEnum;

    dEnum = rootPackage.getEnum(sType);
    if (dEnum != null) return dEnum;

    if (sType.startsWith("/")) {
      String fullPath = rootPackage.getName() + sType;
      return pkgRegistry.findEnum(fullPath).orElse(null);
    }
    return pkgRegistry.findEnum(sType).orElse(null);
  }

  private BlueprintAttribute createBlueprintAttribute(Document doc, String name) {
    BlueprintAttribute attribute = DmtFactory.eINSTANCE.createBlueprintAttribute();
    attribute.setName(name);
    // When the key is absent, the attribute keeps the contained value it was created with.
    attribute.setContained(doc.getBoolean(DMConstants.ATTRIBUTE_CONTAINED, attribute.isContained()));
    setCommonProperties(doc, attribute);
    return attribute;
  }

  private StringAttribute createString(Document jsonElement, String name) {
    StringAttribute property = DmtFactory.eINSTANCE.createStringAttribute();
    property.setName(name);
    setCommonProperties(jsonElement, property);
    return property;
  }

  /**
   * Shared by every attribute kind: description, dimensions, optional (keeping the created value
   * when absent) and a default, which is applied only when the literal is non-empty.
   */
  private void setCommonProperties(Document doc, Attribute attribute) {
    attribute.setDescription(doc.getString(DMConstants.ATTRIBUTE_DESCRIPTION));
    parseDimensions(attribute, doc.getString(DMConstants.ATTRIBUTE_DIMENSIONS));
    attribute.setOptional(doc.getBoolean(DMConstants.ATTRIBUTE_OPTIONAL, attribute.isOptional()));
    String defaultValueLiteral = doc.getString(DMConstants.ATTRIBUTE_DEFAULT);
    if (StringUtil.isNotEmpty(defaultValueLiteral)) {
      attribute.setDefaultFromString(defaultValueLiteral);
    }
  }

  /**
   * "*" makes an array with no dimension entries. For a primitive attribute, "2,3" makes an array
   * with two dimensions of value 2 and 3, and an entry that is not an integer, such as "n", adds a
   * dimension with no value set. For other attributes any non-empty string only sets the array
   * flag.
   */
  static void parseDimensions(Attribute attribute, String dimensions) {
    if ("*".equals(dimensions)) {
      // Then we have unconstrained dimensions
      attribute.setArray(true);
    } else if (!StringUtil.isEmpty(dimensions)) {
      attribute.setArray(true);
      if (attribute instanceof PrimitiveAttribute pattr) {
        for (String dim: dimensions.trim().split(",")) {
          Dimension dDim = DmtFactory.eINSTANCE.createDimension();
          String iDim = dim.trim();
          if (StringUtil.isInteger(iDim)) {
            dDim.setValue(Integer.parseInt(iDim));
          }
          pattr.getDimensions().add(dDim);
        }
      }
    }
  }

  private NumberAttribute createDouble(Document jsonElement, String name) {
    NumberAttribute property = DmtFactory.eINSTANCE.createNumberAttribute();
    setCommonProperties(jsonElement, property);
    property.setName(name);
    return property;
  }

  private IntegerAttribute createInteger(Document jsonElement, String name) {
    IntegerAttribute property = DmtFactory.eINSTANCE.createIntegerAttribute();
    setCommonProperties(jsonElement, property);
    property.setName(name);
    return property;
  }

  private BooleanAttribute createBoolean(Document jsonElement, String name) {
    BooleanAttribute property = DmtFactory.eINSTANCE.createBooleanAttribute();
    setCommonProperties(jsonElement, property);
    property.setName(name);
    return property;
  }

  private FileAttribute createFile(Document jsonElement, String name) {
    FileAttribute property = DmtFactory.eINSTANCE.createFileAttribute();
    setCommonProperties(jsonElement, property);
    property.setName(name);
    return property;
  }

  private void addExtensions(Blueprint entity, List<String> extendsElem) {
    // Each name is resolved on its own, so one name that cannot be found does not stop the rest.
    for (String sExtends : extendsElem) {
      parseExtension(entity, sExtends);
    }
  }

  private void parseExtension(Blueprint entity, String extension) {
    // Extensions resolve like attribute types (./X, this package, root, registry). A name not
    // found is not added.
    Blueprint extensionEntity = findBlueprint(entity.getPackage(), extension);
    if (extensionEntity != null) {
      entity.getExtensions().add(extensionEntity);
    } else if (extension != null && !extension.equals("")) {
      // TODO: resolve type $ref, $/A/B/C
    }
  }

  private String requiredString(Document doc, String name) {
    // Only a null value counts as missing; an empty string is returned as is.
    String element = doc.getString(name);
    if (element == null) {
      throw new IllegalArgumentException("Required element " + name + " missing");
    }
    return element;
  }
}
