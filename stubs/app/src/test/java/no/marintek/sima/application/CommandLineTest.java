package no.marintek.sima.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.SFile;
import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.sima.command.CommandFactory;
import no.dranorix.ocean.sima.command.CompoundCommand;
import no.dranorix.ocean.sima.command.ConditionRunCommand;
import no.dranorix.ocean.sima.command.ExportCommand;
import no.dranorix.ocean.sima.command.ImportCommand;
import no.dranorix.ocean.sima.command.util.CommandExporter;
import no.dranorix.ocean.sima.command.util.CommandRunner;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.JsonComparator;

import org.eclipse.core.runtime.jobs.Job;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the program (the headless application) in its own JVM, as ./sima does. */
class CommandLineTest {

	private static final String STORE = "{'name':'store','type':'sima/sima/StorageTask','runNumber':2,'root':'data'}";
	private static final String OTHER = "{'name':'other','type':'sima/sima/StorageTask'}";

	private record Run(int exit, String out) {
	}

	/** Runs the program with the folder's ws as workspace and cfg as configuration. */
	private static Run sima(File dir, String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), HeadlessApplication.class.getName(),
				"-data", new File(dir, "ws").getPath(), "-configuration", new File(dir, "cfg").getPath()));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes());
		return new Run(process.waitFor(), out);
	}

	private static String tasks(File dir, String name, String... tasks) throws Exception {
		File file = new File(dir, name);
		Files.writeString(file.toPath(), new Document("{'type':'sima/ModelContent','header':{'type':'sima/Header','packages':["
				+ "{'type':'sima/PackageInfo','name':'sima','version':25}]},'contents':[" + String.join(",", tasks) + "]}").toJson(true));
		return file.getPath();
	}

	private static boolean same(String a, File b) {
		return !new JsonComparator(new Document(new File(a)), new Document(b)).hasDifferences();
	}

	private static boolean indented(File file) throws Exception {
		return Files.readString(file.toPath()).contains("\n ");
	}

	@Test
	void J01_listingAndHelp(@TempDir File dir) throws Exception {
		Run none = sima(dir);
		assertEquals(0, none.exit());
		assertTrue(none.out().contains("--help all will write the command id's of all commands"), none.out());
		assertFalse(none.out().contains("--import"), none.out());

		String all = sima(dir, "--help", "all").out();
		for (String id : List.of("blueprints", "export", "external", "help", "import", "preferences", "save", "storageTaskRoot", "version")) {
			assertTrue(all.contains("--" + id + ": "), all);
		}
		String export = sima(dir, "--help", "export").out();
		assertTrue(export.contains("file: Path to file, e.g stask  (required)"), export);
		assertTrue(export.contains("dependencies: Include task dependencies automatically  (optional)   default=true"), export);
	}

	@Test
	void J02_version(@TempDir File dir) throws Exception {
		Run run = sima(dir, "-version");
		assertEquals(0, run.exit());
		assertTrue(run.out().matches("(?s).*\nversion=\\d+(\\.\\d+)*\n.*"), run.out());
	}

	@Test
	void J03_importJsonTaskAndExportItBack(@TempDir File dir) throws Exception {
		String in = tasks(dir, "store.json", STORE);
		File out = new File(dir, "out.json");
		assertEquals(0, sima(dir, "-import", "file=" + in, "-export", "file=" + out).exit());
		assertTrue(same(in, out));
	}

	@Test
	void J04_exportNamedTasksOverAnExistingFile(@TempDir File dir) throws Exception {
		String in = tasks(dir, "both.json", STORE, OTHER);
		File out = new File(dir, "out.json");
		Files.writeString(out.toPath(), "old");
		assertEquals(0, sima(dir, "-import", "file=" + in, "-export", "file=" + out, "tasks=other", "delete=true").exit());
		assertTrue(same(tasks(dir, "other.json", OTHER), out));
	}

	@Test
	void J05_saveAndReopen(@TempDir File dir) throws Exception {
		String in = tasks(dir, "store.json", STORE);
		assertEquals(0, sima(dir, "-import", "file=" + in, "-save").exit());
		File out = new File(dir, "out.json");
		assertEquals(0, sima(dir, "-export", "file=" + out).exit());
		assertTrue(same(in, out));
	}

	@Test
	void J06_commandFilesInTextAndJson(@TempDir File dir) throws Exception {
		File spaced = new File(dir, "a b");
		spaced.mkdir();
		String in = tasks(spaced, "store.json", STORE);
		HostRuntime.boot();
		CompoundCommand compound = CommandFactory.eINSTANCE.createCompoundCommand();
		ImportCommand importing = CommandFactory.eINSTANCE.createImportCommand();
		importing.setFile(new SFile(in));
		ExportCommand exporting = CommandFactory.eINSTANCE.createExportCommand();
		exporting.setFile(new SFile(new File(dir, "out.json")));
		compound.getCommands().addAll(List.of(importing, exporting));
		exporting.getParameters().put("indent", "false");
		File text = new File(dir, "commands.txt");
		new CommandExporter().export(compound, text);
		Files.writeString(text.toPath(), "// comment\n\n   version\n", StandardOpenOption.APPEND);
		new CommandExporter().export(compound, new File(dir, "commands.json"));

		Run run = sima(dir, "-external", "file=" + text);
		assertEquals(0, run.exit(), run.out());
		assertTrue(run.out().contains("\nversion="), run.out());
		assertTrue(same(in, new File(dir, "out.json")));
		assertFalse(indented(new File(dir, "out.json")));

		new File(dir, "out.json").delete();
		assertEquals(0, sima(new File(dir, "json"), "-external", "file=" + new File(dir, "commands.json")).exit());
		assertTrue(same(in, new File(dir, "out.json")));
		assertFalse(indented(new File(dir, "out.json")));

		new File(dir, "out.json").delete();
		Job job = new CommandRunner().createJob(compound);
		job.schedule();
		job.join();
		assertTrue(job.getResult().isOK(), job.getResult()::toString);
		assertTrue(same(in, new File(dir, "out.json")));
		assertFalse(indented(new File(dir, "out.json")));
	}

	@Test
	void J06_conditionCommandWithAnInputMapInAJsonFile(@TempDir File dir) throws Exception {
		File inp = J44WindFieldRunTest.rowInput(dir);
		HostRuntime.boot();
		ConditionRunCommand condition = CommandFactory.eINSTANCE.createConditionRunCommand();
		condition.setTask("WindPark");
		condition.setCondition("row");
		condition.setRunType("Generate Wind Field");
		condition.getInput().put("speed", "12");
		File commands = new File(dir, "commands.json");
		new CommandExporter().export(condition, commands);

		Run run = sima(dir, "-import", "file=" + inp, "-external", "file=" + commands);
		assertEquals(0, run.exit(), run.out());
		assertTrue(new File(dir, "ws/WindPark/row/Generate Wind Field/sima_diwa.res").exists(), run.out());
	}

	@Test
	void J07_preferencesImportedThenExported(@TempDir File dir) throws Exception {
		File in = new File(dir, "in.json");
		Files.writeString(in.toPath(), new Document("{'type':'sima/ModelContent','header':{'type':'sima/Header','packages':["
				+ "{'type':'sima/PackageInfo','name':'sima','version':25}]},'contents':[{'type':'sima/sima/VersioningPreference',"
				+ "'userHome':'/home/someone'}]}").toJson(true));
		assertEquals(0, sima(dir, "-preferences", "file=" + in).exit());
		File out = new File(dir, "out.json");
		assertEquals(0, sima(dir, "-preferences", "file=" + out, "export=true").exit());
		assertTrue(Files.readString(out.toPath()).contains("\"userHome\": \"/home/someone\""));
	}

	@Test
	void J08_storageTaskRoot(@TempDir File dir) throws Exception {
		File out = new File(dir, "out.json");
		assertEquals(0, sima(dir, "-import", "file=" + tasks(dir, "store.json", STORE), "-storageTaskRoot", "task=store",
				"root=/data/root", "-export", "file=" + out).exit());
		assertEquals("/data/root", new Document(out).getDocuments("contents").get(0).getString("root"));
	}

	@Test
	void J09_blueprintsIntoAFolderAndDeleteTheOldOnes(@TempDir File dir) throws Exception {
		File out = new File(dir, "out");
		File stale = new File(out, "sima/stale.json");
		stale.getParentFile().mkdirs();
		Files.writeString(stale.toPath(), "{}");
		assertEquals(0, sima(dir, "-blueprints", "output=" + out).exit());
		assertTrue(stale.exists());
		Document moao = new Document(new File(out, "sima/sima/MOAO.json"));
		assertTrue(moao.getBoolean("abstract"));
		assertEquals("_id", moao.getDocuments("attributes").get(0).getString("name"));
		assertEquals("sima:sima/MOAO", new Document(new File(out, "sima/signals/ModelSignal.json")).getDocuments("attributes").get(0)
				.getString("attributeType"));

		assertEquals(0, sima(dir, "-blueprints", "output=" + out, "delete=true").exit());
		assertFalse(stale.exists());
		assertTrue(new File(out, "sima/sima/Named.json").exists());
	}

	@Test
	void unknownCommandsMissingParametersAndFailuresStopTheRest(@TempDir File dir) throws Exception {
		Run unknown = sima(dir, "-nosuch");
		assertEquals(0, unknown.exit());
		assertTrue(unknown.out().contains("--help all will write"), unknown.out());

		File file = new File(dir, "commands.txt");
		Files.writeString(file.toPath(), "nosuch x=1\nversion\n");
		Run inFile = sima(dir, "-external", "file=" + file);
		assertEquals(1, inFile.exit());
		assertTrue(inFile.out().contains("Command not defined: nosuch"), inFile.out());
		assertFalse(inFile.out().contains("version="), inFile.out());

		Run missing = sima(dir, "-import", "-version");
		assertEquals(1, missing.exit());
		assertTrue(missing.out().contains("Required parameter file not given"), missing.out());
		assertFalse(missing.out().contains("version="), missing.out());

		Run exists = sima(dir, "-export", "file=" + file, "-version");
		assertEquals(1, exists.exit());
		assertTrue(exists.out().contains("Specify delete=true"), exists.out());
		assertFalse(exists.out().contains("version="), exists.out());
	}

	@Test
	void storageTaskRootNamesOnlyStorageTasksAndPreferencesNeedPreferences(@TempDir File dir) throws Exception {
		File file = new File(dir, "dmt.json");
		Files.writeString(file.toPath(), new Document("{'type':'sima/ModelContent','header':{'type':'sima/Header','packages':["
				+ "{'type':'sima/PackageInfo','name':'dmt','version':2}]},'contents':[{'type':'sima/dmt/DataModelingTask',"
				+ "'name':'c'}]}").toJson(true));
		Run root = sima(dir, "-import", "file=" + file, "-storageTaskRoot", "task=c", "root=/r");
		assertEquals(1, root.exit());
		assertTrue(root.out().contains("No storage task with name c found"), root.out());

		Run preferences = sima(dir, "-preferences", "file=" + tasks(dir, "store.json", STORE));
		assertEquals(1, preferences.exit());
		assertTrue(preferences.out().contains("No preferences found"), preferences.out());
	}
}
