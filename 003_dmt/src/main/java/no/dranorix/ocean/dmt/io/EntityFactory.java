/*
 * Builds DMT entities, or JSON documents, from blueprints, with one instance for each required
 * primitive attribute. Blueprint-typed slots are filled afterwards through addChild, which reuses
 * an existing attribute instance by name before making a new one. create and createDocument apply
 * the same attribute selection. findConcreteTypesOf lists the non-abstract blueprints that could
 * fill a slot of a given type by walking a package tree for blueprints that extend it.
 */
package no.dranorix.ocean.dmt.io;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.EntityArrayAttributeInstance;
import no.dranorix.ocean.dmt.EntityAttributeInstance;
import no.dranorix.ocean.dmt.PrimitiveAttribute;
import no.dranorix.ocean.sima.json.Document;

public class EntityFactory
{
	public Entity create(final Blueprint bp)
	{
		final Entity instance = createEntity(bp);

		// Optional attributes are filtered out, and non-primitive ones map to null and are
		// dropped. Required blueprint attributes must therefore be filled later through addChild.
		final List<AttributeInstance> as = bp.getAllAttributes()
			.stream()
			.filter(this::keepAttribute)
			.map(this::createAttribute)
			.filter(a -> a != null)
			.collect(Collectors.toList());

		instance.getAttributes().addAll(as);

		return instance;
	}

	/**
	 * Unlike create, this does not reject an abstract blueprint; each kept attribute instance
	 * writes itself into the document.
	 */
	public Document createDocument(final Blueprint bp)
	{
		final Document entity = new Document();
		entity.setType( bp.getFullName(false) );
		entity.setName( StringUtil.firstToLower( bp.getName() ) );

		final List<AttributeInstance> as = bp.getAllAttributes()
			.stream()
			.filter(this::keepAttribute)
			.map(this::createAttribute)
			.filter(a -> a != null)
			.collect(Collectors.toList());

		for (AttributeInstance attributeInstance : as) {
			attributeInstance.toDocument(entity);
		}

		return entity;
	}

	private boolean keepAttribute(final Attribute a)
	{
		if ( (a==null) || (a.isOptional()) ) return false;
		return true;
	}

	private AttributeInstance createAttribute(final Attribute a)
	{
		if (a instanceof PrimitiveAttribute) {
			return ((PrimitiveAttribute)a).createInstance();
		}

		return null;
	}

	private Entity createEntity(final Blueprint bp)
	{
		if (bp.isAbstract()) throw new IllegalStateException("Cannot create an entity of abstract type " + bp.getName());

		final Entity entity = DmtFactory.eINSTANCE.createEntity();
		// The name is the blueprint name with its first letter lowered, so a Vessel blueprint
		// gives vessel.
		entity.setType( bp.getFullName(false) );
		entity.setName( StringUtil.firstToLower( bp.getName() ) );

		return entity;
	}

	/**
	 * Appends a fresh instance on every call, without checking for an existing instance of the
	 * same name.
	 */
	public void addChild(final Entity entity, final PrimitiveAttribute attribute)
	{
		AttributeInstance aInstance = attribute.createInstance();
		entity.getAttributes().add(aInstance);
	}

	public void addChild(final Entity entity, final BlueprintAttribute attribute, final Blueprint type)
	{
		final Entity child = create( type );
		addChild(entity, attribute, child);
	}

	/**
	 * An existing instance with the attribute's name is reused. A single-entity slot has its value
	 * replaced; any other instance must be an EntityArrayAttributeInstance, which gets the child
	 * appended, or the cast fails.
	 */
	public void addChild(final Entity parent, final BlueprintAttribute attribute, final Entity child)
	{
		AttributeInstance aInst = parent.getAttribute( attribute.getName() );
		if (aInst != null) {
			if (aInst instanceof EntityAttributeInstance) {
				((EntityAttributeInstance) aInst).setValue(child);
			}
			else {
				((EntityArrayAttributeInstance) aInst).getValues().add(child);
			}
		}
		else {
			parent.getAttributes().add( createAttributeInstance(attribute, child) );
		}
	}

	/**
	 * The attribute's isArray flag chooses between the array and single forms; an array starts out
	 * holding just this child.
	 */
	private AttributeInstance createAttributeInstance(final BlueprintAttribute property, final Entity instance)
	{
		final DmtFactory factory = DmtFactory.eINSTANCE;

		if (property.isArray()) {
			final EntityArrayAttributeInstance arrayInstance = factory.createEntityArrayAttributeInstance();
			arrayInstance.setName( property.getName() );
			arrayInstance.getValues().add( instance );

			return arrayInstance;
		}
		else {
			final EntityAttributeInstance entityInstance = factory.createEntityAttributeInstance();
			entityInstance.setName( property.getName() );
			entityInstance.setValue( instance );

			return entityInstance;
		}
	}

	/**
	 * The type itself counts when it is concrete, and null gives an empty set. The search starts
	 * at the DataModelPackage that MOAOUtil.findParentOfClass returns for the type and descends
	 * into its subpackages.
	 */
	public Collection<Blueprint> findConcreteTypesOf(Blueprint type) {
		Set<Blueprint> subTypes = new HashSet<>();
		if (type != null)
		{
			if (!type.isAbstract()) {
				subTypes.add(type);
			}
			DataModelPackage root = (DataModelPackage) MOAOUtil.findParentOfClass(type, DataModelPackage.class);
			findConcreteTypesOf(type, root, subTypes);
		}
		return subTypes;
	}

	private void findConcreteTypesOf(Blueprint type, DataModelPackage pkg, Set<Blueprint> subTypes) {
		pkg.getBlueprints().stream()
				.filter(bp -> !bp.isAbstract() && hasExtension(bp, type))
				.forEach(subTypes::add);

		pkg.getPackages().forEach(subPkg -> findConcreteTypesOf(type, subPkg, subTypes));
	}

	/**
	 * True when extension is reachable through type's extensions, directly or transitively; a
	 * blueprint is never counted as extending itself.
	 */
	private boolean hasExtension(Blueprint type, Blueprint extension) {
		if (type == extension) return false;
		for (Blueprint blueprint : type.getExtensions())
		{
			if (blueprint == extension) return true;
			if ( hasExtension(blueprint, extension) ) return true;
		}
		return false;
	}
}
