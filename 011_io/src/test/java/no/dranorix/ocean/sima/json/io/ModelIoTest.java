/*
 * Reads and writes SIMA models as JSON. The cases are files imported through the importer
 * contributed to an extension point and exported back, DMT packages with cross references, files
 * of an older release, Java-serialized binary values, and preferences. Model JSON is kept in
 * single-quoted string constants and parsed by Document before use; file() wraps contents in a
 * header that names the release of the sima package. HostRuntime is booted once for the class
 * before any test runs.
 */
package no.dranorix.ocean.sima.json.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import no.marintek.sima.Frequency;
import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.StorageTask;
import no.marintek.sima.UnitPreference;
import no.marintek.sima.model.compare.MOAODiff;
import no.marintek.sima.model.preferences.PreferenceSyncher;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.resource.io.DefaultModelImporter;
import no.marintek.sima.resource.io.FileExporter;
import no.marintek.sima.runtime.HostRuntime;
import no.marintek.sima.util.ExtensionRegistryReader;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.JsonComparator;
import no.dranorix.ocean.sima.json.io.preferences.SIMAPreferenceExporter;
import no.dranorix.ocean.sima.json.io.preferences.SIMAPreferenceImporter;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.emf.common.util.BasicEList;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelIoTest {

	/**
	 * A storage task with a description, a scriptable value, one integer variable n=3, a run
	 * number and a root. serialized() replaces the quoted 'kept', and the release test appends
	 * after 'runNumber':2, so both substrings must stay exactly as written.
	 */
	private static final String STORE = "{'name':'store','type':'sima/sima/StorageTask','description':'kept',"
			+ "'scriptableValues':[{'type':'sima/sima/ScriptableValue','description':'s'}],"
			+ "'integerVariables':[{'name':'n','type':'sima/sima/IntValue','value':3}],'runNumber':2,'root':'data'}";

	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	/**
	 * Wraps the content in a ModelContent whose header lists the sima package at the given
	 * release; the release decides how the importer treats the content, as the release test shows
	 * with 24, 25 and 26.
	 */
	private static String file(int release, String content) {
		return "{'type':'sima/ModelContent','header':{'type':'sima/Header','packages':[{'type':'sima/PackageInfo',"
				+ "'name':'sima','version':" + release + "}]},'contents':[" + content + "]}";
	}

	/**
	 * Instantiates the class attribute of each contributed element with the given name and returns
	 * the first. With none found, get(0) throws IndexOutOfBoundsException; a CoreException is
	 * rethrown unchecked.
	 */
	private static <T> T contributed(String point, String element, Class<T> type) {
		List<T> found = new ArrayList<>();
		new ExtensionRegistryReader(point).iterateOverEachElement(element, e -> {
			try {
				found.add(type.cast(e.createExecutableExtension("class")));
			} catch (CoreException ex) {
				throw new IllegalStateException(ex);
			}
		});
		return found.get(0);
	}

	@Test
	void J14_importJsonModelFileAndExportItBackEqual(@TempDir File dir) throws Exception {
		File in = new File(dir, "store.json");
		// Parsing the single-quoted text through Document and writing it back out puts proper JSON
		// on disk.
		Files.writeString(in.toPath(), new Document(file(25, STORE)).toJson(true));
		SIMAWorkspace ws = SIMAFactory.eINSTANCE.createSIMAWorkspace();
		SIMAStatus status = SIMAStatus.multi("import");
		DefaultModelImporter importer = contributed("no.marintek.sima.modelImporter", "importer", DefaultModelImporter.class);
		// The second file is never written; only the first is returned as imported, and the status
		// must stay OK.
		assertEquals(List.of(in), importer.importFiles(ws, List.of(in, new File(dir, "store.JSON")), status));
		assertTrue(status.isOK());
		StorageTask task = (StorageTask) ws.getTasks().get(0);
		assertEquals(3, task.getIntegerVariables().get(0).getValue());

		File out = new File(dir, "out.json");
		FileExporter exporter = contributed("no.marintek.sima.modelExporter", "exporter", FileExporter.class);
		assertTrue(exporter.export(ws.getTasks(), out, Map.of()).isOK());
		// Input and export are compared as documents rather than as text, so formatting does not
		// count.
		assertFalse(new JsonComparator(new Document(in), new Document(out)).hasDifferences());
	}

	@Test
	void J15_exportModelsWithCrossReferencesAndReadThemBack() {
		RootPackage root = DmtFactory.eINSTANCE.createRootPackage();
		root.setName("root");
		SubPackage sub = DmtFactory.eINSTANCE.createSubPackage();
		sub.setName("sub");
		root.getPackages().add(sub);
		// Vessel is built with the hull blueprint passed in and gets an attribute typed by the
		// hull blueprint, so the export must contain a cross reference.
		Blueprint hull = new BlueprintFactory(sub, "Hull").get();
		BlueprintFactory vessel = new BlueprintFactory(sub, "Vessel", hull);
		vessel.addBlueprintAttribute(hull, "hull", false, true);
		vessel.addString("owner", true).setDescription("who");

		// The paths below assume that contents, packages and blueprints keep the order in which
		// they were created.
		Document doc = new JsonModelExporter().toDocument(List.of(root), false);
		Document hullDoc = doc.getDocuments("contents").get(0).getDocuments("packages").get(0).getDocuments("blueprints").get(0);
		Document attribute = doc.getDocuments("contents").get(0).getDocuments("packages").get(0).getDocuments("blueprints").get(1)
				.getDocuments("attributes").get(0);
		// The attribute's _type is written as a reference document that carries the target's type
		// and the hull blueprint's _id, not as a copy of the blueprint.
		assertEquals("sima/dmt/Blueprint", attribute.getRequiredDocument("_type").getType());
		assertEquals(hullDoc.getString("_id"), attribute.getRequiredDocument("_type").getString("_id"));

		// Import goes through JSON text, so the references must resolve from the ids alone;
		// MOAODiff supplies its report as the failure message.
		List<MOAO> back = new JsonModelImporter().importModels(new Document(doc.toJson()));
		MOAODiff diff = MOAODiff.compare(root, back.get(0));
		assertTrue(diff.isEqual(), diff::toString);
	}

	@Test
	void olderReleaseIsReadIntoTheCurrentOneDroppingFeaturesItNoLongerHas() {
		// Adds the attribute retired, which a release 25 model does not accept.
		String old = STORE.replace("'runNumber':2", "'runNumber':2,'retired':true");
		// At release 24 the attribute is dropped and the rest is read. At 25 the same content
		// throws IllegalStateException, and release 26 is refused even without the attribute.
		StorageTask task = (StorageTask) new JsonModelImporter().importModels(new Document(file(24, old))).get(0);
		assertEquals(2, task.getRunNumber());
		assertThrows(IllegalStateException.class, () -> new JsonModelImporter().importModels(new Document(file(25, old))));
		assertThrows(RuntimeException.class, () -> new JsonModelImporter().importModels(new Document(file(26, STORE))));
	}

	@Test
	void binaryValuesAreReadOnlyForClassesOfTheJdkBase() throws Exception {
		// A serialized String is accepted as the description.
		StorageTask task = (StorageTask) new JsonModelImporter().importModels(new Document(file(25, serialized("kept")))).get(0);
		assertEquals("kept", task.getDescription());
		// A serialized EMF list is refused; the RuntimeException wraps the InvalidClassException
		// raised while reading the object.
		RuntimeException refused = assertThrows(RuntimeException.class,
				() -> new JsonModelImporter().importModels(new Document(file(25, serialized(new BasicEList<>())))));
		assertInstanceOf(InvalidClassException.class, refused.getCause());
	}

	/**
	 * Java-serializes the value and puts it, Base64-encoded under $binary with subType 00, in
	 * place of the STORE description.
	 */
	private static String serialized(Serializable value) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		}
		return STORE.replace("'kept'", "{'$binary':{'base64':'" + Base64.getEncoder().encodeToString(bytes.toByteArray()) + "','subType':'00'}}");
	}

	@Test
	void preferencesGoToAFileAndBack(@TempDir File dir) {
		File file = new File(dir, "prefs.json");
		// The preference is set and exported, then changed, so that the import has a visible
		// effect.
		UnitPreference.getPreference().setFrequency(Frequency.PERIOD);
		new SIMAPreferenceExporter().exportPreferences(file);
		UnitPreference.getPreference().setFrequency(Frequency.HZ);
		assertTrue(new SIMAPreferenceImporter().importPreferences(file).isOK());
		assertEquals(Frequency.PERIOD, UnitPreference.getPreference().getFrequency());
		// The import also stores the value in the configuration scope under the PreferenceSyncher
		// node, written in lower case.
		assertEquals("period", ConfigurationScope.INSTANCE.getNode(PreferenceSyncher.NODE).node("UnitPreference").get("frequency", null));
	}
}
