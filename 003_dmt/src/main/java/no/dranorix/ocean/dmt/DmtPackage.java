package no.dranorix.ocean.dmt;

import no.dranorix.ocean.dmt.impl.DmtPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the
 * meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type
 * </ul>
 * <p>
 * 
 * @see no.dranorix.ocean.dmt.DmtFactory
 * @model kind="package"
 * 
 */
public interface DmtPackage extends EPackage {
	String eNAME = "dmt";
	String eNS_URI = "http://marintek.no/schemas/sima/dmt/r2";
	String eNS_PREFIX = "dmt";

	/**
	 * eINSTANCE singleton.
	 */
	DmtPackage eINSTANCE = DmtPackageImpl.init();


	/**
	 * NamedElement
	 */

	int NAMED_ELEMENT = 0;
	
	int NAMED_ELEMENT__DESCRIPTION = 0;
	
	int NAMED_ELEMENT__SCRIPTABLE_VALUES = 1;

	int NAMED_ELEMENT__NAME = 2;
	
	int NAMED_ELEMENT_FEATURE_COUNT = 3;

	
	/**
	 * Datasource
	 */

	int DATASOURCE = 1;
	
	int DATASOURCE__DESCRIPTION = 0;
	
	int DATASOURCE__SCRIPTABLE_VALUES = 1;

	int DATASOURCE__NAME = 2;
	
	int DATASOURCE__URL = 3;

	int DATASOURCE__PACKAGES = 4;

	int DATASOURCE_FEATURE_COUNT = 5;

	/**
	 * Blueprint
	 */

	int BLUEPRINT = 2;

	int BLUEPRINT__DESCRIPTION = 0;
	
	int BLUEPRINT__SCRIPTABLE_VALUES = 1;
	
	int BLUEPRINT__NAME = 2;

	int BLUEPRINT__PROPERTIES = 3;

	int BLUEPRINT__ABSTRACT = 4;

	int BLUEPRINT__ATTRIBUTES = 5;

	int BLUEPRINT__EXTENSIONS = 6;

	int BLUEPRINT_FEATURE_COUNT = 7;

	/**
	 * DmtEnumLiteral
	 */

	int DMT_ENUM_LITERAL = 3;

	int DMT_ENUM_LITERAL__DESCRIPTION = 0;

	int DMT_ENUM_LITERAL__SCRIPTABLE_VALUES = 1;

	int DMT_ENUM_LITERAL__LABEL = 2;

	int DMT_ENUM_LITERAL__VALUE = 3;

	int DMT_ENUM_LITERAL_FEATURE_COUNT = 4;

	/**
	 * DmtEnum
	 */

	int DMT_ENUM = 4;

	int DMT_ENUM__DESCRIPTION = 0;

	int DMT_ENUM__SCRIPTABLE_VALUES = 1;

	int DMT_ENUM__NAME = 2;

	int DMT_ENUM__LITERALS = 3;

	int DMT_ENUM_FEATURE_COUNT = 4;

	/**
	 * Model Package
	 */

	int DATA_MODEL_PACKAGE = 5;

	/**
	 * Description attribute
	 */
	int DATA_MODEL_PACKAGE__DESCRIPTION = 0;

	
	int DATA_MODEL_PACKAGE__SCRIPTABLE_VALUES = 1;

	/**
	 * Model Package's name attribute
	 */
	int DATA_MODEL_PACKAGE__NAME = 2;

	int DATA_MODEL_PACKAGE__PACKAGES = 3;

	/**
	 * Model Package's blueprints attribute
	 */
	int DATA_MODEL_PACKAGE__BLUEPRINTS = 4;

	/**
	 * Model Package's enums attribute
	 */
	int DATA_MODEL_PACKAGE__ENUMS = 5;


	int DATA_MODEL_PACKAGE__VERSION = 6;

	/**
	 * Model Package's number of attributes
	 */
	int DATA_MODEL_PACKAGE_FEATURE_COUNT = 7;

	/**
	 * ROOT Package
	 */

	int ROOT_PACKAGE = 6;

	/**
	 * Description attribute
	 */
	int ROOT_PACKAGE__DESCRIPTION = 0;

	
	int ROOT_PACKAGE__SCRIPTABLE_VALUES = 1;

	/**
	 * ROOT Package's name attribute
	 */
	int ROOT_PACKAGE__NAME = 2;

	int ROOT_PACKAGE__PACKAGES = 3;

	/**
	 * ROOT Package's blueprints attribute
	 */
	int ROOT_PACKAGE__BLUEPRINTS = 4;

	/**
	 * ROOT Package's enums attribute
	 */
	int ROOT_PACKAGE__ENUMS = 5;


	int ROOT_PACKAGE__VERSION = 6;

	/**
	 * ROOT Package's aliases attribute
	 */
	int ROOT_PACKAGE__ALIASES = 7;

	/**
	 * ROOT Package's number of attributes
	 */
	int ROOT_PACKAGE_FEATURE_COUNT = 8;

	/**
	 * SUB Package
	 */

	int SUB_PACKAGE = 7;

	/**
	 * Description attribute
	 */
	int SUB_PACKAGE__DESCRIPTION = 0;

	
	int SUB_PACKAGE__SCRIPTABLE_VALUES = 1;

	/**
	 * SUB Package's name attribute
	 */
	int SUB_PACKAGE__NAME = 2;

	int SUB_PACKAGE__PACKAGES = 3;

	/**
	 * SUB Package's blueprints attribute
	 */
	int SUB_PACKAGE__BLUEPRINTS = 4;

	/**
	 * SUB Package's enums attribute
	 */
	int SUB_PACKAGE__ENUMS = 5;


	int SUB_PACKAGE__VERSION = 6;

	/**
	 * SUB Package's number of attributes
	 */
	int SUB_PACKAGE_FEATURE_COUNT = 7;

	/**
	 * Attribute
	 */

	int ATTRIBUTE = 8;

	/**
	 * Attribute's description
	 */
	int ATTRIBUTE__DESCRIPTION = 0;

	
	int ATTRIBUTE__SCRIPTABLE_VALUES = 1;

	/**
	 * Attribute's name
	 */
	int ATTRIBUTE__NAME = 2;

	/**
	 * Attribute's properties
	 */
	int ATTRIBUTE__PROPERTIES = 3;

	/**
	 * Attribute's array
	 */
	int ATTRIBUTE__ARRAY = 4;

	/**
	 * Attribute's optional
	 */
	int ATTRIBUTE__OPTIONAL = 5;

	/**
	 * Attribute's number of features
	 */
	int ATTRIBUTE_FEATURE_COUNT = 6;

	/**
	 * Primitive Attribute
	 */

	int PRIMITIVE_ATTRIBUTE = 9;

	/**
	 * Primitive attribute's description
	 */
	int PRIMITIVE_ATTRIBUTE__DESCRIPTION = 0;

	
	int PRIMITIVE_ATTRIBUTE__SCRIPTABLE_VALUES = 1;

	/**
	 * Attribute's name
	 */
	int PRIMITIVE_ATTRIBUTE__NAME = 2;

	/**
	 * Attribute's properties
	 */
	int PRIMITIVE_ATTRIBUTE__PROPERTIES = 3;

	/**
	 * Attribute's array
	 */
	int PRIMITIVE_ATTRIBUTE__ARRAY = 4;

	/**
	 * Attribute's optional
	 */
	int PRIMITIVE_ATTRIBUTE__OPTIONAL = 5;

