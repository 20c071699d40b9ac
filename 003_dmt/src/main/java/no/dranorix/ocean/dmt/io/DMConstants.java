/*
 * Holds the key names and type names used when reading and writing the JSON form of data models.
 * Type names are built from the private "core:" prefix, so TYPE_ENUM is "core:Enum" and
 * TYPE_BLUEPRINT is "core:Blueprint". The remaining strings are attribute keys, the system/SIMOS
 * path prefix, the package metadata file name, dependency keys and version strings.
 */
package no.dranorix.ocean.dmt.io;

public class DMConstants {

  public static final String CORE = "core";
  /**
   * Kept private, so callers only see the composed type names, never the prefix alone.
   */
  private static final String CORE_ALIAS = CORE + ":";
  public static final String CORE_VERSION = "0.0.1";

  public static final String ATTRIBUTE_TYPE = "type";
  public static final String ATTRIBUTE_DESCRIPTION = "description";

  public static final String ATTRIBUTE_ATTRIBUTE_TYPE = "attributeType";
  public static final String ATTRIBUTE_CONTAINED = "contained";

  public static final String ATTRIBUTE_OPTIONAL = "optional";
  public static final String ATTRIBUTE_DEFAULT = "default";

  public static final String ATTRIBUTE_DIMENSIONS = "dimensions";

  public static final String TYPE_ENUM = CORE_ALIAS + "Enum";
  public static final String ATTRIBUTE_ENUM_TYPE = "enumType";

  public static final String TYPE_BLUEPRINT = CORE_ALIAS + "Blueprint";
  public static final String TYPE_BLUEPRINT_ATTRIBUTE = CORE_ALIAS + "BlueprintAttribute";

  public static final String ATTRIBUTE_BLUEPRINT_ATTRIBUTES = "attributes";

  public static final String TYPE_PACKAGE = CORE_ALIAS + "Package";
  public static final String TYPE_ENTITY = CORE_ALIAS + "Entity";
  public static final String TYPE_NAMED_ENTITY = CORE_ALIAS + "NamedEntity";

  /**
   * The reader strips this prefix plus one separator from a document type, so
   * "system/SIMOS/Blueprint" reads as "Blueprint".
   */
  public static final String SYSTEM_SIMOS = "system/SIMOS";
  public static final String PACKAGE_META_FILENAME = "package.json";
  public static final String ATTRIBUTE_META = "_meta_";

  // DMT specific
  public static final String TYPE_META = CORE_ALIAS + "Meta";
  public static final String META_DEPENDENCIES = "dependencies";
  /**
   * META_VERSION and DEPENDENCY_VERSION share the key "version" but are read from different
   * objects.
   */
  public static final String META_VERSION = "version";
  public static final String TYPE_DEPENDENCY = CORE_ALIAS + "Dependency";
  public static final String DEPENDENCY_ALIAS = "alias";
  public static final String DEPENDENCY_ADDRESS = "address";
  public static final String DEPENDENCY_VERSION = "version";

  // Signals
  public static final String SIGNALS_VERSION = "1.0.0";
  public static final String VALUE = "value";
  /**
   * Same key as DEPENDENCY_ADDRESS; which one applies depends on the object being read.
   */
  public static final String REFERENCE_ADDRESS = "address";

}
