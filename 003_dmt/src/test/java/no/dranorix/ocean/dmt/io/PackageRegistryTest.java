/*
 * Checks how PackageRegistry resolves blueprint references: plain and leading-slash paths, a
 * package name with a version suffix, a case-differing alias and a package-colon-path form. It
 * also checks that an unknown package yields an empty result and that a second root with a taken
 * name is rejected.
 */
package no.dranorix.ocean.dmt.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;

import org.junit.jupiter.api.Test;

class PackageRegistryTest {

	@Test
	void findsBlueprintsByPathVersionedPackageAndAlias() {
		RootPackage root = DmtFactory.eINSTANCE.createRootPackage();
		root.setName("pkg");
		// Built without a package, then placed directly in the root, so its path is pkg/A.
		Blueprint a = new BlueprintFactory("A").get();
		root.getBlueprints().add(a);
		SubPackage sub = DmtFactory.eINSTANCE.createSubPackage();
		sub.setName("sub");
		root.getPackages().add(sub);
		Blueprint b = new BlueprintFactory(sub, "B").get();
		PackageRegistry registry = new PackageRegistry();
		registry.put(root);
		registry.setAlias("Al", "pkg/sub");

		assertEquals(Optional.of(a), registry.findBlueprint("pkg/A"));
		assertEquals(Optional.of(b), registry.findBlueprint("/pkg/sub/B"));
		assertEquals(Optional.of(a), registry.findBlueprint("pkg_r2:A"));
		// The alias was registered as Al but is looked up as al, so alias matching ignores case.
		assertEquals(Optional.of(b), registry.findBlueprint("al:B"));
		assertEquals(Optional.of(b), registry.findBlueprint("pkg:sub/B"));
		// An unknown package gives an empty Optional, not an exception.
		assertTrue(registry.findBlueprint("core:Entity").isEmpty());

		RootPackage twin = DmtFactory.eINSTANCE.createRootPackage();
		twin.setName("pkg");
		assertThrows(IllegalArgumentException.class, () -> registry.put(twin));
	}
}