	/**
	 * Attribute's dimensions
	 */
	int PRIMITIVE_ATTRIBUTE__DIMENSIONS = 6;

	/**
	 * Attribute's number of features
	 */
	int PRIMITIVE_ATTRIBUTE_FEATURE_COUNT = 7;

	/**
	 * BluePrint Attribute
	 */

	int BLUEPRINT_ATTRIBUTE = 10;

	/**
	 * blueprint attribute's description
	 */
	int BLUEPRINT_ATTRIBUTE__DESCRIPTION = 0;

	
	int BLUEPRINT_ATTRIBUTE__SCRIPTABLE_VALUES = 1;

	/**
	 * blueprint attribute's name
	 */
	int BLUEPRINT_ATTRIBUTE__NAME = 2;

	/**
	 * blueprint attribute's properties
	 */
	int BLUEPRINT_ATTRIBUTE__PROPERTIES = 3;

	/**
	 * blueprint attribute's array
	 */
	int BLUEPRINT_ATTRIBUTE__ARRAY = 4;

	/**
	 * blueprint attribute's optional
	 */
	int BLUEPRINT_ATTRIBUTE__OPTIONAL = 5;

	/**
	 * blueprint attribute's external
	 */
	int BLUEPRINT_ATTRIBUTE__EXTERNAL = 6;

	/**
	 * blueprint attribute's type
	 */
	int BLUEPRINT_ATTRIBUTE__TYPE = 7;

	/**
	 * blueprint attribute is reference
	 */
	int BLUEPRINT_ATTRIBUTE__REFERENCE = 8;

	/**
	 * blueprint attribute is contained
	 */
	int BLUEPRINT_ATTRIBUTE__CONTAINED = 9;

	/**
	 * blueprint attribute's number of features
	 */
	int BLUEPRINT_ATTRIBUTE_FEATURE_COUNT = 10;

	/**
	 * number Attribute
	 */
	int NUMBER_ATTRIBUTE = 11;

	/**
	 * number attribute's description
	 */
	int NUMBER_ATTRIBUTE__DESCRIPTION = 0;

	
	int NUMBER_ATTRIBUTE__SCRIPTABLE_VALUES = 1;

	/**
	 * number attribute's name
	 */
	int NUMBER_ATTRIBUTE__NAME = 2;

	/**
	 * number attribute's properties
	 */
	int NUMBER_ATTRIBUTE__PROPERTIES = 3;

	/**
	 * number attribute's array
	 */
	int NUMBER_ATTRIBUTE__ARRAY = 4;

	/**
	 * number attribute's optional
	 */
	int NUMBER_ATTRIBUTE__OPTIONAL = 5;

	/**
	 * number attribute's dimensions
	 */
	int NUMBER_ATTRIBUTE__DIMENSIONS = 6;

	/**
	 * number attribute's unit
	 */
	int NUMBER_ATTRIBUTE__UNIT = 7;

	/*
	 * number attribute's default value
	 */
	int NUMBER_ATTRIBUTE__DEFAULT_VALUE = 8;

	/**
	 * number attribute's number of features
	 */
	int NUMBER_ATTRIBUTE_FEATURE_COUNT = 9;

	/**
	 * integer Attribute
	 */

	int INTEGER_ATTRIBUTE = 12;

	/**
	 * integer attribute's description
	 */
	int INTEGER_ATTRIBUTE__DESCRIPTION = 0;

	
	int INTEGER_ATTRIBUTE__SCRIPTABLE_VALUES = 1;

	/**
	 * integer attribute's name
	 */
	int INTEGER_ATTRIBUTE__NAME = 2;

	/**
	 * integer attribute's properties
	 */
	int INTEGER_ATTRIBUTE__PROPERTIES = 3;

	/**
	 * integer attribute's array
	 */
	int INTEGER_ATTRIBUTE__ARRAY = 4;

	/**
	 * integer attribute's optional
	 */
	int INTEGER_ATTRIBUTE__OPTIONAL = 5;

	/**
	 * integer attribute's dimensions
	 */
	int INTEGER_ATTRIBUTE__DIMENSIONS = 6;

	/**
	 * integer attribute's default value
	 */
	int INTEGER_ATTRIBUTE__DEFAULT_VALUE = 7;

	/**
	 * integer attribute's number of features
	 */
	int INTEGER_ATTRIBUTE_FEATURE_COUNT = 8;

	/**
	 * string Attribute
	 */
	int STRING_ATTRIBUTE = 13;

	/**
	 * string attribute's description
	 */
	int STRING_ATTRIBUTE__DESCRIPTION = 0;

	
	int STRING_ATTRIBUTE__SCRIPTABLE_VALUES = 1;

	/**
	 * string attribute's name
	 */
	int STRING_ATTRIBUTE__NAME = 2;

	/**
	 * string attribute's properties
	 */
	int STRING_ATTRIBUTE__PROPERTIES = 3;

	/**
	 * string attribute's array
	 */
	int STRING_ATTRIBUTE__ARRAY = 4;

	/**
	 * string attribute's optional
	 */
	int STRING_ATTRIBUTE__OPTIONAL = 5;

	/**
	 * string attribute's dimensions
	 */
	int STRING_ATTRIBUTE__DIMENSIONS = 6;

	/**
	 * string attribute's default value
	 */
	int STRING_ATTRIBUTE__DEFAULT_VALUE = 7;

	/**
	 * string attribute's number of features
	 */
	int STRING_ATTRIBUTE_FEATURE_COUNT = 8;

	/**
	 * boolean Attribute
	 */
	int BOOLEAN_ATTRIBUTE = 14;

	/**
	 * boolean attribute's description
	 */
	int BOOLEAN_ATTRIBUTE__DESCRIPTION = 0;

	
	int BOOLEAN_ATTRIBUTE__SCRIPTABLE_VALUES = 1;

	/**
	 * boolean attribute's name
	 */
	int BOOLEAN_ATTRIBUTE__NAME = 2;

	/**
	 * boolean attribute's properties
	 */
	int BOOLEAN_ATTRIBUTE__PROPERTIES = 3;

	/**
	 * boolean attribute's array
	 */
	int BOOLEAN_ATTRIBUTE__ARRAY = 4;

	/**
	 * boolean attribute's optional
	 */
	int BOOLEAN_ATTRIBUTE__OPTIONAL = 5;

	/**
	 * boolean attribute's dimensions
	 */
	int BOOLEAN_ATTRIBUTE__DIMENSIONS = 6;

	/**
	 * boolean attribute's default value
	 */
	int BOOLEAN_ATTRIBUTE__DEFAULT_VALUE = 7;

	/**
	 * boolean attribute's number of features
	 */
	int BOOLEAN_ATTRIBUTE_FEATURE_COUNT = 8;

	/**
	 * file Attribute
	 */
	int FILE_ATTRIBUTE = 15;

	/**
	 * file attribute's description
	 */
	int FILE_ATTRIBUTE__DESCRIPTION = 0;

	
	int FILE_ATTRIBUTE__SCRIPTABLE_VALUES = 1;

	/**
	 * file attribute's name
	 */
	int FILE_ATTRIBUTE__NAME = 2;

	/**
	 * file attribute's properties
	 */
	int FILE_ATTRIBUTE__PROPERTIES = 3;

	/**
	 * file attribute's array
	 */
	int FILE_ATTRIBUTE__ARRAY = 4;

