/*
 * Writes small JSON model trees to a temporary directory and checks what the importer builds from
 * them: package versions, inheritance, attribute kinds and defaults, array dimensions, and enum
 * and blueprint references resolved by relative path, by alias or by name, plus external
 * references. One test exports an imported tree and imports it again, expecting a structurally
 * equal model. Another covers an enum type that cannot be found and an enum whose label count
 * differs from its value count.
 */
package no.dranorix.ocean.dmt.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.BooleanAttribute;
import no.dranorix.ocean.dmt.BooleanProperty;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.EnumAttribute;
import no.dranorix.ocean.dmt.FileAttribute;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.StringProperty;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.sima.json.Document;
import no.marintek.sima.runtime.HostRuntime;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DMTImporterTest {

	@TempDir
	Path dir;

	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	static void write(Path file, String json) throws IOException {
		Files.createDirectories(file.getParent());
		// Single quotes become double quotes, so the JSON can be written inline without escapes;
		// as a result, no value may contain an apostrophe.
		Files.writeString(file, json.replace('\'', '"'));
	}

	/** A DMT tree: root "root" (version 1, alias ext) with an abstract Base, sub-package sub_r2 and an unversioned my_run. */
	static File writeDmtTree(Path dir) throws IOException {
		Path root = dir.resolve("root");
		// The root declares version 1 and the alias ext for root/sub at version 2; the Vessel
		// attribute parts uses that alias.
		write(root.resolve("package.json"), "{'name':'root','type':'core:Package','_meta_':{'type':'core:Meta',"
				+ "'version':'1','dependencies':[{'alias':'ext','address':'root/sub','version':'2'}]}}");
		write(root.resolve("Base.json"), "{'name':'Base','type':'core:Blueprint','abstract':true,'attributes':["
				+ "{'name':'name','type':'core:BlueprintAttribute','attributeType':'string','optional':false}]}");
		// The directory sub_r2 is expected to import as package sub with version 2, while my_run
		// keeps its full name and has no version.
		write(root.resolve("sub_r2/Color.json"), "{'name':'Color','type':'core:Enum','values':['RED','GREEN'],'labels':['Red','Green']}");
		write(root.resolve("sub_r2/Hull.json"), "{'name':'Hull','type':'core:Blueprint','extends':['./Part']}");
		write(root.resolve("sub_r2/Part.json"), "{'name':'Part','type':'core:Blueprint'}");
		// Vessel mixes forms: a full system/SIMOS type instead of core:, an absolute extends path
		// where Hull uses the relative ./Part, and attributes with no type key. Its defaults are
		// strings that must be parsed according to the attribute kind.
		write(root.resolve("sub_r2/Vessel.json"), "{'name':'Vessel','type':'system/SIMOS/Blueprint','description':'A ship',"
				+ "'extends':['root/Base'],'attributes':["
				+ "{'name':'length','attributeType':'number','default':'12.5'},"
				+ "{'name':'matrix','attributeType':'number','dimensions':'2,*'},"
				+ "{'name':'color','attributeType':'string','enumType':'Color','default':'GREEN'},"
				+ "{'name':'afloat','attributeType':'boolean','default':'true'},"
				+ "{'name':'hull','attributeType':'./Hull','contained':false},"
				+ "{'name':'parts','attributeType':'ext:Part','dimensions':'*'},"
				+ "{'name':'other','attributeType':'marine/Thing'},"
				+ "{'name':'drawing','attributeType':'system/SIMOS/File'}]}");
		write(root.resolve("my_run/Note.json"), "{'name':'Note','type':'core:Blueprint'}");
		return root.toFile();
	}

	@Test
	void J22ImportDmtTree() throws IOException {
		// Confirms that the DMT model package is registered through the EMF generated_package
		// extension point before anything is imported.
		assertTrue(List.of(Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.emf.ecore.generated_package"))
				.stream().anyMatch(e -> DmtPackage.eNS_URI.equals(e.getAttribute("uri"))));

		RootPackage root = new DMTImporter().readModelsIn("root", writeDmtTree(dir));
		assertEquals("1", root.getVersion());
		SubPackage sub = root.getPackage("sub");
		assertEquals("2", sub.getVersion());
		assertNull(root.getPackage("my_run").getVersion());

		Blueprint vessel = sub.getBlueprint("Vessel");
		assertEquals("A ship", vessel.getDescription());
		assertEquals(List.of(root.getBlueprint("Base")), vessel.getExtensions());
		assertEquals(List.of(sub.getBlueprint("Part")), sub.getBlueprint("Hull").getExtensions());
		assertEquals(12.5, vessel.<NumberAttribute> getAttribute("length").getDefaultValue());
		NumberAttribute matrix = vessel.getAttribute("matrix");
		assertTrue(matrix.isArray());
		// The dimensions 2,* give two entries: the first fixed at 2, and the second left unset for
		// the star.
		assertEquals(2, matrix.getDimensions().get(0).getValue());
		assertFalse(matrix.getDimensions().get(1).isSetValue());
		EnumAttribute color = vessel.getAttribute("color");
		assertSame(sub.getEnum("Color"), color.getType());
		assertEquals("GREEN", color.getDefaultValue());
		assertTrue(vessel.<BooleanAttribute> getAttribute("afloat").isDefaultValue());
		BlueprintAttribute hull = vessel.getAttribute("hull");
		assertSame(sub.getBlueprint("Hull"), hull.getType());
		assertFalse(hull.isContained());
		// ext:Part resolves through the alias to the Part blueprint in sub, the same one that Hull
		// extends.
		assertSame(sub.getBlueprint("Part"), vessel.<BlueprintAttribute> getAttribute("parts").getType());
		BlueprintAttribute other = vessel.getAttribute("other");
		// marine/Thing matches nothing in the tree, so it becomes an external reference that keeps
		// the path as written.
		assertTrue(other.isExternal());
		assertEquals("marine/Thing", other.getReference());
		assertInstanceOf(FileAttribute.class, vessel.getAttribute("drawing"));
		assertFalse(root.getBlueprint("Base").getAttribute("name").isOptional());
		assertTrue(root.getBlueprint("Base").isAbstract());
	}

	@Test
	void J22ImportSimosTree() throws IOException {
		Path root = dir.resolve("simos");
		write(root.resolve("Vessel.json"), "{'name':'Vessel','description':'A ship','properties':["
				+ "{'name':'length','type':'double','unit':'m','dim':'*'},"
				+ "{'name':'count','type':'integer','optional':'true'},"
				+ "{'name':'hull','type':'Hull'},"
				+ "{'name':'signal','type':'marmo:containers/Signal'},"
				+ "{'name':'ok','type':'boolean','writable':true}]}");
		write(root.resolve("Hull.json"), "{'name':'Hull','extends':['simos/Vessel']}");

		RootPackage pkg = new DMTImporter().readModelsIn("simos", root.toFile());
		Blueprint vessel = pkg.getBlueprint("Vessel");
		// The SIMOS form gives the blueprint a non-optional name attribute in first place,
		// although the file lists none.
		assertEquals("name", vessel.getAttributes().get(0).getName());
		assertFalse(vessel.getAttributes().get(0).isOptional());
		NumberAttribute length = vessel.getAttribute("length");
		assertTrue(length.isArray());
		// The unit is kept as the attribute's first property, a string property holding m.
		assertEquals("m", ((StringProperty) length.getProperties().get(0)).getValue());
		// optional given as the string true still counts as true.
		assertTrue(vessel.getAttribute("count").isOptional());
		assertSame(pkg.getBlueprint("Hull"), vessel.<BlueprintAttribute> getAttribute("hull").getType());
		// In an unresolved external reference, the colon after the prefix is stored as a slash.
		assertEquals("marmo/containers/Signal", vessel.<BlueprintAttribute> getAttribute("signal").getReference());
		assertTrue(((BooleanProperty) vessel.getAttribute("ok").getProperties().get(0)).isValue());
		Blueprint hull = pkg.getBlueprint("Hull");
		assertEquals(List.of(vessel), hull.getExtensions());
		// Hull extends Vessel but gets no attributes of its own, not even the added name
		// attribute.
		assertTrue(hull.getAttributes().isEmpty());
	}

	@Test
	void J23ExportedTreeImportsEqual() throws IOException {
		RootPackage root = new DMTImporter().readModelsIn("root", writeDmtTree(dir));
		File out = dir.resolve("out").toFile();
		// The exporter writes sub back under its plain name, keeps the version in the _meta_ of
		// package.json, and keeps relative extends paths.
		new DMTExporter().exportPackage(root, out, true);

		Document meta = new Document(new File(out, "root/package.json"));
		assertEquals("core:Package", meta.getType());
		assertEquals("1", meta.getRequiredDocument("_meta_").getString("version"));
		assertEquals("./Part", new Document(new File(out, "root/sub/Hull.json")).getStrings("extends").get(0));

		RootPackage again = new DMTImporter().readModelsIn("root", new File(out, "root"));
		// EcoreUtil.equals compares the two trees structurally, so the export must keep everything
		// the importer reads.
		assertTrue(EcoreUtil.equals(root, again));
	}

	@Test
	void unresolvedEnumTypeStaysEmptyAndMismatchedEnumFailsTheImport() throws IOException {
		write(dir.resolve("p/A.json"), "{'name':'A','type':'core:Blueprint','attributes':[{'name':'e','attributeType':'string','enumType':'Nope'}]}");
		RootPackage pkg = new DMTImporter().readModelsIn("p", dir.resolve("p").toFile());
		// An enumType that names no enum leaves the attribute's type null instead of failing the
		// import.
		assertNull(pkg.getBlueprint("A").<EnumAttribute> getAttribute("e").getType());

		write(dir.resolve("q/E.json"), "{'name':'E','type':'core:Enum','values':['A','B'],'labels':['a']}");
		// Two values with only one label make the whole import throw IllegalStateException.
		assertThrows(IllegalStateException.class,
				() -> new DMTImporter().readModelsIn("q", dir.resolve("q").toFile()));
	}
}
