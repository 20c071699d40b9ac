/*
 * EMF factory interface that creates the objects of this data model: packages, blueprints, enums,
 * attribute definitions, entities and their attribute values.
 */
package no.dranorix.ocean.dmt;

import no.dranorix.ocean.dmt.impl.DmtFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DmtFactory extends EFactory {

	/**
	 * Shared instance built by the implementation's init method when this interface is first
	 * loaded. The default methods in Entity and DmtEnum create their objects through it.
	 */
	DmtFactory eINSTANCE = DmtFactoryImpl.init();

	Blueprint createBlueprint();

	DmtEnumLiteral createDmtEnumLiteral();

	DmtEnum createDmtEnum();

	RootPackage createRootPackage();

	SubPackage createSubPackage();

	NamedElement createNamedElement();

	/**
	 * The methods from here to createEnumAttribute make attribute definitions for blueprints.
	 */
	BlueprintAttribute createBlueprintAttribute();

	NumberAttribute createNumberAttribute();

	IntegerAttribute createIntegerAttribute();

	StringAttribute createStringAttribute();

	BooleanAttribute createBooleanAttribute();

	FileAttribute createFileAttribute();

	DateAttribute createDateAttribute();

	EnumAttribute createEnumAttribute();

	DataModelingTask createDataModelingTask();

	/**
	 * Entities and the attribute instance types after them hold actual values rather than
	 * definitions.
	 */
	Entity createEntity();

	NumberAttributeInstance createNumberAttributeInstance();

	StringAttributeInstance createStringAttributeInstance();

	IntegerAttributeInstance createIntegerAttributeInstance();

	BooleanAttributeInstance createBooleanAttributeInstance();

	EnumAttributeInstance createEnumAttributeInstance();

	NumberArrayAttributeInstance createNumberArrayAttributeInstance();

	StringArrayAttributeInstance createStringArrayAttributeInstance();

	IntegerArrayAttributeInstance createIntegerArrayAttributeInstance();

	BooleanArrayAttributeInstance createBooleanArrayAttributeInstance();

	EntityAttributeInstance createEntityAttributeInstance();

	EntityArrayAttributeInstance createEntityArrayAttributeInstance();

	EntityContainer createEntityContainer();

	Dimension createDimension();

	PackageAlias createPackageAlias();

	BooleanProperty createBooleanProperty();

	StringProperty createStringProperty();

	/**
	 * Returns the package metadata that describes these types.
	 */
	DmtPackage getDmtPackage();

}