	/**
	 * file attribute's optional
	 */
	int FILE_ATTRIBUTE__OPTIONAL = 5;

	/**
	 * file attribute's dimensions
	 */
	int FILE_ATTRIBUTE__DIMENSIONS = 6;

	/**
	 * file attribute's default value
	 */
	int FILE_ATTRIBUTE__DEFAULT_VALUE = 7;

	/**
	 * file attribute's number of features
	 */
	int FILE_ATTRIBUTE_FEATURE_COUNT = 8;

	/**
	 * date Attribute
	 */
	int DATE_ATTRIBUTE = 16;

	/**
	 * date attribute's description
	 */
	int DATE_ATTRIBUTE__DESCRIPTION = 0;

	
	int DATE_ATTRIBUTE__SCRIPTABLE_VALUES = 1;

	/**
	 * date attribute's name
	 */
	int DATE_ATTRIBUTE__NAME = 2;

	/**
	 * date attribute's properties
	 */
	int DATE_ATTRIBUTE__PROPERTIES = 3;

	/**
	 * date attribute's array
	 */
	int DATE_ATTRIBUTE__ARRAY = 4;

	/**
	 * date attribute's optional
	 */
	int DATE_ATTRIBUTE__OPTIONAL = 5;

	/**
	 * date attribute's dimensions
	 */
	int DATE_ATTRIBUTE__DIMENSIONS = 6;

	/**
	 * date attribute's default value
	 */
	int DATE_ATTRIBUTE__DEFAULT_VALUE = 7;

	/**
	 * date attribute's number of features
	 */
	int DATE_ATTRIBUTE_FEATURE_COUNT = 8;

	/**
	 * enum Attribute
	 */
	int ENUM_ATTRIBUTE = 17;

	/**
	 * enum attribute's description
	 */
	int ENUM_ATTRIBUTE__DESCRIPTION = 0;

	
	int ENUM_ATTRIBUTE__SCRIPTABLE_VALUES = 1;

	/**
	 * enum attribute's name
	 */
	int ENUM_ATTRIBUTE__NAME = 2;

	/**
	 * enum attribute's properties
	 */
	int ENUM_ATTRIBUTE__PROPERTIES = 3;

	/**
	 * enum attribute's array
	 */
	int ENUM_ATTRIBUTE__ARRAY = 4;

	/**
	 * enum attribute's optional
	 */
	int ENUM_ATTRIBUTE__OPTIONAL = 5;

	/**
	 * enum attribute's dimensions
	 */
	int ENUM_ATTRIBUTE__DIMENSIONS = 6;

	/**
	 * enum attribute's type
	 */
	int ENUM_ATTRIBUTE__TYPE = 7;

	/**
	 * enum attribute's default value
	 */
	int ENUM_ATTRIBUTE__DEFAULT_VALUE = 8;

	/**
	 * enum attribute's number of features
	 */
	int ENUM_ATTRIBUTE_FEATURE_COUNT = 9;

	/**
	 * DataModelling task
	 */

	int DATA_MODELING_TASK = 18;

	int DATA_MODELING_TASK__DESCRIPTION = 0;

	
	int DATA_MODELING_TASK__SCRIPTABLE_VALUES = 1;

	int DATA_MODELING_TASK__NAME = 2;

	int DATA_MODELING_TASK__WORKSPACE = 3;

	int DATA_MODELING_TASK__DOUBLE_VARIABLES = 4;

	int DATA_MODELING_TASK__INTEGER_VARIABLES = 5;

	int DATA_MODELING_TASK__STRING_VARIABLES = 6;

	int DATA_MODELING_TASK__RUN_NUMBER = 7;

	int DATA_MODELING_TASK__PAUSE_RUNNERS = 8;

	int DATA_MODELING_TASK__SCRIPTS = 9;

	int DATA_MODELING_TASK__PROVISIONAL = 10;

	int DATA_MODELING_TASK__URL = 11;

	int DATA_MODELING_TASK__PACKAGES = 12;

	/**
	 * DataModelling task's number of attributes
	 */
	int DATA_MODELING_TASK_FEATURE_COUNT = 13;

	/**
	 * Entity
	 */
	int ENTITY = 19;

	int ENTITY__DESCRIPTION = 0;

	
	int ENTITY__SCRIPTABLE_VALUES = 1;

	int ENTITY__NAME = 2;

	int ENTITY__TYPE = 3;

	int ENTITY__ATTRIBUTES = 4;

	int ENTITY_FEATURE_COUNT = 5;

	/**
	 * Attribute instance
	 */
	int ATTRIBUTE_INSTANCE = 20;

	int ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	int ATTRIBUTE_INSTANCE__NAME = 2;

	int ATTRIBUTE_INSTANCE_FEATURE_COUNT = 3;

	/**
	 * number Attribute instance
	 */
	int NUMBER_ATTRIBUTE_INSTANCE = 21;

	/**
	 * number attribute instance description
	 */
	int NUMBER_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int NUMBER_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * number attribute instance name
	 */
	int NUMBER_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * number attribute instance's value
	 */
	int NUMBER_ATTRIBUTE_INSTANCE__VALUE = 3;

	/**
	 * number attribute instance's unit
	 */
	int NUMBER_ATTRIBUTE_INSTANCE__UNIT = 4;

	/**
	 * number attribute instance's number of features
	 */
	int NUMBER_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 5;

	/**
	 * string Attribute instance
	 */
	int STRING_ATTRIBUTE_INSTANCE = 22;

	/**
	 * string attribute instance description
	 */
	int STRING_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int STRING_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * string attribute instance name
	 */
	int STRING_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * string attribute instance's value
	 */
	int STRING_ATTRIBUTE_INSTANCE__VALUE = 3;

	/**
	 * string attribute instance's number of features
	 */
	int STRING_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * integer Attribute instance
	 */
	int INTEGER_ATTRIBUTE_INSTANCE = 23;

	/**
	 * integer attribute instance description
	 */
	int INTEGER_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int INTEGER_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * integer attribute instance name
	 */
	int INTEGER_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * integer attribute instance value
	 */
	int INTEGER_ATTRIBUTE_INSTANCE__VALUE = 3;

	/**
	 * integer attribute instance's number of features
	 */
	int INTEGER_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * boolean Attribute instance
	 */
	int BOOLEAN_ATTRIBUTE_INSTANCE = 24;

	/**
	 * boolean attribute instance description
	 */
	int BOOLEAN_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int BOOLEAN_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * boolean attribute instance name
	 */
	int BOOLEAN_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * boolean attribute instance value
	 */
	int BOOLEAN_ATTRIBUTE_INSTANCE__VALUE = 3;

	/**
	 * boolean attribute instance's number of features
	 */
	int BOOLEAN_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * enum Attribute instance
	 */
	int ENUM_ATTRIBUTE_INSTANCE = 25;

	/**
	 * enum attribute instance description
	 */
	int ENUM_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int ENUM_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * enum attribute instance name
	 */
	int ENUM_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * enum attribute instance value
	 */
	int ENUM_ATTRIBUTE_INSTANCE__VALUE = 3;

	/**
	 * enum attribute instance's number of features
	 */
	int ENUM_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * number Array Attribute instance
	 */
	int NUMBER_ARRAY_ATTRIBUTE_INSTANCE = 26;

	/**
	 * number array attribute instance description
	 */
	int NUMBER_ARRAY_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int NUMBER_ARRAY_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * number array attribute instance name
	 */
	int NUMBER_ARRAY_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * number array attribute instance's dimension
	 */
	int NUMBER_ARRAY_ATTRIBUTE_INSTANCE__DIMENSIONS = 3;

