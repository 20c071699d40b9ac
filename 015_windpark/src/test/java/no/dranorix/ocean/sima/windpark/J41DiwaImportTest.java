/*
 * Tests the input-file importer against files copied from the classpath folder diwa. A
 * hand-written park file must import to the same model as the ParkGenerator fixture, and older
 * files must be read according to their version. Bad text must give line-numbered errors, and an
 * imported task must survive an XMI save and load unchanged. Each test works in its own temporary
 * directory that JUnit creates and removes.
 */
package no.dranorix.ocean.sima.windpark;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import no.dranorix.ocean.sima.windpark.core.io.DiwaImportException;
import no.dranorix.ocean.sima.windpark.core.io.DiwaImporter;

class J41DiwaImportTest {

	@TempDir
	File dir;

	@Test
	void importsHandWrittenInputFile() throws IOException {
		// Deleting the hub file and clearing the first motion's file make the fixture match what
		// park.inp imports to. The deep comparison below requires that match.
		Generator expected = ParkGenerator.create(dir);
		new File(dir, "hub.asc").delete();
		expected.getWindTurbineMotions().get(0).setFile(null);

		DiwaImporter importer = new DiwaImporter();
		WindParkTask task = importer.importTask(copy("park.inp"), new NullProgressMonitor());

		// The version comes from the file itself: 6 here, and 3 in the test below after a header
		// line is prepended.
		assertEquals(6, importer.getInputFileVersion());
		assertEquals(1, task.getDiwaGenerator().size());
		// EcoreUtil.equals compares feature by feature through all contained objects, so a single
		// wrongly imported field fails this.
		assertTrue(EcoreUtil.equals(expected, task.getDiwaGenerator().get(0)));
	}

	@Test
	void importsOlderInputFileVersions() throws IOException {
		Generator g = importGenerator(copy("old.inp"));
		// old.inp gives all three turbulence box scalings the same option and the same three
		// factors.
		for (TurbulenceBoxScaling s : new TurbulenceBoxScaling[] { g.getMeanderingScaling(), g.getAddedWakeScaling(), g.getAmbientScaling() }) {
			assertEquals(ScalingOption.STANDARD, s.getScalingOption());
			assertEquals(1.2, s.getWindDirectionScalingFactor());
			assertEquals(0.7, s.getTransverseDirectionScalingFactor());
			assertEquals(0.4, s.getVerticalDirectionScalingFactor());
		}
		assertEquals(2.5, g.getCutOffFilterLengthFactor());
		assertTrue(g.isApplyLowPassFilter());
		assertEquals(DeficitFileContents.START_DEFICIT, g.getDeficitFileContents());
		assertEquals("deficit.dat", g.getDeficitFileName().getPath());
		assertEquals(IncomingWind.AMBIENT, g.getIncomingWind());
		// The speed increment is absent from this file, so it must stay unset.
		assertFalse(g.isSetSpeedIncrement());
		assertEquals(TurbulenceBoxOption.TURBSIM, g.getTurbulenceBoxOption());
		assertEquals("coarse.sum", g.getCoarseMeshFilename().getPath());
		WindTurbineType type = g.getWindTurbineTypes().get(0);
		assertEquals(2, type.getPerformanceRelations().size());
		assertEquals(0, type.getPerformanceRelations().get(1).getPower());
		// The layout turbine must point at the very type held in the types list, so the type
		// reference is resolved rather than copied.
		assertEquals(type, g.getWindParkLayout().get(0).getType());

		File v3 = new File(dir, "v3.inp");
		// The same text with a version 3 header is read differently: the meandering factor stays
		// unset, the low-pass filter turns off and area averaging turns on. The second copy of
		// old.inp overwrites the first, which REPLACE_EXISTING allows.
		Files.writeString(v3.toPath(), "INPUT FILE VERSION 3\n" + Files.readString(copy("old.inp").toPath()));
		g = importGenerator(v3);
		assertFalse(g.getMeanderingScaling().isSetWindDirectionScalingFactor());
		assertFalse(g.isApplyLowPassFilter());
		assertTrue(g.isApplyAreaAveraging());
	}

	@Test
	void syntaxErrorGivesParserErrorReport() throws IOException {
		File file = new File(dir, "bad.inp");
		Files.writeString(file.toPath(), "'Header\nENVIRONMENTAL CONSTANTS\n 1.3 abc\n");
		DiwaImportException e = assertThrows(DiwaImportException.class,
				() -> new DiwaImporter().importTask(file, new NullProgressMonitor()));
		assertEquals("Line 3: 'abc' is not a valid double for AIRKIVI", e.getMessage());

		// This text parses, but it ends after one group, so the error names the missing ANALYSIS
		// OPTION group.
		Files.writeString(file.toPath(), "ENVIRONMENTAL CONSTANTS\n 1.3 1.8e-5\nEND\n");
		e = assertThrows(DiwaImportException.class, () -> new DiwaImporter().importTask(file, new NullProgressMonitor()));
		assertTrue(e.getMessage().contains("Missing group ANALYSIS OPTION"), e.getMessage());
	}

	@Test
	void importedTaskSavesAndLoadsEqual() throws IOException {
		WindParkTask task = new DiwaImporter().importTask(copy("park.inp"), new NullProgressMonitor());
		URI uri = URI.createFileURI(new File(dir, "park.xmi").getAbsolutePath());
		Resource resource = new XMIResourceFactoryImpl().createResource(uri);
		resource.getContents().add(task);
		resource.save(null);
		// A second resource for the same URI reads the saved file back. The comparison is
		// therefore against the loaded copy, not the in-memory task.
		Resource loaded = new XMIResourceFactoryImpl().createResource(uri);
		loaded.load(null);
		assertTrue(EcoreUtil.equals(task, loaded.getContents().get(0)));
	}

	private Generator importGenerator(File file) {
		return new DiwaImporter().importTask(file, new NullProgressMonitor()).getDiwaGenerator().get(0);
	}

	private File copy(String name) throws IOException {
		File file = new File(dir, name);
		// Resources are read from /diwa/ on the test classpath. REPLACE_EXISTING lets one test
		// copy the same file twice.
		try (InputStream in = getClass().getResourceAsStream("/diwa/" + name)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return file;
	}
}
