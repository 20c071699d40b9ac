/*
 * Builds, at first use, the EMF metamodel for the dmt data-modeling types and makes it available
 * through the global package registry. The model has forty classes with their attributes and
 * references, supertypes drawn partly from an imported base package, and two sets of annotations.
 * Everything flows through the static init(), which reuses or creates the single instance and
 * loads the base and Ecore packages. It then runs createPackageContents() to allocate each class
 * and feature by number, runs initializePackageContents() to name, type and link them, and finally
 * freezes and registers the package. The many getters hand those meta-objects to clients. Each
 * feature getter reads a fixed position in its class's own feature list, so those positions depend
 * on the creation order in createPackageContents().
 */
package no.dranorix.ocean.dmt.impl;

import no.marintek.sima.SIMAPackage;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.BooleanArrayAttributeInstance;
import no.dranorix.ocean.dmt.BooleanAttribute;
import no.dranorix.ocean.dmt.BooleanAttributeInstance;
import no.dranorix.ocean.dmt.BooleanProperty;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DataModelingTask;
import no.dranorix.ocean.dmt.Datasource;
import no.dranorix.ocean.dmt.DateAttribute;
import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.EntityArrayAttributeInstance;
import no.dranorix.ocean.dmt.EntityAttributeInstance;
import no.dranorix.ocean.dmt.EntityContainer;
import no.dranorix.ocean.dmt.EnumAttribute;
import no.dranorix.ocean.dmt.EnumAttributeInstance;
import no.dranorix.ocean.dmt.FileAttribute;
import no.dranorix.ocean.dmt.IntegerArrayAttributeInstance;
import no.dranorix.ocean.dmt.IntegerAttribute;
import no.dranorix.ocean.dmt.IntegerAttributeInstance;
import no.dranorix.ocean.dmt.NamedElement;
import no.dranorix.ocean.dmt.NumberArrayAttributeInstance;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.NumberAttributeInstance;
import no.dranorix.ocean.dmt.PackageAlias;
import no.dranorix.ocean.dmt.PrimitiveArrayAttributeInstance;
import no.dranorix.ocean.dmt.PrimitiveAttribute;
import no.dranorix.ocean.dmt.Property;
import no.dranorix.ocean.dmt.PropertyContainer;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.StringArrayAttributeInstance;
import no.dranorix.ocean.dmt.StringAttribute;
import no.dranorix.ocean.dmt.StringAttributeInstance;
import no.dranorix.ocean.dmt.StringProperty;
import no.dranorix.ocean.dmt.SubPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds on EPackageImpl, which supplies createEClass, initEClass, initEAttribute, initEReference,
 * addAnnotation, createResource and freeze. This class only decides what the dmt content is and
 * offers typed lookups into it through the DmtPackage interface.
 */
public class DmtPackageImpl extends EPackageImpl implements DmtPackage {
	/**
	 * One field per metaclass, all null until createPackageContents() fills them. A class getter
	 * called before that returns null, and a feature getter fails with a NullPointerException
	 * because it dereferences one of these fields.
	 */
	private EClass datasourceEClass = null;
	private EClass blueprintEClass = null;
	private EClass dmtEnumLiteralEClass = null;
	private EClass dmtEnumEClass = null;
	private EClass dataModelPackageEClass = null;
	private EClass rootPackageEClass = null;
	private EClass subPackageEClass = null;
	private EClass namedElementEClass = null;
	private EClass attributeEClass = null;
	private EClass primitiveAttributeEClass = null;
	private EClass blueprintAttributeEClass = null;
	private EClass numberAttributeEClass = null;
	private EClass integerAttributeEClass = null;
	private EClass stringAttributeEClass = null;
	private EClass booleanAttributeEClass = null;
	private EClass fileAttributeEClass = null;
	private EClass dateAttributeEClass = null;
	private EClass enumAttributeEClass = null;
	private EClass dataModelingTaskEClass = null;
	private EClass entityEClass = null;
	private EClass attributeInstanceEClass = null;
	private EClass numberAttributeInstanceEClass = null;
	private EClass stringAttributeInstanceEClass = null;
	private EClass integerAttributeInstanceEClass = null;
	private EClass booleanAttributeInstanceEClass = null;
	private EClass enumAttributeInstanceEClass = null;
	private EClass numberArrayAttributeInstanceEClass = null;
	private EClass stringArrayAttributeInstanceEClass = null;
	private EClass integerArrayAttributeInstanceEClass = null;
	private EClass booleanArrayAttributeInstanceEClass = null;
	private EClass entityAttributeInstanceEClass = null;
	private EClass entityArrayAttributeInstanceEClass = null;
	private EClass entityContainerEClass = null;
	private EClass dimensionEClass = null;
	private EClass primitiveArrayAttributeInstanceEClass = null;
	private EClass packageAliasEClass = null;
	private EClass propertyContainerEClass = null;
	private EClass propertyEClass = null;
	private EClass booleanPropertyEClass = null;
	private EClass stringPropertyEClass = null;

	/**
	 * Private, so init() is the only place an instance is made. The superclass receives the
	 * namespace URI and the factory singleton, which getDmtFactory() later returns through
	 * getEFactoryInstance().
	 */
	private DmtPackageImpl() {
		super("http://marintek.no/schemas/sima/dmt/r2", DmtFactory.eINSTANCE);
	}
	