	/**
	 * number array attribute instance's values
	 */
	int NUMBER_ARRAY_ATTRIBUTE_INSTANCE__VALUES = 4;

	/**
	 * number array attribute instance's unit
	 */
	int NUMBER_ARRAY_ATTRIBUTE_INSTANCE__UNIT = 5;

	/**
	 * number array attribute instance's number of features
	 */
	int NUMBER_ARRAY_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 6;

	/**
	 * String ArrayAttribute instance
	 */
	int STRING_ARRAY_ATTRIBUTE_INSTANCE = 27;

	/**
	 * string array attribute instance description
	 */
	int STRING_ARRAY_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int STRING_ARRAY_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * string array attribute instance name
	 */
	int STRING_ARRAY_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * string array attribute instance's values
	 */
	int STRING_ARRAY_ATTRIBUTE_INSTANCE__VALUES = 3;

	/**
	 * string array attribute instance's number of features
	 */
	int STRING_ARRAY_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * integer Array Attribute instance
	 */
	int INTEGER_ARRAY_ATTRIBUTE_INSTANCE = 28;

	/**
	 * integer array attribute instance description
	 */
	int INTEGER_ARRAY_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int INTEGER_ARRAY_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * integer array attribute instance name
	 */
	int INTEGER_ARRAY_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * integer array attribute instance's values
	 */
	int INTEGER_ARRAY_ATTRIBUTE_INSTANCE__VALUES = 3;

	/**
	 * integer array attribute instance's number of features
	 */
	int INTEGER_ARRAY_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * boolean Array Attribute instance
	 */
	int BOOLEAN_ARRAY_ATTRIBUTE_INSTANCE = 29;

	/**
	 * boolean array attribute instance description
	 */
	int BOOLEAN_ARRAY_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int BOOLEAN_ARRAY_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * boolean array attribute instance name
	 */
	int BOOLEAN_ARRAY_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * boolean array attribute instance's values
	 */
	int BOOLEAN_ARRAY_ATTRIBUTE_INSTANCE__VALUES = 3;

	/**
	 * boolean array attribute instance's number of features
	 */
	int BOOLEAN_ARRAY_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * Entity Attribute instance
	 */
	int ENTITY_ATTRIBUTE_INSTANCE = 30;

	/**
	 * entity attribute instance description
	 */
	int ENTITY_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int ENTITY_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * entity attribute instance name
	 */
	int ENTITY_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * entity attribute instance's value
	 */
	int ENTITY_ATTRIBUTE_INSTANCE__VALUE = 3;

	/**
	 * entity attribute instance's number of features
	 */
	int ENTITY_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * Entity Array Attribute instance
	 */
	int ENTITY_ARRAY_ATTRIBUTE_INSTANCE = 31;

	/**
	 * entity array attribute instance description
	 */
	int ENTITY_ARRAY_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int ENTITY_ARRAY_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * entity array attribute instance name
	 */
	int ENTITY_ARRAY_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * entity array attribute instance's values
	 */
	int ENTITY_ARRAY_ATTRIBUTE_INSTANCE__VALUES = 3;

	/**
	 * entity array attribute instance's number of features
	 */
	int ENTITY_ARRAY_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * Entity container
	 */
	int ENTITY_CONTAINER = 32;

	/**
	 * entity container's description
	 */
	int ENTITY_CONTAINER__DESCRIPTION = 0;

	
	int ENTITY_CONTAINER__SCRIPTABLE_VALUES = 1;

	/**
	 * entity container's entities
	 */
	int ENTITY_CONTAINER__ENTITIES = 2;

	/**
	 * entity container's number of features
	 */
	int ENTITY_CONTAINER_FEATURE_COUNT = 3;

	/**
	 * Dimension
	 */
	int DIMENSION = 33;

	/**
	 * dimension's description
	 */
	int DIMENSION__DESCRIPTION = 0;

	
	int DIMENSION__SCRIPTABLE_VALUES = 1;

	/**
	 * dimension's value
	 */
	int DIMENSION__VALUE = 2;

	/**
	 * dimension's number of features
	 */
	int DIMENSION_FEATURE_COUNT = 3;

	/**
	 * Primitive Array Attribute instance
	 */
	int PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE = 34;

	/**
	 * primitive array attribute instance description
	 */
	int PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__DESCRIPTION = 0;

	
	int PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__SCRIPTABLE_VALUES = 1;

	/**
	 * primitive array attribute instance name
	 */
	int PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__NAME = 2;

	/**
	 * primitive array attribute instance's dimensions
	 */
	int PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__DIMENSIONS = 3;

	/**
	 * primitive array attribute instance's number of features
	 */
	int PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * PackageAlias
	 */
	int PACKAGE_ALIAS = 35;

	/**
	 * package's aliases description
	 */
	int PACKAGE_ALIAS__DESCRIPTION = 0;

	
	int PACKAGE_ALIAS__SCRIPTABLE_VALUES = 1;

	/**
	 * package's aliases name
	 */
	int PACKAGE_ALIAS__NAME = 2;

	/**
	 * package's aliases's address
	 */
	int PACKAGE_ALIAS__ADDRESS = 3;

	/**
	 * package's aliases's version
	 */
	int PACKAGE_ALIAS__VERSION = 4;

	/**
	 * package's aliases's number of attributes
	 */
	int PACKAGE_ALIAS_FEATURE_COUNT = 5;

	/**
	 * Property container
	 */
	int PROPERTY_CONTAINER = 36;

	/**
	 * properties container's description
	 */
	int PROPERTY_CONTAINER__DESCRIPTION = 0;

	
	int PROPERTY_CONTAINER__SCRIPTABLE_VALUES = 1;

	/**
	 * properties container's properties
	 */
	int PROPERTY_CONTAINER__PROPERTIES = 2;

	/**
	 * properties container's number of attributes
	 */
	int PROPERTY_CONTAINER_FEATURE_COUNT = 3;

	/**
	 * Property
	 */
	int PROPERTY = 37;

	int PROPERTY__DESCRIPTION = 0;

	
	int PROPERTY__SCRIPTABLE_VALUES = 1;

	int PROPERTY__NAME = 2;

	int PROPERTY_FEATURE_COUNT = 3;

	/**
	 * Boolean Property
	 */
	int BOOLEAN_PROPERTY = 38;

	int BOOLEAN_PROPERTY__DESCRIPTION = 0;

	
	int BOOLEAN_PROPERTY__SCRIPTABLE_VALUES = 1;

	int BOOLEAN_PROPERTY__NAME = 2;
	
	int BOOLEAN_PROPERTY__VALUE = 3;

	int BOOLEAN_PROPERTY_FEATURE_COUNT = 4;

	/**
	 * String Property
	 */
	int STRING_PROPERTY = 39;

	int STRING_PROPERTY__DESCRIPTION = 0;

	
	int STRING_PROPERTY__SCRIPTABLE_VALUES = 1;

	int STRING_PROPERTY__NAME = 2;
	
	int STRING_PROPERTY__VALUE = 3;

	int STRING_PROPERTY_FEATURE_COUNT = 4;

	/**
	 * Datasource Metaobject
	 * @return the Datasource metaobject
	 * @generated
	 */

	EClass getDatasource();

	/**
	 * url
	 * @return the url metaobject
	 * @generated
	 */
	
