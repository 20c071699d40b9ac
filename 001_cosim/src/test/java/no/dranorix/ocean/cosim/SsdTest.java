/*
 * Round-trips a co-simulation configuration through an SSD file. It exports a fixture
 * configuration and imports the written file again. The two configurations must then give the same
 * fixture description.
 */
package no.dranorix.ocean.cosim;

import static no.dranorix.ocean.cosim.CoSimFixtures.configuration;
import static no.dranorix.ocean.cosim.CoSimFixtures.describe;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.cosim.ssp.SSDExporter;
import no.dranorix.ocean.cosim.ssp.SSDImporter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SsdTest {

	@BeforeAll
	static void boot() {
		// Boots the host runtime once for the class, before any test creates model objects.
		HostRuntime.boot();
	}

	@Test
	void J37ExportSsdWithFmusAndImportIt(@TempDir File dir) throws IOException {
		CoSimConfiguration config = configuration(new File(dir, "fmus"), false);
		File ssd = new File(dir, "out/system.ssd");
		ssd.getParentFile().mkdirs();
		// Passing true leaves crane.fmu in the same out folder as system.ssd, which the next
		// assertion checks; that is why the folder is created first.
		new SSDExporter().export(config, ssd, true);
		assertTrue(new File(dir, "out/crane.fmu").exists());

		CoSimConfiguration imported = new SSDImporter().importFromSSD(ssd);
		assertEquals(describe(config), describe(imported));
		assertEquals("system", imported.getName());
	}
}
