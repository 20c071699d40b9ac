/*
 * Checks that exporting a generator to an input file and importing that file back yields an equal
 * model. This is done for the default ParkGenerator fixture and for a variant switched to the
 * other branch of many options. It also checks that GRID_POINT_SCALING's integer value leads back
 * to that same constant.
 */
package no.dranorix.ocean.sima.windpark;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import no.dranorix.ocean.sima.windpark.core.io.DiwaImporter;
import no.dranorix.ocean.sima.windpark.core.run.internal.DiwaInputExporter;
import no.marintek.sima.SFile;
import no.marintek.sima.model.utility.IDMapper;

class J42DiwaExportTest {

	@TempDir
	File dir;

	@Test
	void exportedInputFileImportsBackEqual() throws IOException {
		Generator g = ParkGenerator.create(dir);
		assertRoundTrip(g);
	}

	@Test
	void parkWithoutYawReadingDeficitImportsBackEqual() throws IOException {
		Generator g = ParkGenerator.create(dir);
		// Each setting selects the alternative branch of an option: park focus, skipped power,
		// deficit read from a file, TurbSim boxes, no yaw misalignment and no motions.
		g.setFocusOption(Focus.PARK);
		g.setOutputPrefix("diwa");
		g.setPowerOption(PowerOption.SKIP);
		g.setIncludePowerResult(false);
		g.setPowerResultFormat(FileFormat.BINARY);
		g.setDeficitOption(DeficitAnalysisOption.READ);
		g.setDeficitFileContents(DeficitFileContents.START_DEFICIT);
		g.setDeficitFileName(existing("start_deficit.dat"));
		g.unsetAngleChange();
		g.unsetMaxLaps();
		g.setIncomingWind(IncomingWind.AMBIENT);
		g.unsetSpeedIncrement();
		g.setUseYawMisalignment(false);
		g.setWakeFlowModel(WakeFlowModel.JIMENEZ);
		g.getWindTurbineMotions().clear();
		for (WindParkTurbine t : g.getWindParkLayout()) {
			t.setTarget(false);
			t.setShaftAngle(0);
			t.setShaftDirection(ShaftDirection.POSI);
		}
		WindTurbineType type = g.getWindTurbineTypes().get(0);
		// Adding to a containment list takes the items out of their old container, so the second
		// yaw relation's items move into the plain performance relations before the yaw relations
		// are cleared.
		type.getPerformanceRelations().addAll(type.getYawPerformanceRelations().get(1).getItems());
		type.getYawPerformanceRelations().clear();
		g.setTurbulenceBoxOption(TurbulenceBoxOption.TURBSIM);
		g.setCoarseMeshFilename(existing("coarse.sum"));
		g.setFineMeshFilename(existing("fine.sum"));
		g.setAmbientWindFieldFilename(existing("ambient.sum"));
		assertRoundTrip(g);
	}

	@Test
	void gridPointScalingHasItsOwnValue() {
		// A lookup by integer value must land on the same constant. If another literal shared the
		// value, the lookup could return that one instead.
		assertSame(ScalingOption.GRID_POINT_SCALING, WindparkPackage.eINSTANCE.getScalingOption()
				.getEEnumLiteral(ScalingOption.GRID_POINT_SCALING.getValue()).getInstance());
	}

	private SFile existing(String name) throws IOException {
		File file = new File(dir, name);
		// The empty file gives the reference a file that exists on disk.
		Files.writeString(file.toPath(), "");
		return new SFile(file);
	}

	private void assertRoundTrip(Generator g) throws IOException {
		// The generator gets a containing task before export, as the imported generator has.
		WindparkFactory.eINSTANCE.createWindParkTask().getDiwaGenerator().add(g);
		File file = new File(dir, "park.inp");
		new DiwaInputExporter().export(g, new IDMapper(), file);
		Generator back = new DiwaImporter().importTask(file, new NullProgressMonitor()).getDiwaGenerator().get(0);
		// On failure the assertion message shows the exported file text.
		assertTrue(EcoreUtil.equals(g, back), Files.readString(file.toPath()));
	}
}