	EAttribute getDatasource_Url();

	/**
	 * packages
	 * @return the packages metaobject
	 * @generated
	 */
	EReference getDatasource_Packages();

	/**
	 * Blueprint Metaobject
	 * 
	 * @return the blueprint metaobject
	 * @generated
	 */

	EClass getBlueprint();

	/**
	 * Abstract
	 * 
	 * @return the abstract metaobject
	 * @generated
	 */
	EAttribute getBlueprint_Abstract();

	/**
	 * Attributes
	 * 
	 * @return the attributes metaobject
	 * @generated
	 */
	EReference getBlueprint_Attributes();

	/**
	 * Extensions
	 * 
	 * @return the extensions metaobject
	 * @generated
	 */
	EReference getBlueprint_Extensions();

	/**
	 * DmtEnumLiteral Metaobject
	 * 
	 * @return the enum literal metaobject
	 * @generated
	 */

	EClass getDmtEnumLiteral();

	/**
	 * EnumLiteral's Label
	 * 
	 * @return the label metaobject
	 * @generated
	 */
	EAttribute getDmtEnumLiteral_Label();

	/**
	 * EnumLiteral's Value
	 * 
	 * @return the value metaobject
	 * @generated
	 */
	EAttribute getDmtEnumLiteral_Value();

	/**
	 * Dmt Enum Metaobject
	 * 
	 * @return a Dmt Enum metaobject
	 * @generated
	 */
	EClass getDmtEnum();

	/**
	 * Enum's literal
	 * 
	 * @return the enum literals metaobject
	 * @generated
	 */
	EReference getDmtEnum_Literals();

	/**
	 * Model Package Metaobject
	 * 
	 * @return a Model Package metaobject
	 * @generated
	 */
	EClass getDataModelPackage();

	/**
	 * Model packages
	 * 
	 * @return the packages reference metaobject
	 * @generated
	 */
	EReference getDataModelPackage_Packages();

	/**
	 * Model blueprints
	 * 
	 * @return the blueprints reference metaobject
	 * @generated
	 */
	EReference getDataModelPackage_Blueprints();

	/**
	 * Model enums
	 * 
	 * @return the enums reference metaobject
	 * @generated
	 */
	EReference getDataModelPackage_Enums();

	/**
	 * Model version
	 * 
	 * @return the version attribute metaobject
	 * @generated
	 */
	EAttribute getDataModelPackage_Version();

	/**
	 * root package Metaobject
	 * 
	 * @return a root Model Package metaobject
	 * @generated
	 */
	EClass getRootPackage();

	/**
	 * Aliases attribute
	 * 
	 * @return the aliases reference metaobject
	 * @generated
	 */
	EReference getRootPackage_Aliases();

	/**
	 * sub package Metaobject
	 * 
	 * @return a sub Model Package metaobject
	 * @generated
	 */
	EClass getSubPackage();

	/**
	 * named element Metaobject
	 * 
	 * @return a named element metaobject
	 * @generated
	 */
	EClass getNamedElement();

	/**
	 * attribute Metaobject
	 * 
	 * @return an attribute Metaobject
	 * @generated
	 */
	EClass getAttribute();

	/**
	 * an attribute's array boolean
	 * 
	 * @return the attribute's array metaobject
	 * @generated
	 */
	EAttribute getAttribute_Array();

	/**
	 * an attribute's optional boolean
	 * 
	 * @return the attributes optional metaobject
	 * @generated
	 */
	EAttribute getAttribute_Optional();

	/**
	 * Primitive Attribute Metaobject
	 * 
	 * @return a Primitive Attribute metaobject
	 * @generated
	 */
	EClass getPrimitiveAttribute();

	/**
	 * an Primitive attribute's dimensions
	 * 
	 * @return the primitive attribute's dimensions metaobject
	 * @generated
	 */
	EReference getPrimitiveAttribute_Dimensions();

	/**
	 * BluePrint Attribute Metaobject
	 * 
	 * @return a blueprint Attribute metaobject
	 * @generated
	 */
	EClass getBlueprintAttribute();

	/**
	 * an blueprint attribute's external element is used by this attribute
	 * 
	 * @return the blueprint attribute's external metaobject
	 * @generated
	 */
	EAttribute getBlueprintAttribute_External();

	/**
	 * an blueprint attribute's reference to the element is used by this
	 * attribute
	 * 
	 * @return the blueprint attribute's type reference
	 * @generated
	 */
	EReference getBlueprintAttribute_Type();

	/**
	 * an blueprint attribute's boolean if the instances can be reference
	 * 
	 * @return the blueprint attribute's reference metaobject
	 * @generated
	 */
	EAttribute getBlueprintAttribute_Reference();

	/**
	 * an blueprint attribute's boolean if the instances can be contained
	 * 
	 * @return the blueprint attribute's contained metaobject
	 * @generated
	 */
	EAttribute getBlueprintAttribute_Contained();

	/**
	 * an Number Attribute Metaobject
	 * 
	 * @return a Number Attribute metaobject
	 * @generated
	 */
	EClass getNumberAttribute();

	/**
	 * a number attribute's unit
	 * 
	 * @return the number attribute's unit metaobject
	 * @generated
	 */
	EAttribute getNumberAttribute_Unit();

	/**
	 * a number attribute's default value
	 * 
	 * @return the number attribute's default value metaobject
	 * @generated
	 */
	EAttribute getNumberAttribute_DefaultValue();

	/**
	 * an Integer Attribute Metaobject
	 * 
	 * @return a Integer Attribute metaobject
	 * @generated
	 */
	EClass getIntegerAttribute();

	/**
	 * an integer attribute's default value
	 * 
	 * @return the integer attribute's default value metaobject
	 * @generated
	 */
	EAttribute getIntegerAttribute_DefaultValue();

	/**
	 * an String Attribute Metaobject
	 * 
	 * @return a String Attribute metaobject
	 * @generated
	 */
	EClass getStringAttribute();

	/**
	 * a string attribute's default value
	 * 
	 * @return the string attribute's default value metaobject
	 * @generated
	 */
	EAttribute getStringAttribute_DefaultValue();

	/**
	 * an Boolean Attribute Metaobject
	 * 
	 * @return a Boolean Attribute metaobject
	 * @generated
	 */
	EClass getBooleanAttribute();

	/**
	 * a boolean attribute's default value
	 * 
	 * @return the boolean attribute's default value metaobject
	 * @generated
	 */
	EAttribute getBooleanAttribute_DefaultValue();

	/**
	 * an File Attribute Metaobject
	 * 
	 * @return a File Attribute metaobject
	 * @generated
	 */
	EClass getFileAttribute();

	/**
	 * an Date Attribute Metaobject
	 * 
	 * @return a Date Attribute metaobject
	 * @generated
	 */
	EClass getDateAttribute();

	/**
	 * an Enum Attribute Metaobject
	 * 
	 * @return a Enum Attribute metaobject
	 * @generated
	 */
	EClass getEnumAttribute();

	/**
	 * an Enum attribute's type
	 * 
	 * @return the enum attribute's type reference
	 * @generated
	 */
	EReference getEnumAttribute_Type();

	/**
	 * an Enum attribute's default value
	 * 
	 * @return the enum attribute's default value metaobject
	 * @generated
	 */
	EAttribute getEnumAttribute_DefaultValue();

	/**
	 * DataModeling task Metaobject
	 * 
	 * @return a DataModeling task Metaobject
	 * @generated
	 */
	EClass getDataModelingTask();

