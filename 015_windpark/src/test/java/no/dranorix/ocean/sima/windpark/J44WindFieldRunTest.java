/*
 * Runs a wind-park task's selection condition through ConditionRunService and checks its statuses
 * and files, plus a float round trip through BinFileWriter and BinFileReader. A run gives an error
 * status when the executable preference is unset or names a missing program. With the program path
 * from the repository's programs folder, the run succeeds, deletes an old stderr log and keeps an
 * unrelated file. The preference node is static state shared across tests, so each test that sets
 * the executable relies on clearPreference to remove it afterwards.
 */
package no.dranorix.ocean.sima.windpark;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import no.dranorix.ocean.sima.windpark.core.WindParkPreferenceConstants;
import no.dranorix.ocean.sima.windpark.core.run.internal.BinFileReader;
import no.dranorix.ocean.sima.windpark.core.run.internal.BinFileWriter;
import no.marintek.sima.condition.ConditionFactory;
import no.marintek.sima.condition.SelectionCondition;
import no.marintek.sima.condition.model.ui.ConditionRunService;

/** Runs of a generator's condition through the host's condition-run service (the run from the start: stubs/app). */
class J44WindFieldRunTest {

	/**
	 * The run reads the executable path from this configuration-scope node, so a value put here
	 * outlives the test unless it is removed.
	 */
	private static final IEclipsePreferences PREFS = ConfigurationScope.INSTANCE.getNode(WindParkPreferenceConstants.PLUGIN_ID);

	@TempDir
	File dir;

	@AfterEach
	void clearPreference() {
		// Without this removal, the first run in missingExecutableGivesErrorStatus would see a
		// path left by another test, depending on test order.
		PREFS.remove(WindParkPreferenceConstants.DIWA_EXE);
	}

	/**
	 * Each call builds a new task holding one generator from ParkGenerator, whose files are
	 * recreated in dir, and a condition selecting it; the run type is null and the variable map is
	 * empty.
	 */
	private IStatus run(File workDir) throws IOException {
		WindParkTask task = WindparkFactory.eINSTANCE.createWindParkTask();
		task.setName("park");
		task.getDiwaGenerator().add(ParkGenerator.create(dir));
		SelectionCondition condition = ConditionFactory.eINSTANCE.createSelectionCondition();
		condition.setSelectable(task.getDiwaGenerator().get(0));
		task.getConditions().add(condition);
		return ConditionRunService.runConditionCalculation(condition, null, workDir, Map.of(), new NullProgressMonitor());
	}

	@Test
	void missingExecutableGivesErrorStatus() throws IOException {
		IStatus unset = run(new File(dir, "run"));
		assertEquals(IStatus.ERROR, unset.getSeverity());
		assertEquals("Executable directory not set for DIWA. Please specify this in the SIMA Preferences.", unset.getMessage());

		// The path points inside the temp folder at a file that is never created, so the run finds
		// the directory set but the program absent.
		PREFS.put(WindParkPreferenceConstants.DIWA_EXE, new File(dir, "DIWA_Park_program").getPath());
		IStatus missing = run(new File(dir, "run"));
		assertEquals(IStatus.ERROR, missing.getSeverity());
		assertTrue(missing.getMessage().startsWith("Unable to find diwa.exe"), missing.getMessage());
	}

	@Test
	void onlyStandardStreamFilesOfEarlierRunsAreDeleted() throws IOException {
		// Resolved from the test's working directory; the canonical path removes the "../.."
		// segments.
		PREFS.put(WindParkPreferenceConstants.DIWA_EXE, new File("../../stubs/programs/diwa/bin/DIWA_Park_program").getCanonicalPath());
		File workDir = new File(dir, "stdout/park");
		workDir.mkdirs();
		File notes = new File(workDir, "notes.txt");
		Files.writeString(notes.toPath(), "kept");
		// Its name ends in _stderr.log and the test expects it to be deleted, while notes.txt does
		// not match and must survive.
		File oldLog = new File(workDir, "old_stderr.log");
		Files.writeString(oldLog.toPath(), "gone");

		IStatus status = run(workDir);
		assertTrue(status.isOK(), status.toString());
		assertTrue(notes.exists());
		assertTrue(!oldLog.exists());
	}

	@Test
	void binaryFloatFilesRoundTrip() throws IOException {
		File file = new File(dir, "box_u.bin");
		BinFileWriter writer = new BinFileWriter(file);
		writer.writeFloats(new float[] { 1.5f, -2.25f, 3e6f });
		writer.close();
		// Three floats at four bytes each give 12 bytes, so no header or length prefix is written.
		assertEquals(12, file.length());

		BinFileReader reader = new BinFileReader(file);
		// Skipping one float reports 4 bytes skipped.
		assertEquals(4, reader.skipFloats(1));
		assertArrayEquals(new float[] { -2.25f, 3e6f }, reader.readFloats(2));
		// All 12 bytes are consumed, so one more float must throw instead of returning a short
		// array.
		assertThrows(IOException.class, () -> reader.readFloats(1));
	}
}
