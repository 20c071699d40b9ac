/*
 * Loads an Ecore package from inline XMI and checks how the translation maps it to blueprints:
 * enums and their literals, abstract classes and supertypes, attribute kinds, bounds,
 * documentation, defaults and containment. It also checks which classes and features are dropped
 * or renamed. A reference into a package not given to the translator makes the default translator
 * fail, but it becomes an external reference when the translator is built with false.
 */
package no.dranorix.ocean.dmt.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.EnumAttribute;
import no.dranorix.ocean.dmt.IntegerAttribute;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.runtime.HostRuntime;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EMFToBlueprintTranslationTest {

	/**
	 * This is the prefix for an eType that names a built-in Ecore data type; the type name, such
	 * as EDouble, is appended to it.
	 */
	private static final String ECORE = "ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//";

	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	/**
	 * The classifiers are wrapped in a package named hydro whose nsURI ends in r3, from which the
	 * test expects version 3. A fresh ResourceSet maps the ecore extension to the Ecore resource
	 * factory so that the stream is parsed as Ecore XMI, and the URI hydro.ecore lets the #//
	 * references resolve within that resource.
	 */
	static EPackage load(String classifiers) throws IOException {
		String xml = "<ecore:EPackage xmi:version='2.0' xmlns:xmi='http://www.omg.org/XMI'"
				+ " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:ecore='http://www.eclipse.org/emf/2002/Ecore'"
				+ " name='hydro' nsURI='http://example.org/hydro/r3' nsPrefix='hydro'>" + classifiers + "</ecore:EPackage>";
		ResourceSetImpl rs = new ResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());
		Resource resource = rs.createResource(URI.createURI("hydro.ecore"));
		resource.load(new ByteArrayInputStream(xml.replace('\'', '"').getBytes(StandardCharsets.UTF_8)), null);
		return (EPackage) resource.getContents().get(0);
	}

	/**
	 * The extra text is pasted raw into the tag, so it must be empty or consist of whole XML
	 * attributes.
	 */
	static String attribute(String name, String type, String more) {
		return "<eStructuralFeatures xsi:type='ecore:EAttribute' name='" + name + "' eType='" + type + "' " + more + "/>";
	}

	@Test
	void J25TranslateEPackageToBlueprints() throws IOException {
		EPackage hydro = load("<eClassifiers xsi:type='ecore:EEnum' name='Mode'>"
				+ "<eLiterals name='slow' literal='Slow'/><eLiterals name='fast' value='1' literal='Fast'/></eClassifiers>"
				+ "<eClassifiers xsi:type='ecore:EClass' name='Part' abstract='true'/>"
				+ "<eClassifiers xsi:type='ecore:EClass' name='Unused' abstract='true'/>"
				+ "<eClassifiers xsi:type='ecore:EClass' name='Engine' eSuperTypes='#//Part'>"
				+ attribute("power", ECORE + "EDouble", "") + "</eClassifiers>"
				+ "<eClassifiers xsi:type='ecore:EClass' name='Vessel'>"
				+ "<eStructuralFeatures xsi:type='ecore:EAttribute' name='count' lowerBound='1' eType='" + ECORE + "EInt'>"
				+ "<eAnnotations source='http://www.eclipse.org/emf/2002/GenModel'><details key='documentation' value='Crew'/>"
				+ "</eAnnotations></eStructuralFeatures>"
				+ attribute("mode", "#//Mode", "defaultValueLiteral='Fast'")
				+ attribute("idle", "#//Mode", "defaultValueLiteral='Slow'")
				+ attribute("type", ECORE + "EString", "")
				+ attribute("description", ECORE + "EString", "")
				+ attribute("cache", ECORE + "EString", "transient='true'")
				+ "<eStructuralFeatures xsi:type='ecore:EReference' name='parts' upperBound='-1' eType='#//Part' containment='true'/>"
				+ "</eClassifiers>");

		RootPackage root = new EMFToBlueprintTranslation().createBlueprintsFromPackages(List.of(hydro));
		// All translated packages go under a root named sima, and each EPackage becomes a
		// sub-package with its own name.
		assertEquals("sima", root.getName());
		SubPackage sub = root.getPackage("hydro");
		assertEquals("3", sub.getVersion());
		// Unused is abstract and is neither extended nor referenced, and it is left out. Part is
		// also abstract but stays, because Engine extends it and parts refers to it.
		assertNull(sub.getBlueprint("Unused"));
		Blueprint part = sub.getBlueprint("Part");
		assertTrue(part.isAbstract());
		Blueprint engine = sub.getBlueprint("Engine");
		assertEquals(List.of(part), engine.getExtensions());
		assertTrue(engine.getAttribute("power") instanceof NumberAttribute);

		DmtEnum mode = sub.getEnum("Mode");
		// Literal values come from the upper-cased literal names, and labels come from the literal
		// strings.
		assertEquals(List.of("SLOW", "FAST"), ListUtils.map(mode.getLiterals(), DmtEnumLiteral::getValue));
		assertEquals(List.of("Slow", "Fast"), ListUtils.map(mode.getLiterals(), DmtEnumLiteral::getLabel));

		Blueprint vessel = sub.getBlueprint("Vessel");
		// The feature named type is renamed _type, while description and the transient cache are
		// left out.
		assertEquals(List.of("count", "mode", "idle", "_type", "parts"), ListUtils.map(vessel.getAttributes(), Attribute::getName));
		IntegerAttribute count = vessel.getAttribute("count");
		assertFalse(count.isOptional());
		// The GenModel documentation annotation becomes the description, and lowerBound 1 makes
		// the attribute non-optional.
		assertEquals("Crew", count.getDescription());
		EnumAttribute modeAttribute = vessel.getAttribute("mode");
		assertSame(mode, modeAttribute.getType());
		assertEquals("FAST", modeAttribute.getDefaultValue());
		EnumAttribute idle = vessel.getAttribute("idle");
		// A default equal to the first literal is not stored, yet getDefaultAsString still gives
		// SLOW.
		assertFalse(idle.isSetDefaultValue());
		assertEquals("SLOW", idle.getDefaultAsString());
		BlueprintAttribute parts = vessel.getAttribute("parts");
		assertSame(part, parts.getType());
		// containment true together with upperBound -1 gives a contained array.
		assertTrue(parts.isContained() && parts.isArray());
	}

	@Test
	void referenceToAnUntranslatedClassFailsOrBecomesExternal() throws IOException {
		// Foo lives in a package built in memory that is never passed to the translator.
		EPackage other = EcoreFactory.eINSTANCE.createEPackage();
		other.setName("other");
		EClass foo = EcoreFactory.eINSTANCE.createEClass();
		foo.setName("Foo");
		other.getEClassifiers().add(foo);
		EPackage hydro = load("<eClassifiers xsi:type='ecore:EClass' name='User'/>");
		EReference ref = EcoreFactory.eINSTANCE.createEReference();
		ref.setName("foo");
		ref.setEType(foo);
		((EClass) hydro.getEClassifier("User")).getEStructuralFeatures().add(ref);

		assertThrows(IllegalStateException.class, () -> new EMFToBlueprintTranslation().createBlueprintsFromPackages(List.of(hydro)));
		RootPackage root = new EMFToBlueprintTranslation(false).createBlueprintsFromPackages(List.of(hydro));
		BlueprintAttribute attribute = root.getPackage("hydro").getBlueprint("User").getAttribute("foo");
		assertTrue(attribute.isExternal());
		// The external reference is a slash-led path made of the package name and the class name.
		assertEquals("/other/Foo", attribute.getReference());
	}
}