	/**
	 * Entity Metaobject
	 * 
	 * @return a Entity metaobject
	 * @generated
	 */
	EClass getEntity();

	/**
	 * the entities type
	 * 
	 * @return the entity type attribute
	 * @generated
	 */
	EAttribute getEntity_Type();

	/**
	 * an Entity attributes
	 * 
	 * @return the entity attributes reference
	 * @generated
	 */
	EReference getEntity_Attributes();

	/**
	 * AttributeInstance Metaobject
	 * 
	 * @return an AttributeInstance Metaobject
	 * @generated
	 */
	EClass getAttributeInstance();

	/**
	 * NumberAttributeInstance Metaobject
	 * 
	 * @return a NumberAttributeInstance Metaobject
	 * @generated
	 */
	EClass getNumberAttributeInstance();

	/**
	 * a number attribute instance's value metaobject
	 * 
	 * @return the number attribute instance's value attribute
	 * @generated
	 */
	EAttribute getNumberAttributeInstance_Value();

	/**
	 * a number attribute instance's unit metaobject
	 * 
	 * @return the number attribute's unit metaobject
	 * @generated
	 */
	EAttribute getNumberAttributeInstance_Unit();

	/**
	 * StringAttributeInstance Metaobject
	 * 
	 * @return a StringAttributeInstance Metaobject
	 * @generated
	 */
	EClass getStringAttributeInstance();

	/**
	 * a string attributes's value value metaobject
	 * 
	 * @return the string attributes's value value attribute
	 * @generated
	 */
	EAttribute getStringAttributeInstance_Value();

	/**
	 * IntegerAttributeInstance Metaobject
	 * 
	 * @return a IntegerAttributeInstance Metaobject
	 * @generated
	 */
	EClass getIntegerAttributeInstance();

	/**
	 * an integer attributes's value value metaobject
	 * 
	 * @return the integer attributes's value value attribute
	 * @generated
	 */
	EAttribute getIntegerAttributeInstance_Value();

	/**
	 * BooleanAttributeInstance Metaobject
	 * 
	 * @return a BooleanAttributeInstance Metaobject
	 * @generated
	 */
	EClass getBooleanAttributeInstance();

	/**
	 * a boolean attributes's value value metaobject
	 * 
	 * @return the boolean attributes's value value attribute
	 * @generated
	 */
	EAttribute getBooleanAttributeInstance_Value();

	/**
	 * Enum AttributeInstance Metaobject
	 * 
	 * @return an Enum AttributeInstance Metaobject
	 * @generated
	 */
	EClass getEnumAttributeInstance();

	/**
	 * the Enum attributes's value value metaobject
	 * 
	 * @return the Enum attributes's value value attribute
	 * @generated
	 */
	EAttribute getEnumAttributeInstance_Value();

	/**
	 * Number AttributeArray Instance Metaobject
	 * 
	 * @return an number array attribute instance
	 * @generated
	 */
	EClass getNumberArrayAttributeInstance();

	/**
	 * Number Attribute Array Instance's Values metaobject
	 * 
	 * @return the number array attribute instance's values
	 * @generated
	 */
	EAttribute getNumberArrayAttributeInstance_Values();

	/**
	 * Number Array Attribute Instance's unit metaobject
	 * 
	 * @return the number array attribute instance's unit
	 * @generated
	 */
	EAttribute getNumberArrayAttributeInstance_Unit();

	/**
	 * StringAttributeArray Instance Metaobject
	 * 
	 * @return an string array attribute instance
	 * @generated
	 */
	EClass getStringArrayAttributeInstance();

	/**
	 * String Attribute Array Instances Values metaobject
	 * 
	 * @return the string array attribute instance's values
	 * @generated
	 */
	EAttribute getStringArrayAttributeInstance_Values();

	/**
	 * IntegerAttributeArray Instance Metaobject
	 * 
	 * @return an integer array attribute instance
	 * @generated
	 */
	EClass getIntegerArrayAttributeInstance();

	/**
	 * Integer Attribute Array Instances Values metaobject
	 * 
	 * @return the integer array attribute instance's values
	 * @generated
	 */
	EAttribute getIntegerArrayAttributeInstance_Values();

	/**
	 * BooleanAttributeArray Instance Metaobject
	 * 
	 * @return an boolean array attribute instance
	 * @generated
	 */
	EClass getBooleanArrayAttributeInstance();

	/**
	 * Boolean Attribute Array Instances Values metaobject
	 * 
	 * @return the boolean array attribute instance's values
	 * @generated
	 */
	EAttribute getBooleanArrayAttributeInstance_Values();

	/**
	 * Entity Attribute Instance Metaobject
	 * 
	 * @return an entity attribute instance metaobject
	 * @generated
	 */
	EClass getEntityAttributeInstance();

	/**
	 * an entity attribute instance's value reference metaobject
	 * 
	 * @return the entity attribute instance's value reference
	 * @generated
	 */
	EReference getEntityAttributeInstance_Value();

	/**
	 * Entity Attribute Array Instance Metaobject
	 * 
	 * @return an entity array attribute instance metaobject
	 * @generated
	 */
	EClass getEntityArrayAttributeInstance();

	/**
	 * an entity array attribute instance's value reference metaobject
	 * 
	 * @return the entity array attribute instance's value reference
	 * @generated
	 */
	EReference getEntityArrayAttributeInstance_Values();

	/**
	 * Entity Container Metaobject
	 * 
	 * @return a Entity Container metaobject
	 * @generated
	 */
	EClass getEntityContainer();

	
	/**
	 * Entity Container attribute Metaobject
	 * 
	 * @return a Entity Container attribute Metaobject
	 * @generated
	 */
	EReference getEntityContainer_Entities();

	/**
	 * Dimension Metaobject
	 * 
	 * @return a dimension metaobject
	 * @generated
	 */
	EClass getDimension();

	/**
	 * a dimension's value metaobject
	 * 
	 * @return the dimension's value value attribute
	 * @generated
	 */
	EAttribute getDimension_Value();

	/**
	 * PrimitiveAttributeArray Instance Metaobject
	 * 
	 * @return an primitive array attribute instance
	 * @generated
	 */
	EClass getPrimitiveArrayAttributeInstance();

	/**
	 * Primitive Attribute Array Instances dimension metaobject
	 * 
	 * @return the primitive array attribute instance's dimension
	 * @generated
	 */
	EReference getPrimitiveArrayAttributeInstance_Dimensions();

	/**
	 * PackageAlias Metaobject
	 * 
	 * @return a PackageAlias Metaobject
	 * @generated
	 */
	EClass getPackageAlias();

	/**
	 * package's alias address metaobject
	 * 
	 * @return the package alias address attribute
	 * @generated
     	 */
	EAttribute getPackageAlias_Address();

	/**
	 * package's alias version metaobject
	 * 
	 * @return the package's alias version attribute
	 * @generated
	 */
	EAttribute getPackageAlias_Version();

	/**
	 * PropertyContainer Metaobject
	 * 
	 * @return a Property container metaobject
	 * @generated
	 */
	EClass getPropertyContainer();
	
	
	EReference getPropertyContainer_Properties();

	/**
	 * Property Metaobject
	 * 
	 * @return an property metaobject
	 * @generated
	 */
	EClass getProperty();

	/**
	 * BooleanProperty Metaobject
	 * 
	 * @return a boolean property metaobject
	 * @generated
	 */
	EClass getBooleanProperty();