	/**
	 * Static, so it is shared by every call to init(), unlike the per-instance isCreated and
	 * isInitialized guards below. Once true, later calls skip all building.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the one package instance. It builds the package on the first call and reads it back
	 * from the global EPackage registry on later calls.
	 */
	public static DmtPackage init() {
		// The repeat-call path. getEPackage resolves a registered descriptor into its package,
		// whereas the raw get() below may hand back the descriptor itself.
		if (isInited) return (DmtPackage)EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/dmt/r2");

		// The raw registry value may be a ready package, a descriptor or null.
		Object registeredDmtPackage = EPackage.Registry.INSTANCE.get("http://marintek.no/schemas/sima/dmt/r2");
		// Only an existing instance of this class is reused. A descriptor, null or any other value
		// leads to a fresh instance through the private constructor.
		DmtPackageImpl theDmtPackage = registeredDmtPackage instanceof DmtPackageImpl ? (DmtPackageImpl)registeredDmtPackage : new DmtPackageImpl();

		// Set before any building starts, so a call to init() made while the base packages load or
		// the contents are built takes the early branch instead of starting a second build.
		isInited = true;

		// Calling eClass() on each dependency's singleton forces that package to initialize. This
		// comes first because initializePackageContents() fetches the base package from the
		// registry by namespace and adds its classes as supertypes.
		SIMAPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// The two phases run in this order: every class and feature object is allocated first. The
		// second phase can then link any of them regardless of declaration order; for example,
		// Datasource's packages reference points at RootPackage, which is created later.
		theDmtPackage.createPackageContents();
		theDmtPackage.initializePackageContents();
		// Marks the finished structure as frozen, after both phases and the annotations are in
		// place.
		theDmtPackage.freeze();

		// The package is put under its namespace only once complete, replacing any descriptor held
		// there. Later lookups, including the early branch above, then get the built package.
		EPackage.Registry.INSTANCE.put("http://marintek.no/schemas/sima/dmt/r2", theDmtPackage);
		return theDmtPackage;
	}

	/**
	 * Class getters only return the field set by createPackageContents(); none of them builds
	 * anything.
	 */
	public EClass getDatasource() {
		return datasourceEClass;
	}

