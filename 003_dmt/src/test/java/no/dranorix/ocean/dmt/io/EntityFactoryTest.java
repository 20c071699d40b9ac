/*
 * Checks that EntityFactory builds an Entity from a blueprint made with BlueprintFactory, and that
 * the entity exports to a Document with the expected type, defaults, arrays and child documents.
 * Each model sits under a root/sub package pair, so type paths read root/sub/Name, and the runtime
 * is booted once before any test runs.
 */
package no.dranorix.ocean.dmt.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.NumberArrayAttributeInstance;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.sima.json.Document;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.runtime.HostRuntime;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntityFactoryTest {

	/**
	 * Runs once for the class, before any test.
	 */
	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	/**
	 * Returns the sub package rather than the root; the root stays reachable as its parent, which
	 * gives the root/sub prefix seen in type paths.
	 */
	static SubPackage createPackage() {
		RootPackage root = DmtFactory.eINSTANCE.createRootPackage();
		root.setName("root");
		SubPackage sub = DmtFactory.eINSTANCE.createSubPackage();
		sub.setName("sub");
		root.getPackages().add(sub);
		return sub;
	}

	static Dimension dimension(int value) {
		Dimension dimension = DmtFactory.eINSTANCE.createDimension();
		dimension.setValue(value);
		return dimension;
	}

	@Test
	void J26EntityFromBlueprintAsJson() {
		SubPackage sub = createPackage();
		DmtEnum color = DmtFactory.eINSTANCE.createDmtEnum();
		color.setName("Color");
		color.getLiterals().addAll(List.of(DmtEnum.createLiteral("RED", "Red"), DmtEnum.createLiteral("GREEN", "Green")));
		sub.getEnums().add(color);
		BlueprintFactory hull = new BlueprintFactory(sub, "Hull");
		BlueprintFactory vessel = new BlueprintFactory(sub, "Vessel");
		vessel.addString("name", false);
		vessel.addNumber("length", false).setDefaultValue(2.5);
		vessel.addNumber("note", true);
		vessel.addInts("counts", false);
		vessel.addEnum("color", false, color);
		NumberAttribute matrix = vessel.addNumbers("matrix", false);
		// Gives the matrix two dimensions of sizes 2 and 3, so once initialised it holds 2 × 3 = 6
		// values.
		matrix.getDimensions().addAll(List.of(dimension(2), dimension(3)));
		BlueprintAttribute hullAttribute = vessel.addBlueprintAttribute(hull.get(), "hull", false, true);
		BlueprintAttribute spares = vessel.addArrayOf(hull.get(), "spares", true);

		EntityFactory factory = new EntityFactory();
		Entity entity = factory.create(vessel.get());
		assertEquals("root/sub/Vessel", entity.getType());
		assertEquals("vessel", entity.getName());
		// The expected list shows that note, hull and spares are not created with the entity,
		// while the other declared attributes are, in declaration order.
		assertEquals(List.of("name", "length", "counts", "color", "matrix"), ListUtils.map(entity.getAttributes(), AttributeInstance::getName));
		NumberArrayAttributeInstance values = entity.getAttribute("matrix");
		// Sizes the value array from the 2 × 3 dimensions, which the export later checks as 6
		// doubles.
		values.initialize();
		entity.setString("name", "Titanic");
		// Crew is not declared on the Vessel blueprint, yet the export below is expected to carry
		// it as 3.
		entity.setInt("crew", 3);
		factory.addChild(entity, hullAttribute, hull.get());
		factory.addChild(entity, spares, hull.get());
		// Adding to spares twice yields two child documents in the export.
		factory.addChild(entity, spares, hull.get());

		Document doc = entity.toDocument();
		assertEquals("root/sub/Vessel", doc.getType());
		assertEquals("Titanic", doc.getString("name"));
		assertEquals(2.5, doc.getDouble("length", 0));
		assertEquals(3, doc.getInt("crew"));
		// Color was never set, so the export holds RED, the first literal.
		assertEquals("RED", doc.getString("color"));
		assertEquals(0, doc.getIntegerArray("counts").get().length);
		assertEquals(6, doc.getDoubleArray("matrix").get().length);
		assertEquals("root/sub/Hull", doc.getRequiredDocument("hull").getType());
		assertEquals(2, doc.getDocuments("spares").size());

		// Once the blueprint is abstract, the same factory must refuse to create an entity from
		// it.
		vessel.setAbstract(true);
		assertThrows(IllegalStateException.class, () -> factory.create(vessel.get()));
	}

	@Test
	void addFileAddsAnAttributeExportedAsFile() {
		BlueprintFactory bp = new BlueprintFactory(createPackage(), "Report");
		// A file attribute is exported with the attribute type system/SIMOS/File.
		assertEquals("system/SIMOS/File", bp.addFile("drawing", true).toDocument(true).get().getString("attributeType"));
	}
}