	/**
	 * the boolean property's value
	 * 
	 * @return the property's value
	 * @generated
	 */
	EAttribute getBooleanProperty_Value();

	/**
	 * StringProperty Metaobject
	 * 
	 * @return a string property metaobject
	 * @generated
	 */
	EClass getStringProperty();

	EAttribute getStringProperty_Value();
	
	/**
	 * get the factory
	 * 
	 * @return the package factory.
	 * @generated
	 */

	DmtFactory getDmtFactory();

	/**
	 * Defines literals for the DmtMetaobject's persistent Feature's meta
	 * objects only. These are intended for use when generating code like for
	 * instance, in conjunction with the <em>getFoo()</em> accessor methods in <em>Foo</em>'s eClass.
	 * 
	 * @generated
	 */

	interface Literals {

		EClass DATASOURCE = eINSTANCE.getDatasource();

		/**
		 * the persistent feature for the url Datasource Literal.
		 */
		EAttribute DATASOURCE__URL = eINSTANCE.getDatasource_Url();

		/**
		 * the persistent feature for the packages implicit Datasource Literal.
		 */
		EReference DATASOURCE__PACKAGES = eINSTANCE.getDatasource_Packages();

		EClass BLUEPRINT = eINSTANCE.getBlueprint();

		/**
		 * the persistent feature for the abstract implicit Blueprint
		 * Literal.
		 */
		EAttribute BLUEPRINT__ABSTRACT = eINSTANCE.getBlueprint_Abstract();

		/**
		 * the persistent feature for the attributes implicit Blueprint
		 * Literal.
		 */
		EReference BLUEPRINT__ATTRIBUTES = eINSTANCE.getBlueprint_Attributes();

		/**
		 * the persistent feature for the extensions implicit Blueprint
		 * Literal.
		 */
		EReference BLUEPRINT__EXTENSIONS = eINSTANCE.getBlueprint_Extensions();

		EClass DMT_ENUM_LITERAL = eINSTANCE.getDmtEnumLiteral();

		/**
		 * the persistent feature for the label implicit DmtEnum
		 * Literal.
		 */
		EAttribute DMT_ENUM_LITERAL__LABEL = eINSTANCE
				.getDmtEnumLiteral_Label();
		/**
		 * the persistent feature for the value implicit DmtEnum
		 * Literal.
		 */
		EAttribute DMT_ENUM_LITERAL__VALUE = eINSTANCE
				.getDmtEnumLiteral_Value();

		EClass DMT_ENUM = eINSTANCE.getDmtEnum();

		/**
		 * the persistent feature for the literals implicit DmtEnum
		 * Literal.
		 */
		EReference DMT_ENUM__LITERALS = eINSTANCE.getDmtEnum_Literals();

		EClass DATA_MODEL_PACKAGE = eINSTANCE.getDataModelPackage();

		/**
		 * the persistent feature for the dataModelPackages implicit
		 * extent of Model Package Literal.
		 */
		EReference DATA_MODEL_PACKAGE__PACKAGES = eINSTANCE
				.getDataModelPackage_Packages();

		/**
		 * the persistent feature for the blueprints implicit
		 * extent of Model Package Literal.
		 */
		EReference DATA_MODEL_PACKAGE__BLUEPRINTS = eINSTANCE
				.getDataModelPackage_Blueprints();

		/**
		 * the persistent feature for the enums implicit
		 * extent of Model Package Literal.
		 */
		EReference DATA_MODEL_PACKAGE__ENUMS = eINSTANCE
				.getDataModelPackage_Enums();

		/**
		 * the persistent feature for the version implicit
		 * extent of Model Package Literal.
		 */
		EAttribute DATA_MODEL_PACKAGE__VERSION = eINSTANCE
				.getDataModelPackage_Version();

		EClass ROOT_PACKAGE = eINSTANCE.getRootPackage();

		/**
		 * the persistent feature for the aliases implicit
		 * extent of Root Package Literal.
		 */
		EReference ROOT_PACKAGE__ALIASES = eINSTANCE
				.getRootPackage_Aliases();

		EClass SUB_PACKAGE = eINSTANCE.getSubPackage();

		EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();

		EClass ATTRIBUTE = eINSTANCE.getAttribute();

		/**
		 * an attribute's array
		 */
		EAttribute ATTRIBUTE__ARRAY = eINSTANCE.getAttribute_Array();

		/**
		 * an attribute's optional
		 */
		EAttribute ATTRIBUTE__OPTIONAL = eINSTANCE.getAttribute_Optional();

		EClass PRIMITIVE_ATTRIBUTE = eINSTANCE.getPrimitiveAttribute();

		/**
		 * an primitive attribute's dimensions
		 */
		EReference PRIMITIVE_ATTRIBUTE__DIMENSIONS = eINSTANCE
				.getPrimitiveAttribute_Dimensions();

		EClass BLUEPRINT_ATTRIBUTE = eINSTANCE.getBlueprintAttribute();

		/**
		 * an blueprint attribute's external boolean
		 * 
		 */
		EAttribute BLUEPRINT_ATTRIBUTE__EXTERNAL = eINSTANCE.getBlueprintAttribute_External();

		
		/**
		 * an blueprint attribute's type reference
		 */
		EReference BLUEPRINT_ATTRIBUTE__TYPE = eINSTANCE.getBlueprintAttribute_Type();

		/**
		 * an blueprint attribute's reference boolean
		 * 
		 */
		EAttribute BLUEPRINT_ATTRIBUTE__REFERENCE = eINSTANCE.getBlueprintAttribute_Reference();

		/**
		 * an blueprint attribute's contained boolean
		 * 
		 */
		EAttribute BLUEPRINT_ATTRIBUTE__CONTAINED = eINSTANCE.getBlueprintAttribute_Contained();

		EClass NUMBER_ATTRIBUTE = eINSTANCE.getNumberAttribute();

		/**
		 * a number attribute's unit
		 * 
		 */
		EAttribute NUMBER_ATTRIBUTE__UNIT = eINSTANCE
				.getNumberAttribute_Unit();

		/**
		 * a number attribute's default value
		 * 
		 */
		EAttribute NUMBER_ATTRIBUTE__DEFAULT_VALUE = eINSTANCE
				.getNumberAttribute_DefaultValue();

		EClass INTEGER_ATTRIBUTE = eINSTANCE.getIntegerAttribute();

		/**
		 * an integer attribute's default value
		 * 
		 */
		EAttribute INTEGER_ATTRIBUTE__DEFAULT_VALUE = eINSTANCE
				.getIntegerAttribute_DefaultValue();

		EClass STRING_ATTRIBUTE = eINSTANCE.getStringAttribute();

		/**
		 * a string attribute's default value
		 * 
		 */
		EAttribute STRING_ATTRIBUTE__DEFAULT_VALUE = eINSTANCE
				.getStringAttribute_DefaultValue();

		EClass BOOLEAN_ATTRIBUTE = eINSTANCE.getBooleanAttribute();

		/**
		 * an boolean attribute's default value
		 * 
		 */
		EAttribute BOOLEAN_ATTRIBUTE__DEFAULT_VALUE = eINSTANCE
				.getBooleanAttribute_DefaultValue();

		EClass FILE_ATTRIBUTE = eINSTANCE.getFileAttribute();
		
		EClass DATE_ATTRIBUTE = eINSTANCE.getDateAttribute();

		EClass ENUM_ATTRIBUTE = eINSTANCE.getEnumAttribute();

