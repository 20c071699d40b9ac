package no.marintek.sima.application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import no.marintek.sima.Result;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.post.signal.CSVItemImporter.CSVSeries;
import no.marintek.sima.resource.util.ResourceUtil;
import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.cosim.CoSimResultContainer;
import no.dranorix.ocean.cosim.CoSimTask;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.signals.series.SeriesUtil;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemUtil;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * J38 and J39: a co-simulation task of two FMU nodes imported and its configuration run from the
 * program's start, with the cosim stand-in as the preference cse_server_home.
 */
class J38CoSimulationRunTest {

	static File fmu(File dir, String name, String variables) throws Exception {
		File fmu = new File(dir, name + ".fmu");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(fmu))) {
			zip.putNextEntry(new ZipEntry("modelDescription.xml"));
			zip.write(("<fmiModelDescription fmiVersion=\"2.0\" modelName=\"" + name + "\" guid=\"{1}\"><ModelVariables>" + variables
					+ "</ModelVariables></fmiModelDescription>").getBytes(StandardCharsets.UTF_8));
		}
		return fmu;
	}

	static String real(String id, String name, String causality, String value) {
		return "{'name':'" + name + "','_id':'" + id + "','type':'sima/cosim/RealScalarVariable','causality':'" + causality + "'"
				+ (value == null ? "" : ",'value':" + value) + "}";
	}

	static String slot(String id, String type, String variable) {
		return "{'_id':'" + id + "','type':'sima/cosim/" + type + "','variable':{'type':'sima/cosim/RealScalarVariable','_id':'" + variable + "'}}";
	}

	@Test
	void importedTaskRunsItsConfigurationAndTheCsvResultsImportAsSignals(@TempDir File dir) throws Exception {
		File crane = fmu(dir, "crane", "<ScalarVariable name=\"force\" causality=\"output\"><Real start=\"3\"/></ScalarVariable>");
		File ship = fmu(dir, "ship", "<ScalarVariable name=\"fx\" causality=\"input\"><Real/></ScalarVariable>"
				+ "<ScalarVariable name=\"y\" causality=\"output\"><Real start=\"2\"/></ScalarVariable>"
				+ "<ScalarVariable name=\"tag\" causality=\"output\"><String start=\"P-101\"/></ScalarVariable>");
		String nodes = "{'name':'crane','type':'sima/cosim/FMUNode','fmuPath':'" + crane + "','realVariables':["
				+ real("force", "force", "OUTPUT", "3.0") + "],'variableOutputSlots':[" + slot("out", "VariableOutputSlot", "force") + "]},"
				+ "{'name':'ship','type':'sima/cosim/FMUNode','fmuPath':'" + ship + "','realVariables':[" + real("fx", "fx", "INPUT", null)
				+ "," + real("y", "y", "OUTPUT", "2.0") + "],'variableInputSlots':[" + slot("in", "VariableInputSlot", "fx") + "]}";
		File task = new File(dir, "cosim.json");
		Files.writeString(task.toPath(), new Document("{'type':'sima/ModelContent','header':{'type':'sima/Header','packages':["
				+ "{'type':'sima/PackageInfo','name':'graph','version':5},{'type':'sima/PackageInfo','name':'sima','version':25},"
				+ "{'type':'sima/PackageInfo','name':'cosim','version':0}]},'contents':[{'name':'cosim','type':'sima/cosim/CoSimTask',"
				+ "'configurations':[{'name':'system','type':'sima/cosim/CoSimConfiguration','duration':2.0,'setup':{'type':'sima/cosim/CoSimSetup',"
				+ "'nodes':[" + nodes + "],'connections':[{'type':'sima/cosim/VariableConnection',"
				+ "'fromSlot':{'type':'sima/cosim/VariableOutputSlot','_id':'out'},'toSlot':{'type':'sima/cosim/VariableInputSlot','_id':'in'}}]}}]}]}")
				.toJson(true));
		File prefs = new File(dir, "cfg/.settings/no.dranorix.ocean.cosim.ui.prefs");
		prefs.getParentFile().mkdirs();
		Files.writeString(prefs.toPath(), "cse_server_home=" + new File("../../programs/cosim/bin/cosim").getCanonicalPath());

		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), HeadlessApplication.class.getName(), "-data", new File(dir, "ws").getPath(),
				"-configuration", new File(dir, "cfg").getPath(), "-import", "file=" + task, "-condition", "task=cosim",
				"condition=system", "runType=simulation", "-save").redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), out);

		HostRuntime.boot();
		SIMAWorkspace workspace = (SIMAWorkspace) ResourceUtil.loadFromResource(new File(dir, "ws/workspace.xmi"));
		CoSimResultContainer container = (CoSimResultContainer) ((CoSimTask) workspace.getTasks().get(0)).getConfigurations().get(0)
				.getResultContainer();
		List<Result> results = container.getResults().getResults();
		assertEquals(List.of("cse crane", "cse ship", "text cosim_stderr.log", "text cosim_stdout.log"), results.stream()
				.map(r -> r.getType() + " " + (r.getName().endsWith(".csv") ? r.getName().split("_")[0] : r.getName())).sorted().toList());
		assertEquals(new File(dir, "ws/cosim/system/simulation").getCanonicalFile(), results.get(2).toFile().getCanonicalFile().getParentFile());

		Result shipCsv = results.stream().filter(r -> r.getName().startsWith("ship_")).findFirst().orElseThrow();
		SignalItemContainer signals = (SignalItemContainer) SignalItemUtil.importItems(shipCsv.toFile(), shipCsv.getType(),
				new NullProgressMonitor()).get(0);
		assertEquals("ship", signals.getName());
		assertEquals(List.of("Time", "fx", "y", "tag"), ListUtils.map(signals.getSignals(), Signal::getName));
		assertEquals("P-101", SeriesUtil.getStrings(signals.getSignals().get(3))[2]);
		CSVSeries fx = (CSVSeries) signals.getSignals().get(1).getSeries();
		assertEquals(List.of(3, 0.0, 1.0, 3.0), List.of(fx.size(), fx.getStart(), fx.getDelta(), SeriesUtil.getY(fx)[2]));
		assertEquals("s", signals.getSignals().get(1).getXUnit());
	}
}
