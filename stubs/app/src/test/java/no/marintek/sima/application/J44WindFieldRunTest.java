package no.marintek.sima.application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import no.marintek.sima.Condition;
import no.marintek.sima.Named;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.condition.ConditionResultEntryContainer;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.resource.util.ResourceUtil;
import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.sima.windpark.WindParkTask;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The program started as ./sima does, with the DIWA stand-in as the preference diwa_executable. */
class J44WindFieldRunTest {

	/** row.inp in the folder, and the DIWA stand-in as the preference diwa_executable in its folder cfg. */
	static File rowInput(File dir) throws Exception {
		File inp = new File(dir, "row.inp");
		Files.copy(J44WindFieldRunTest.class.getResourceAsStream("/row.inp"), inp.toPath());
		File prefs = new File(dir, "cfg/.settings/no.dranorix.ocean.sima.windpark.core.prefs");
		prefs.getParentFile().mkdirs();
		Files.writeString(prefs.toPath(), "diwa_executable=" + new File("../../programs/diwa/bin/DIWA_Park_program").getCanonicalPath());
		return inp;
	}

	@Test
	void importedInputFileRunsAndItsConditionHasTheResultFiles(@TempDir File dir) throws Exception {
		File inp = rowInput(dir);

		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), HeadlessApplication.class.getName(), "-data", new File(dir, "ws").getPath(),
				"-configuration", new File(dir, "cfg").getPath(), "-import", "file=" + inp, "-condition", "task=WindPark",
				"condition=row", "runType=Generate Wind Field", "-save").redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), out);

		HostRuntime.boot();
		SIMAWorkspace workspace = (SIMAWorkspace) ResourceUtil.loadFromResource(new File(dir, "ws/workspace.xmi"));
		WindParkTask task = (WindParkTask) workspace.getTasks().get(0);
		assertEquals("row", task.getDiwaGenerator().get(0).getName());
		Condition condition = task.getConditions().get(0);
		assertEquals(task.getDiwaGenerator().get(0), condition.getSelection());
		ConditionResultEntryContainer results = (ConditionResultEntryContainer) condition.getResultContainer();
		assertEquals(List.of("sima_diwa.inp", "sima_diwa.res", "sima_diwa_binary.vtk", "sima_diwa_induction_profile.dat",
				"sima_diwa_meander_center.dat", "sima_diwa_start_deficit.dat", "sima_diwa_total_turb.dat", "sima_diwa_uavg.dat",
				"sima_diwa_wake_deficit.dat"), ListUtils.map(results.getResults(), Named::getName));
		assertEquals("Wind files", results.getEntries().get(0).getName());
		assertEquals(List.of("row_target_u.bin", "row_target_u.txt", "row_target_v.bin", "row_target_w.bin"),
				ListUtils.map(results.getEntries().get(0).getResults(), Named::getName).stream().sorted().toList());
		assertEquals(new File(dir, "ws/WindPark/row/Generate Wind Field/sima_diwa.res").getCanonicalFile(),
				results.getResults().get(1).toFile().getCanonicalFile());
	}
}