	/**
	 * Feature getters index the class's own feature list, not its feature id. url was added first
	 * for Datasource, so it sits at position 0 even though it was created with feature id 3.
	 * Reordering the create calls would make these casts return the wrong feature or throw
	 * ClassCastException.
	 */
	public EAttribute getDatasource_Url() {
		return (EAttribute)datasourceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDatasource_Packages() {
		return (EReference)datasourceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getBlueprint() {
		return blueprintEClass;
	}

	/**
	 * Blueprint's own list holds abstract, attributes and extensions at positions 0, 1 and 2, in
	 * the order they were created with ids 4, 5 and 6.
	 */
	public EAttribute getBlueprint_Abstract() {
		return (EAttribute)blueprintEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBlueprint_Attributes() {
		return (EReference)blueprintEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBlueprint_Extensions() {
		return (EReference)blueprintEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDmtEnumLiteral() {
		return dmtEnumLiteralEClass;
	}

	/**
	 * label and value are the two string features of an enum literal, created at ids 2 and 3 and
	 * read here at positions 0 and 1.
	 */
	public EAttribute getDmtEnumLiteral_Label() {
		return (EAttribute)dmtEnumLiteralEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDmtEnumLiteral_Value() {
		return (EAttribute)dmtEnumLiteralEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDmtEnum() {
		return dmtEnumEClass;
	}

	public EReference getDmtEnum_Literals() {
		return (EReference)dmtEnumEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDataModelPackage() {
		return dataModelPackageEClass;
	}

	/**
	 * The three references come first and version fourth, matching the create order with feature
	 * ids 3 to 6. The cast type of each getter must agree with whether createEReference or
	 * createEAttribute made that position.
	 */
	public EReference getDataModelPackage_Packages() {
		return (EReference)dataModelPackageEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataModelPackage_Blueprints() {
		return (EReference)dataModelPackageEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDataModelPackage_Enums() {
		return (EReference)dataModelPackageEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataModelPackage_Version() {
		return (EAttribute)dataModelPackageEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRootPackage() {
		return rootPackageEClass;
	}

	/**
	 * aliases is RootPackage's only own feature. Its inherited packages, blueprints, enums and
	 * version are reached through the DataModelPackage getters.
	 */
	public EReference getRootPackage_Aliases() {
		return (EReference)rootPackageEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSubPackage() {
		return subPackageEClass;
	}

	public EClass getNamedElement() {
		return namedElementEClass;
	}

	public EClass getAttribute() {
		return attributeEClass;
	}

	/**
	 * Attribute's own features sit at positions 0 and 1. Subclasses keep separate lists, so
	 * PrimitiveAttribute's dimensions below is also at position 0.
	 */
	public EAttribute getAttribute_Array() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttribute_Optional() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPrimitiveAttribute() {
		return primitiveAttributeEClass;
	}

	public EReference getPrimitiveAttribute_Dimensions() {
		return (EReference)primitiveAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBlueprintAttribute() {
		return blueprintAttributeEClass;
	}

	public EAttribute getBlueprintAttribute_External() {
		return (EAttribute)blueprintAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBlueprintAttribute_Type() {
		return (EReference)blueprintAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBlueprintAttribute_Reference() {
		return (EAttribute)blueprintAttributeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBlueprintAttribute_Contained() {
		return (EAttribute)blueprintAttributeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getNumberAttribute() {
		return numberAttributeEClass;
	}

	/**
	 * unit and defaultValue sit at positions 0 and 1, created with feature ids 7 and 8.
	 */
	public EAttribute getNumberAttribute_Unit() {
		return (EAttribute)numberAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNumberAttribute_DefaultValue() {
		return (EAttribute)numberAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getIntegerAttribute() {
		return integerAttributeEClass;
	}

	public EAttribute getIntegerAttribute_DefaultValue() {
		return (EAttribute)integerAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStringAttribute() {
		return stringAttributeEClass;
	}

	public EAttribute getStringAttribute_DefaultValue() {
		return (EAttribute)stringAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBooleanAttribute() {
		return booleanAttributeEClass;
	}

	public EAttribute getBooleanAttribute_DefaultValue() {
		return (EAttribute)booleanAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFileAttribute() {
		return fileAttributeEClass;
	}

	public EClass getDateAttribute() {
		return dateAttributeEClass;
	}

	public EClass getEnumAttribute() {
		return enumAttributeEClass;
	}

	public EReference getEnumAttribute_Type() {
		return (EReference)enumAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEnumAttribute_DefaultValue() {
		return (EAttribute)enumAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDataModelingTask() {
		return dataModelingTaskEClass;
	}

	public EClass getEntity() {
		return entityEClass;
	}

	public EAttribute getEntity_Type() {
		return (EAttribute)entityEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEntity_Attributes() {
		return (EReference)entityEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAttributeInstance() {
		return attributeInstanceEClass;
	}

	public EClass getNumberAttributeInstance() {
		return numberAttributeInstanceEClass;
	}

	public EAttribute getNumberAttributeInstance_Value() {
		return (EAttribute)numberAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNumberAttributeInstance_Unit() {
		return (EAttribute)numberAttributeInstanceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getStringAttributeInstance() {
		return stringAttributeInstanceEClass;
	}

	public EAttribute getStringAttributeInstance_Value() {
		return (EAttribute)stringAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIntegerAttributeInstance() {
		return integerAttributeInstanceEClass;
	}

	public EAttribute getIntegerAttributeInstance_Value() {
		return (EAttribute)integerAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBooleanAttributeInstance() {
		return booleanAttributeInstanceEClass;
	}

	public EAttribute getBooleanAttributeInstance_Value() {
		return (EAttribute)booleanAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEnumAttributeInstance() {
		return enumAttributeInstanceEClass;
	}

	public EAttribute getEnumAttributeInstance_Value() {
		return (EAttribute)enumAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNumberArrayAttributeInstance() {
		return numberArrayAttributeInstanceEClass;
	}

	/**
	 * Only the two features declared on this class are in its list. The inherited dimensions
	 * reference is reached through getPrimitiveArrayAttributeInstance_Dimensions().
	 */
	public EAttribute getNumberArrayAttributeInstance_Values() {
		return (EAttribute)numberArrayAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNumberArrayAttributeInstance_Unit() {
		return (EAttribute)numberArrayAttributeInstanceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getStringArrayAttributeInstance() {
		return stringArrayAttributeInstanceEClass;
	}

	public EAttribute getStringArrayAttributeInstance_Values() {
		return (EAttribute)stringArrayAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIntegerArrayAttributeInstance() {
		return integerArrayAttributeInstanceEClass;
	}

	public EAttribute getIntegerArrayAttributeInstance_Values() {
		return (EAttribute)integerArrayAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBooleanArrayAttributeInstance() {
		return booleanArrayAttributeInstanceEClass;
	}

	public EAttribute getBooleanArrayAttributeInstance_Values() {
		return (EAttribute)booleanArrayAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEntityAttributeInstance() {
		return entityAttributeInstanceEClass;
	}

	/**
	 * Typed as EReference rather than EAttribute because the value is a contained Entity object,
	 * not a data value.
	 */
	public EReference getEntityAttributeInstance_Value() {
		return (EReference)entityAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEntityArrayAttributeInstance() {
		return entityArrayAttributeInstanceEClass;
	}

	public EReference getEntityArrayAttributeInstance_Values() {
		return (EReference)entityArrayAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEntityContainer() {
		return entityContainerEClass;
	}

	public EReference getEntityContainer_Entities() {
		return (EReference)entityContainerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDimension() {
		return dimensionEClass;
	}

	public EAttribute getDimension_Value() {
		return (EAttribute)dimensionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPrimitiveArrayAttributeInstance() {
		return primitiveArrayAttributeInstanceEClass;
	}

	public EReference getPrimitiveArrayAttributeInstance_Dimensions() {
		return (EReference)primitiveArrayAttributeInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPackageAlias() {
		return packageAliasEClass;
	}

	public EAttribute getPackageAlias_Address() {
		return (EAttribute)packageAliasEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPackageAlias_Version() {
		return (EAttribute)packageAliasEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPropertyContainer() {
		return propertyContainerEClass;
	}

	public EReference getPropertyContainer_Properties() {
		return (EReference)propertyContainerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProperty() {
		return propertyEClass;
	}

	public EClass getBooleanProperty() {
		return booleanPropertyEClass;
	}

	public EAttribute getBooleanProperty_Value() {
		return (EAttribute)booleanPropertyEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStringProperty() {
		return stringPropertyEClass;
	}

	public EAttribute getStringProperty_Value() {
		return (EAttribute)stringPropertyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The cast holds because the constructor passed DmtFactory.eINSTANCE as the factory instance.
	 */
	public DmtFactory getDmtFactory() {
		return (DmtFactory)getEFactoryInstance();
	}
	
	/**
	 * Makes createPackageContents() run at most once per instance, even if called again after
	 * init().
	 */
	private boolean isCreated = false;

	/**
	 * First phase: allocates each class with its classifier id and each feature with its feature
	 * id. Names, types, bounds and supertypes are left empty until initializePackageContents().
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Classes are created by classifier id, their features by feature id
		namedElementEClass = createEClass(0);

		// Feature ids count inherited features as well, so Datasource's first own feature gets id
		// 3. The getters' list positions still start at 0.
		datasourceEClass = createEClass(1);
		createEAttribute(datasourceEClass, 3);
		createEReference(datasourceEClass, 4);

		// Blueprint's own ids start one later, at 4, because it has more supertypes. The create
		// order abstract, attributes, extensions is the order the getters rely on.
		blueprintEClass = createEClass(2);
		createEAttribute(blueprintEClass, 4);
		createEReference(blueprintEClass, 5);
		createEReference(blueprintEClass, 6);

		dmtEnumLiteralEClass = createEClass(3);
		createEAttribute(dmtEnumLiteralEClass, 2);
		createEAttribute(dmtEnumLiteralEClass, 3);

		dmtEnumEClass = createEClass(4);
		createEReference(dmtEnumEClass, 3);

		// Three references, then the version attribute. Changing one create call to the other kind
		// would break the matching getter's cast.
		dataModelPackageEClass = createEClass(5);
		createEReference(dataModelPackageEClass, 3);
		createEReference(dataModelPackageEClass, 4);
		createEReference(dataModelPackageEClass, 5);
		createEAttribute(dataModelPackageEClass, 6);

		// aliases gets id 7, after the four features RootPackage inherits from DataModelPackage at
		// 3 to 6.
		rootPackageEClass = createEClass(6);
		createEReference(rootPackageEClass, 7);

		subPackageEClass = createEClass(7);

		// Ids along one branch: Attribute owns 4 and 5, PrimitiveAttribute continues at 6, and
		// NumberAttribute and the other primitive kinds continue at 7. BlueprintAttribute also
		// starts at 6 because sibling classes number independently.
		attributeEClass = createEClass(8);
		createEAttribute(attributeEClass, 4);
		createEAttribute(attributeEClass, 5);

		primitiveAttributeEClass = createEClass(9);
		createEReference(primitiveAttributeEClass, 6);

		blueprintAttributeEClass = createEClass(10);
		createEAttribute(blueprintAttributeEClass, 6);
		createEReference(blueprintAttributeEClass, 7);
		createEAttribute(blueprintAttributeEClass, 8);
		createEAttribute(blueprintAttributeEClass, 9);

		numberAttributeEClass = createEClass(11);
		createEAttribute(numberAttributeEClass, 7);
		createEAttribute(numberAttributeEClass, 8);

		integerAttributeEClass = createEClass(12);
		createEAttribute(integerAttributeEClass, 7);

		stringAttributeEClass = createEClass(13);
		createEAttribute(stringAttributeEClass, 7);

		booleanAttributeEClass = createEClass(14);
		createEAttribute(booleanAttributeEClass, 7);

		// FileAttribute and DateAttribute get a class but no features of their own.
		fileAttributeEClass = createEClass(15);

		dateAttributeEClass = createEClass(16);

		enumAttributeEClass = createEClass(17);
		createEReference(enumAttributeEClass, 7);
		createEAttribute(enumAttributeEClass, 8);

		dataModelingTaskEClass = createEClass(18);

		entityEClass = createEClass(19);
		createEAttribute(entityEClass, 3);
		createEReference(entityEClass, 4);

		attributeInstanceEClass = createEClass(20);

		// Every concrete attribute-instance class starts its own features at 3, after what
		// AttributeInstance inherits.
		numberAttributeInstanceEClass = createEClass(21);
		createEAttribute(numberAttributeInstanceEClass, 3);
		createEAttribute(numberAttributeInstanceEClass, 4);

		stringAttributeInstanceEClass = createEClass(22);
		createEAttribute(stringAttributeInstanceEClass, 3);

		integerAttributeInstanceEClass = createEClass(23);
		createEAttribute(integerAttributeInstanceEClass, 3);

		booleanAttributeInstanceEClass = createEClass(24);
		createEAttribute(booleanAttributeInstanceEClass, 3);

		enumAttributeInstanceEClass = createEClass(25);
		createEAttribute(enumAttributeInstanceEClass, 3);

		// Starts at 4 where the other array instances start at 3. Its supertype
		// PrimitiveArrayAttributeInstance (classifier 34) places dimensions at 3 ahead of it.
		numberArrayAttributeInstanceEClass = createEClass(26);
		createEAttribute(numberArrayAttributeInstanceEClass, 4);
		createEAttribute(numberArrayAttributeInstanceEClass, 5);

		stringArrayAttributeInstanceEClass = createEClass(27);
		createEAttribute(stringArrayAttributeInstanceEClass, 3);

		integerArrayAttributeInstanceEClass = createEClass(28);
		createEAttribute(integerArrayAttributeInstanceEClass, 3);

		booleanArrayAttributeInstanceEClass = createEClass(29);
		createEAttribute(booleanArrayAttributeInstanceEClass, 3);

		entityAttributeInstanceEClass = createEClass(30);
		createEReference(entityAttributeInstanceEClass, 3);

		entityArrayAttributeInstanceEClass = createEClass(31);
		createEReference(entityArrayAttributeInstanceEClass, 3);

		// EntityContainer, Dimension and PropertyContainer start their features at 2, so fewer
		// inherited features come before their own.
		entityContainerEClass = createEClass(32);
		createEReference(entityContainerEClass, 2);

		dimensionEClass = createEClass(33);
		createEAttribute(dimensionEClass, 2);

		primitiveArrayAttributeInstanceEClass = createEClass(34);
		createEReference(primitiveArrayAttributeInstanceEClass, 3);

		packageAliasEClass = createEClass(35);
		createEAttribute(packageAliasEClass, 3);
		createEAttribute(packageAliasEClass, 4);

		propertyContainerEClass = createEClass(36);
		createEReference(propertyContainerEClass, 2);

		propertyEClass = createEClass(37);

		booleanPropertyEClass = createEClass(38);
		createEAttribute(booleanPropertyEClass, 3);

		// Classifier ids run without gaps from 0 here to 39, one per field declared above.
		stringPropertyEClass = createEClass(39);
		createEAttribute(stringPropertyEClass, 3);
	}
	
	/**
	 * Makes initializePackageContents() run at most once per instance.
	 */
	private boolean isInitialized = false;

	/**
	 * Second phase. It assumes createPackageContents() has already run, since every getter it
	 * calls reads a field that phase fills; init() keeps that order.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Name, prefix and namespace identify the package for serialization and registry lookups.
		setName("dmt");
		setNsPrefix("dmt");
		setNsURI("http://marintek.no/schemas/sima/dmt/r2");

		// The base package is found in the global registry by its namespace, which is why init()
		// loads it first. The Ecore package is found the same way through its standard constant.
		SIMAPackage theSIMAPackage = (SIMAPackage)EPackage.Registry.INSTANCE.getEPackage("http://marintek.no/schemas/sima/base/r25");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Supertypes are added in list order. For classes with several, such as Blueprint, the
		// first entry is the primary supertype, and the order also fixes how inherited features
		// are laid out.
		namedElementEClass.getESuperTypes().add(theSIMAPackage.getLocalNamedObject());
		datasourceEClass.getESuperTypes().add(this.getNamedElement());
		blueprintEClass.getESuperTypes().add(this.getNamedElement());
		blueprintEClass.getESuperTypes().add(theSIMAPackage.getLocalNameContext());
		blueprintEClass.getESuperTypes().add(this.getPropertyContainer());
		dmtEnumLiteralEClass.getESuperTypes().add(theSIMAPackage.getMOAO());
		dmtEnumEClass.getESuperTypes().add(this.getNamedElement());
		dataModelPackageEClass.getESuperTypes().add(this.getNamedElement());
		dataModelPackageEClass.getESuperTypes().add(theSIMAPackage.getLocalNameContext());
		// RootPackage and SubPackage share DataModelPackage, so both carry packages, blueprints,
		// enums and version. Only RootPackage adds aliases.
		rootPackageEClass.getESuperTypes().add(this.getDataModelPackage());
		subPackageEClass.getESuperTypes().add(this.getDataModelPackage());
		attributeEClass.getESuperTypes().add(this.getNamedElement());
		attributeEClass.getESuperTypes().add(this.getPropertyContainer());
		primitiveAttributeEClass.getESuperTypes().add(this.getAttribute());
		blueprintAttributeEClass.getESuperTypes().add(this.getAttribute());
		numberAttributeEClass.getESuperTypes().add(this.getPrimitiveAttribute());
		numberAttributeEClass.getESuperTypes().add(theSIMAPackage.getIUnitProvider());
		integerAttributeEClass.getESuperTypes().add(this.getPrimitiveAttribute());
		stringAttributeEClass.getESuperTypes().add(this.getPrimitiveAttribute());
		booleanAttributeEClass.getESuperTypes().add(this.getPrimitiveAttribute());
		// File and date attributes extend StringAttribute without adding features, so they inherit
		// its string defaultValue and everything above it.
		fileAttributeEClass.getESuperTypes().add(this.getStringAttribute());
		dateAttributeEClass.getESuperTypes().add(this.getStringAttribute());
		enumAttributeEClass.getESuperTypes().add(this.getPrimitiveAttribute());
		// A data modeling task is also a Datasource, so it gains url and the list of contained
		// root packages alongside the base task supertypes.
		dataModelingTaskEClass.getESuperTypes().add(theSIMAPackage.getTask());
		dataModelingTaskEClass.getESuperTypes().add(theSIMAPackage.getProvisional());
		dataModelingTaskEClass.getESuperTypes().add(this.getDatasource());
		entityEClass.getESuperTypes().add(theSIMAPackage.getNamed());
		attributeInstanceEClass.getESuperTypes().add(theSIMAPackage.getNamed());
		numberAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		numberAttributeInstanceEClass.getESuperTypes().add(theSIMAPackage.getIUnitProvider());
		stringAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		integerAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		booleanAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		enumAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		// Number array instances reach AttributeInstance through PrimitiveArrayAttributeInstance
		// and so gain dimensions. The string, integer and boolean array instances extend
		// AttributeInstance directly and have no dimensions.
		numberArrayAttributeInstanceEClass.getESuperTypes().add(this.getPrimitiveArrayAttributeInstance());
		numberArrayAttributeInstanceEClass.getESuperTypes().add(theSIMAPackage.getIUnitProvider());
		stringArrayAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		integerArrayAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		booleanArrayAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		entityAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		entityArrayAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		entityContainerEClass.getESuperTypes().add(theSIMAPackage.getMOAO());
		dimensionEClass.getESuperTypes().add(theSIMAPackage.getMOAO());
		primitiveArrayAttributeInstanceEClass.getESuperTypes().add(this.getAttributeInstance());
		packageAliasEClass.getESuperTypes().add(theSIMAPackage.getLocalNamedObject());
		propertyContainerEClass.getESuperTypes().add(theSIMAPackage.getLocalNameContext());
		propertyEClass.getESuperTypes().add(theSIMAPackage.getLocalNamedObject());
		booleanPropertyEClass.getESuperTypes().add(this.getProperty());
		stringPropertyEClass.getESuperTypes().add(this.getProperty());

		// initEClass binds each metaclass to its Java interface and name and sets the abstract and
		// interface flags. NamedElement is flagged neither abstract nor interface.
		initEClass(namedElementEClass, NamedElement.class, "NamedElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Datasource is abstract, so in this package it appears only through its subclass
		// DataModelingTask.
		initEClass(datasourceEClass, Datasource.class, "Datasource", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Arguments in order: feature, data type, name, default literal, lower and upper bound,
		// owning interface, then the flags. url is optional and single-valued with no default
		// literal.
		initEAttribute(getDatasource_Url(), ecorePackage.getEString(), "url", null, 0, 1, Datasource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded. IS_COMPOSITE makes packages a containment list, so a
		// RootPackage added here is owned by the datasource and leaves any earlier container.
		// Containment references here do not resolve proxies.
		initEReference(getDatasource_Packages(), this.getRootPackage(), null, "packages", null, 0, -1, Datasource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(blueprintEClass, Blueprint.class, "Blueprint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBlueprint_Abstract(), ecorePackage.getEBoolean(), "abstract", null, 0, 1, Blueprint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBlueprint_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Blueprint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// extensions is a plain cross reference to other blueprints. It is not composite, so it
		// owns nothing, and it resolves proxies, so a target in another resource is loaded when
		// accessed.
		initEReference(getBlueprint_Extensions(), this.getBlueprint(), null, "extensions", null, 0, -1, Blueprint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dmtEnumLiteralEClass, DmtEnumLiteral.class, "DmtEnumLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDmtEnumLiteral_Label(), ecorePackage.getEString(), "label", null, 0, 1, DmtEnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDmtEnumLiteral_Value(), ecorePackage.getEString(), "value", null, 0, 1, DmtEnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dmtEnumEClass, DmtEnum.class, "DmtEnum", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDmtEnum_Literals(), this.getDmtEnumLiteral(), null, "literals", null, 0, -1, DmtEnum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Marked both abstract and interface, so only RootPackage and SubPackage supply instances
		// of it.
		initEClass(dataModelPackageEClass, DataModelPackage.class, "DataModelPackage", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Nested packages are always SubPackage. RootPackage appears only in a Datasource's
		// packages list, so the tree has roots under the datasource and sub-packages below them.
		initEReference(getDataModelPackage_Packages(), this.getSubPackage(), null, "packages", null, 0, -1, DataModelPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataModelPackage_Blueprints(), this.getBlueprint(), null, "blueprints", null, 0, -1, DataModelPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataModelPackage_Enums(), this.getDmtEnum(), null, "enums", null, 0, -1, DataModelPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// theEcorePackage and the inherited ecorePackage field both give Ecore's data types, so
		// this EString matches the one used elsewhere.
		initEAttribute(getDataModelPackage_Version(), theEcorePackage.getEString(), "version", null, 0, 1, DataModelPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rootPackageEClass, RootPackage.class, "RootPackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRootPackage_Aliases(), this.getPackageAlias(), null, "aliases", null, 0, -1, RootPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subPackageEClass, SubPackage.class, "SubPackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(attributeEClass, Attribute.class, "Attribute", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Default literals are parsed by the Boolean type. array starts false and optional starts
		// true, so a new attribute is scalar and optional until changed.
		initEAttribute(getAttribute_Array(), ecorePackage.getEBoolean(), "array", "false", 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Optional(), ecorePackage.getEBoolean(), "optional", "true", 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(primitiveAttributeEClass, PrimitiveAttribute.class, "PrimitiveAttribute", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPrimitiveAttribute_Dimensions(), this.getDimension(), null, "dimensions", null, 0, -1, PrimitiveAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(blueprintAttributeEClass, BlueprintAttribute.class, "BlueprintAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBlueprintAttribute_External(), ecorePackage.getEBoolean(), "external", null, 0, 1, BlueprintAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type points at a Blueprint without owning it, unlike Blueprint.attributes, which owns
		// its Attribute objects.
		initEReference(getBlueprintAttribute_Type(), this.getBlueprint(), null, "type", null, 0, 1, BlueprintAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBlueprintAttribute_Reference(), ecorePackage.getEString(), "reference", null, 0, 1, BlueprintAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// contained defaults to true, parsed from the literal in the same way as optional above.
		initEAttribute(getBlueprintAttribute_Contained(), ecorePackage.getEBoolean(), "contained", "true", 0, 1, BlueprintAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(numberAttributeEClass, NumberAttribute.class, "NumberAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNumberAttribute_Unit(), ecorePackage.getEString(), "unit", null, 0, 1, NumberAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each defaultValue is unsettable, so the model records whether it was set. An unset
		// NumberAttribute default and one set explicitly to 0.0 both read 0.0 but differ in their
		// set state.
		initEAttribute(getNumberAttribute_DefaultValue(), ecorePackage.getEDouble(), "defaultValue", null, 0, 1, NumberAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(integerAttributeEClass, IntegerAttribute.class, "IntegerAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIntegerAttribute_DefaultValue(), ecorePackage.getEInt(), "defaultValue", null, 0, 1, IntegerAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringAttributeEClass, StringAttribute.class, "StringAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringAttribute_DefaultValue(), ecorePackage.getEString(), "defaultValue", null, 0, 1, StringAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(booleanAttributeEClass, BooleanAttribute.class, "BooleanAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBooleanAttribute_DefaultValue(), ecorePackage.getEBoolean(), "defaultValue", null, 0, 1, BooleanAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fileAttributeEClass, FileAttribute.class, "FileAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dateAttributeEClass, DateAttribute.class, "DateAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(enumAttributeEClass, EnumAttribute.class, "EnumAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The enum attribute refers to a DmtEnum it does not own, while its default is kept as a
		// string.
		initEReference(getEnumAttribute_Type(), this.getDmtEnum(), null, "type", null, 0, 1, EnumAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEnumAttribute_DefaultValue(), ecorePackage.getEString(), "defaultValue", null, 0, 1, EnumAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataModelingTaskEClass, DataModelingTask.class, "DataModelingTask", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(entityEClass, Entity.class, "Entity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEntity_Type(), ecorePackage.getEString(), "type", null, 0, 1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An Entity owns its AttributeInstance objects through a containment list, and each entry
		// is one of the concrete instance kinds below.
		initEReference(getEntity_Attributes(), this.getAttributeInstance(), null, "attributes", null, 0, -1, Entity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeInstanceEClass, AttributeInstance.class, "AttributeInstance", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(numberAttributeInstanceEClass, NumberAttributeInstance.class, "NumberAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNumberAttributeInstance_Value(), ecorePackage.getEDouble(), "value", null, 0, 1, NumberAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberAttributeInstance_Unit(), ecorePackage.getEString(), "unit", null, 0, 1, NumberAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringAttributeInstanceEClass, StringAttributeInstance.class, "StringAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringAttributeInstance_Value(), ecorePackage.getEString(), "value", null, 0, 1, StringAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(integerAttributeInstanceEClass, IntegerAttributeInstance.class, "IntegerAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIntegerAttributeInstance_Value(), ecorePackage.getEInt(), "value", null, 0, 1, IntegerAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(booleanAttributeInstanceEClass, BooleanAttributeInstance.class, "BooleanAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBooleanAttributeInstance_Value(), ecorePackage.getEBoolean(), "value", null, 0, 1, BooleanAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(enumAttributeInstanceEClass, EnumAttributeInstance.class, "EnumAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEnumAttributeInstance_Value(), ecorePackage.getEString(), "value", null, 0, 1, EnumAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(numberArrayAttributeInstanceEClass, NumberArrayAttributeInstance.class, "NumberArrayAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Array values have upper bound -1 and are not unique, so repeats are kept: adding 1.5,
		// 1.5 and 2.0 stores all three in that order.
		initEAttribute(getNumberArrayAttributeInstance_Values(), ecorePackage.getEDouble(), "values", null, 0, -1, NumberArrayAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNumberArrayAttributeInstance_Unit(), ecorePackage.getEString(), "unit", null, 0, 1, NumberArrayAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringArrayAttributeInstanceEClass, StringArrayAttributeInstance.class, "StringArrayAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringArrayAttributeInstance_Values(), ecorePackage.getEString(), "values", null, 0, -1, StringArrayAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(integerArrayAttributeInstanceEClass, IntegerArrayAttributeInstance.class, "IntegerArrayAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIntegerArrayAttributeInstance_Values(), ecorePackage.getEInt(), "values", null, 0, -1, IntegerArrayAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(booleanArrayAttributeInstanceEClass, BooleanArrayAttributeInstance.class, "BooleanArrayAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBooleanArrayAttributeInstance_Values(), ecorePackage.getEBoolean(), "values", null, 0, -1, BooleanArrayAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(entityAttributeInstanceEClass, EntityAttributeInstance.class, "EntityAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// value contains its Entity, and the array form below does the same for many. Nested
		// entities therefore form a tree under their attribute instances.
		initEReference(getEntityAttributeInstance_Value(), this.getEntity(), null, "value", null, 0, 1, EntityAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(entityArrayAttributeInstanceEClass, EntityArrayAttributeInstance.class, "EntityArrayAttributeInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityArrayAttributeInstance_Values(), this.getEntity(), null, "values", null, 0, -1, EntityArrayAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(entityContainerEClass, EntityContainer.class, "EntityContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEntityContainer_Entities(), this.getEntity(), null, "entities", null, 0, -1, EntityContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dimensionEClass, Dimension.class, "Dimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Dimension's integer value is unsettable, so an unset dimension can be told apart from
		// one set to 0.
		initEAttribute(getDimension_Value(), ecorePackage.getEInt(), "value", null, 0, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract, so only NumberArrayAttributeInstance supplies instances with dimensions.
		initEClass(primitiveArrayAttributeInstanceEClass, PrimitiveArrayAttributeInstance.class, "PrimitiveArrayAttributeInstance", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPrimitiveArrayAttributeInstance_Dimensions(), this.getDimension(), null, "dimensions", null, 0, -1, PrimitiveArrayAttributeInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(packageAliasEClass, PackageAlias.class, "PackageAlias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPackageAlias_Address(), theEcorePackage.getEString(), "address", null, 0, 1, PackageAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackageAlias_Version(), theEcorePackage.getEString(), "version", null, 0, 1, PackageAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract and an interface. It is mixed into Blueprint and Attribute, which therefore
		// both own a properties list of boolean or string properties.
		initEClass(propertyContainerEClass, PropertyContainer.class, "PropertyContainer", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPropertyContainer_Properties(), this.getProperty(), null, "properties", null, 0, -1, PropertyContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(booleanPropertyEClass, BooleanProperty.class, "BooleanProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBooleanProperty_Value(), theEcorePackage.getEBoolean(), "value", null, 0, 1, BooleanProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringPropertyEClass, StringProperty.class, "StringProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringProperty_Value(), theEcorePackage.getEString(), "value", null, 0, 1, StringProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource named by its namespace, which gives its classes and
		// features URIs once the whole structure exists.
		createResource("http://marintek.no/schemas/sima/dmt/r2");

		// Annotations come last because they attach to features fetched through getters, which
		// need the finished structure. init() freezes the package only after this returns.
		createViewmodelAnnotations();
		createUnitAnnotations();
	}

	/**
	 * addAnnotation reads the string array as alternating keys and values and files them under the
	 * given source.
	 */
	protected void createViewmodelAnnotations() {
		String source = "http://marintek.no/schemas/sima/viewmodel";						
		// Each containment list of packages, blueprints, enums or aliases gets the key flat with
		// an empty value. The same source also gives labels to DmtEnum and DataModelingTask.
		addAnnotation
		  (getDatasource_Packages(), 
		   source, 
		   new String[] {
			 "flat", ""
		   });								
		addAnnotation
		  (dmtEnumEClass, 
		   source, 
		   new String[] {
			 "label", "Enum"
		   });								
		addAnnotation
		  (getDataModelPackage_Packages(), 
		   source, 
		   new String[] {
			 "flat", ""
		   });								
		addAnnotation
		  (getDataModelPackage_Blueprints(), 
		   source, 
		   new String[] {
			 "flat", ""
		   });								
		addAnnotation
		  (getDataModelPackage_Enums(), 
		   source, 
		   new String[] {
			 "flat", ""
		   });								
		addAnnotation
		  (getRootPackage_Aliases(), 
		   source, 
		   new String[] {
			 "flat", ""
		   });								
		// Display label for the task class, held under the same source as the flat keys.
		addAnnotation
		  (dataModelingTaskEClass, 
		   source, 
		   new String[] {
			 "label", "Data Modeling Task"
		   });
	}

	/**
	 * Under a second source, marks the three number-valued features with unit set to dynamic.
	 * Their classes are the same ones that take the base unit-provider supertype and carry their
	 * own unit string.
	 */
	protected void createUnitAnnotations() {
		String source = "http://marintek.no/schemas/sima/unit";						
		addAnnotation
		  (getNumberAttribute_DefaultValue(), 
		   source, 
		   new String[] {
			 "unit", "dynamic"
		   });								
		addAnnotation
		  (getNumberAttributeInstance_Value(), 
		   source, 
		   new String[] {
			 "unit", "dynamic"
		   });								
		addAnnotation
		  (getNumberArrayAttributeInstance_Values(), 
		   source, 
		   new String[] {
			 "unit", "dynamic"
		   });
	}

}