		/**
		 * an Enum attribute's type
		 */
		EReference ENUM_ATTRIBUTE__TYPE = eINSTANCE
				.getEnumAttribute_Type();

		/**
		 * an Enum attribute's default value
		 * 
		 */
		EAttribute ENUM_ATTRIBUTE__DEFAULT_VALUE = eINSTANCE
				.getEnumAttribute_DefaultValue();

		EClass DATA_MODELING_TASK = eINSTANCE.getDataModelingTask();

		EClass ENTITY = eINSTANCE.getEntity();

		/**
		 * an entity's type
		 */
		EAttribute ENTITY__TYPE = eINSTANCE.getEntity_Type();

		/**
		 * an entity's attributes
		 * 
		 */
		EReference ENTITY__ATTRIBUTES = eINSTANCE.getEntity_Attributes();

		EClass ATTRIBUTE_INSTANCE = eINSTANCE.getAttributeInstance();

		EClass NUMBER_ATTRIBUTE_INSTANCE = eINSTANCE
				.getNumberAttributeInstance();

		/**
		 * an number attribute instance's value
		 * 
		 */
		EAttribute NUMBER_ATTRIBUTE_INSTANCE__VALUE = eINSTANCE
				.getNumberAttributeInstance_Value();
		/**
		 * an number attribute instance's value unit
		 * 
		 */
		EAttribute NUMBER_ATTRIBUTE_INSTANCE__UNIT = eINSTANCE
				.getNumberAttributeInstance_Unit();


		EClass STRING_ATTRIBUTE_INSTANCE = eINSTANCE
				.getStringAttributeInstance();

		/**
		 * an string attribute instance's value
		 * 
		 */
		EAttribute STRING_ATTRIBUTE_INSTANCE__VALUE = eINSTANCE
				.getStringAttributeInstance_Value();

		EClass INTEGER_ATTRIBUTE_INSTANCE = eINSTANCE
				.getIntegerAttributeInstance();

		/**
		 * an integer attribute instance's value
		 * 
		 */
		EAttribute INTEGER_ATTRIBUTE_INSTANCE__VALUE = eINSTANCE
				.getIntegerAttributeInstance_Value();

		EClass BOOLEAN_ATTRIBUTE_INSTANCE = eINSTANCE
				.getBooleanAttributeInstance();

		/**
		 * an boolean attribute instance's value
		 * 
		 */
		EAttribute BOOLEAN_ATTRIBUTE_INSTANCE__VALUE = eINSTANCE
				.getBooleanAttributeInstance_Value();

		EClass ENUM_ATTRIBUTE_INSTANCE = eINSTANCE.getEnumAttributeInstance();

		/**
		 * a an Enum attribute instance's value
		 * 
		 */
		EAttribute ENUM_ATTRIBUTE_INSTANCE__VALUE = eINSTANCE
				.getEnumAttributeInstance_Value();

		
		EClass NUMBER_ARRAY_ATTRIBUTE_INSTANCE = eINSTANCE
				.getNumberArrayAttributeInstance();
		
		/**
		 * an number array attribute instance's values
		 * 
		 */
		EAttribute NUMBER_ARRAY_ATTRIBUTE_INSTANCE__VALUES = eINSTANCE
				.getNumberArrayAttributeInstance_Values();
		
		/**
		 * an number array attribute instance's unit
		 * 
		 */
		EAttribute NUMBER_ARRAY_ATTRIBUTE_INSTANCE__UNIT = eINSTANCE
				.getNumberArrayAttributeInstance_Unit();

				
		EClass STRING_ARRAY_ATTRIBUTE_INSTANCE = eINSTANCE
				.getStringArrayAttributeInstance();

		/**
		 * an string array attribute instance's values
		 * 
		 */
		EAttribute STRING_ARRAY_ATTRIBUTE_INSTANCE__VALUES = eINSTANCE
				.getStringArrayAttributeInstance_Values();

		EClass INTEGER_ARRAY_ATTRIBUTE_INSTANCE = eINSTANCE
				.getIntegerArrayAttributeInstance();

		/**
		 * an integer array attribute instance's values
		 * 
		 */
		EAttribute INTEGER_ARRAY_ATTRIBUTE_INSTANCE__VALUES = eINSTANCE
				.getIntegerArrayAttributeInstance_Values();

		EClass BOOLEAN_ARRAY_ATTRIBUTE_INSTANCE = eINSTANCE
				.getBooleanArrayAttributeInstance();

		/**
		 * an boolean array attribute instance's values
		 * 
		 */
		EAttribute BOOLEAN_ARRAY_ATTRIBUTE_INSTANCE__VALUES = eINSTANCE
				.getBooleanArrayAttributeInstance_Values();
		
		EClass ENTITY_ATTRIBUTE_INSTANCE = eINSTANCE
				.getEntityAttributeInstance();

		/**
		 * an entity attribute instance's value
		 * 
		 */
		EReference ENTITY_ATTRIBUTE_INSTANCE__VALUE = eINSTANCE
				.getEntityAttributeInstance_Value();

		EClass ENTITY_ARRAY_ATTRIBUTE_INSTANCE = eINSTANCE
				.getEntityArrayAttributeInstance();

		/**
		 * an entity array attribute instance's values
		 * 
		 */
		EReference ENTITY_ARRAY_ATTRIBUTE_INSTANCE__VALUES = eINSTANCE
				.getEntityArrayAttributeInstance_Values();

		EClass ENTITY_CONTAINER = eINSTANCE.getEntityContainer();

		EReference ENTITY_CONTAINER__ENTITIES = eINSTANCE
				.getEntityContainer_Entities();
		
			
		EClass DIMENSION = eINSTANCE.getDimension();

		/**
		 * an dimension value
		 * 
		 */
		EAttribute DIMENSION__VALUE = eINSTANCE
				.getDimension_Value();

		
		EClass PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE = eINSTANCE
				.getPrimitiveArrayAttributeInstance();

		/**
		 * an primitive array attribute instance's dimensions
		 * 
		 */
		EReference PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__DIMENSIONS = eINSTANCE
				.getPrimitiveArrayAttributeInstance_Dimensions();
		
		EClass PACKAGE_ALIAS = eINSTANCE.getPackageAlias();
		
		/**
		 * an package alias address
		 * 
		 */
		EAttribute PACKAGE_ALIAS__ADDRESS = eINSTANCE
				.getPackageAlias_Address();

		/**
		 * a package alias version
		 * 
		 */
		EAttribute PACKAGE_ALIAS__VERSION = eINSTANCE
				.getPackageAlias_Version();
				
		EClass PROPERTY_CONTAINER = eINSTANCE
				.getPropertyContainer();

		EReference PROPERTY_CONTAINER__PROPERTIES = eINSTANCE
				.getPropertyContainer_Properties();

		EClass PROPERTY = eINSTANCE
				.getProperty();

		EClass BOOLEAN_PROPERTY = eINSTANCE
				.getBooleanProperty();

		/**
		 * The boolean property's values
		 * @generated
		 */
		EAttribute BOOLEAN_PROPERTY__VALUE = eINSTANCE
				.getBooleanProperty_Value();
		
		EClass STRING_PROPERTY = eINSTANCE
				.getStringProperty();

		/**
		 * The string property's values
		 * @generated
		 */		
		EAttribute STRING_PROPERTY__VALUE = eINSTANCE
				.getStringProperty_Value();


	}

} // DmtPackage
