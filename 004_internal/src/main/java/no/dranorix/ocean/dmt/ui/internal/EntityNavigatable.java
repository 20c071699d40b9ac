/*
 * Builds the "new" menu entries for entities and their attribute instances. For an Entity it walks
 * all attributes of the entity's blueprint. A contained blueprint attribute with a type gives one
 * "Add" action per blueprint from EntityFactory.findConcreteTypesOf. Any other attribute is
 * treated as primitive and gives one "Set" action if the entity has no instance of it yet. For an
 * AttributeInstance it looks up the matching blueprint attribute through the parent Entity and
 * offers the same "Add" actions. Each action applies its EntityFactory change through
 * SimaEditingDomain.executeChangeCommand on the entity.
 */
package no.dranorix.ocean.dmt.ui.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.MOAOImageUtil;
import no.marintek.sima.model.ui.Navigatable;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.PrimitiveAttribute;
import no.dranorix.ocean.dmt.io.EntityFactory;
import no.dranorix.ocean.dmt.io.PackageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.services.IServiceLocator;

public class EntityNavigatable implements Navigatable {
	private final MOAO root;

	public EntityNavigatable(MOAO root) {
		this.root = root;
	}

	@Override
	public MOAO getRoot() {
		return root;
	}

	@Override
	public boolean delegateCreation() {
		return true;
	}

	@Override
	public List<IContributionItem> getNewContributions(IServiceLocator serviceLocator, MOAO moao) {
		if (moao instanceof AttributeInstance) {
			final AttributeInstance attributeInstance = (AttributeInstance) moao;
			return getNewContributions(attributeInstance);
		} else if (moao instanceof Entity) {
			return getNewContributions((Entity) moao);
		}
		return Collections.emptyList();
	}

	private List<IContributionItem> getNewContributions(Entity entity) {
		final List<IContributionItem> items = new ArrayList<>();
		// The blueprint is looked up by the entity's type string; an unknown type leaves the list
		// empty.
		Blueprint blueprint = getBlueprint(entity.getType());
		if (blueprint != null) {
			final Collection<Attribute> attributes = blueprint.getAllAttributes();
			for (Attribute attribute: attributes) {
				if (attribute instanceof BlueprintAttribute) {
					final BlueprintAttribute bpAttribute = (BlueprintAttribute) attribute;
					// Blueprint attributes that are not contained, or have no type, contribute no
					// entries.
					if (bpAttribute.isContained() && bpAttribute.getType() != null) {
						items.addAll(createNewContributionItems(entity, bpAttribute));
					}
				} else {
					final PrimitiveAttribute primitiveAttribute = (PrimitiveAttribute) attribute;
					// Skipping attributes the entity already has keeps a set primitive from being
					// offered again.
					if (entity.getAttribute(attribute.getName()) == null)
						items.add(createNewContributionItem(entity, primitiveAttribute));
				}
			}

			return items;
		}
		return items;
	}

	private Blueprint getBlueprint(String type) {
		SIMAWorkspace ws = SIMAFactory.eINSTANCE.getWorkspace();
		// The registry is rebuilt from the current workspace on each call, so the menu follows the
		// packages loaded at that moment.
		PackageRegistry reg = new PackageRegistry(ws);
		return reg.findBlueprint(type).orElse(null);
	}

	private List<IContributionItem> getNewContributions(AttributeInstance attributeInstance) {
		// This is null when there is no Entity ancestor, no blueprint is found or no attribute
		// matches the name. Those cases, like a primitive attribute, give an empty list.
		Attribute attribute = getAttribute(attributeInstance);
		if (attribute instanceof BlueprintAttribute) {
			BlueprintAttribute bpA = (BlueprintAttribute) attribute;
			Entity entity = MOAOUtil.findParentOfClass(attributeInstance, Entity.class);
			if (entity != null) {
				return createNewContributionItems(entity, bpA);
			}
		}
		return Collections.emptyList();
	}

	private Attribute getAttribute(AttributeInstance attributeInstance) {
		final Entity entity = MOAOUtil.findParentOfClass(attributeInstance, Entity.class);
		if (entity != null) {
			final Blueprint blueprint = getBlueprint(entity.getType());
			if (blueprint != null) {
				return blueprint.getAttribute(attributeInstance.getName());
			}
		}
		return null;
	}

	private List<IContributionItem> createNewContributionItems(Entity entity, BlueprintAttribute attribute) {
		Blueprint type = attribute.getType();
		EntityFactory factory = new EntityFactory();
		// One item is made per returned blueprint, in the order the factory returns them.
		Collection<Blueprint> blueprints = factory.findConcreteTypesOf(type);

		return ListUtils.map(blueprints, bp ->
				createNewContributionItem(entity, attribute, bp));
	}

	private ActionContributionItem createNewContributionItem(Entity entity, BlueprintAttribute attribute, Blueprint type) {
		// The label joins the type and attribute names. For example, type "Pipe" and attribute
		// "segments" show "Pipe as segments".
		return new ActionContributionItem(new Action( type.getName() + " as " + attribute.getName(),
				MOAOImageUtil.findImageDescriptor(type)) {
			public void run() {
				// The child is added inside a change command on the entity named "Add
				// <attribute>", so the edit goes through the editing domain.
				SimaEditingDomain.executeChangeCommand(entity,"Add " + attribute.getName(), () -> {
							EntityFactory factory = new EntityFactory();
							factory.addChild(entity, attribute, type);
						}
				);
			}
		});
	}

	private IContributionItem createNewContributionItem(Entity entity, PrimitiveAttribute attribute) {
		return new ActionContributionItem(new Action(attribute.getName(),
				MOAOImageUtil.findImageDescriptor(attribute)) {
			public void run() {
				// The primitive is added the same way, in a change command named "Set
				// <attribute>".
				SimaEditingDomain.executeChangeCommand(entity,"Set " + attribute.getName(), () -> {
							EntityFactory factory = new EntityFactory();
							factory.addChild(entity, attribute);
						}
				);
			}
		});
	}

}
