/*
 * Checks how NativeAppRegistry finds RIFLEX and SIMO installations in the folders listed in the
 * SIMO location preference, next to the default apps from the extension. Each test rewrites the
 * preference before asking the registry. The installation folder shared by the tests is resolved
 * once, after HostRuntime is booted.
 */
package no.dranorix.ocean.sima.srv.bin.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import no.dranorix.ocean.sima.srv.bin.SrvConstants;
import no.marintek.sima.native_app.INativeApp;
import no.marintek.sima.native_app.NativeAppRegistry;
import no.marintek.sima.runtime.HostRuntime;
import no.marintek.sima.simo.SIMOPreference;
import no.marintek.sima.utils.run.Version;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InstallationsTest {

	/** The stand-in installation with the stand-in inpmod (surefire runs in 012_bin/target). */
	static File install;

	@BeforeAll
	static void boot() throws IOException {
		HostRuntime.boot();
		// Resolved against the working directory, two levels up; getCanonicalFile makes it
		// comparable with the paths the apps report.
		install = new File("../../stubs/programs/riflex_simo").getCanonicalFile();
	}

	/**
	 * Stores the folders as one string joined by the platform path separator, the form the
	 * registry reads from the configuration scope.
	 */
	static void setLocations(String... folders) {
		ConfigurationScope.INSTANCE.getNode(SIMOPreference.QUALIFIER).put(SIMOPreference.LOCATIONS,
				String.join(File.pathSeparator, folders));
	}

	@Test
	void J31InstallationsOfDefaultAndPreferenceLocations() {
		setLocations(install.getPath());
		NativeAppRegistry registry = NativeAppRegistry.getInstance();

		// Apps found in a location are named after its folder, so the same name finds both the
		// RIFLEX and the SIMO app.
		INativeApp riflex = registry.getApp("RIFLEX", install.getName());
		assertEquals(install, riflex.getInstallDir());
		assertEquals(new File(install, "Riflex/bin/inpmod"), riflex.getExecutable("INPMOD"));
		// The version is read from the installation, and an OK status means detection succeeded.
		assertEquals(new Version(1, 0, 0), riflex.getVersion());
		assertTrue(riflex.getStatus().isOK());

		INativeApp simo = registry.getApp("SIMO", install.getName());
		assertEquals(new File(install, "Simo/bin/libsimopy.so"), simo.getResource(SrvConstants.SIMO_PYTHON_DLL_BINDINGS));
		assertEquals(new Version(1, 0, 0), simo.getVersion());
		assertEquals(new File(install, "Simo/bin/stamod"), simo.getExecutable(AbstractSIMONativeApp.STAMOD_EXE));
		assertEquals(IStatus.ERROR, simo.getStatus().getSeverity()); // no stamod in the stand-in installation

		// The default apps come from the extension; the platform fragment with their programs is not here.
		INativeApp defaultRiflex = registry.getApp("RIFLEX", "Default");
		assertTrue(defaultRiflex.isDefault());
		// The default apps report version 0.0.0, and asking for SIMO without a name returns the
		// app of the installation folder.
		assertEquals(new Version(0, 0, 0), defaultRiflex.getVersion());
		assertEquals(install.getName(), registry.getApp("SIMO").getName());
	}

	@Test
	void locationWithoutTheProgramHasNoVersionAndFlagsAnError(@TempDir File empty) {
		// An existing empty folder, an empty entry and a folder that does not exist.
		setLocations(empty.getPath(), "", new File(empty, "missing").getPath());
		NativeAppRegistry registry = NativeAppRegistry.getInstance();
		assertEquals(2 + 2, registry.getApps().size()); // the defaults and the one existing folder

		INativeApp riflex = registry.getApp("RIFLEX", empty.getName());
		// Without the program the version falls back to 0.0.0 and the status carries the detection
		// error message.
		assertEquals(new Version(0, 0, 0), riflex.getVersion());
		assertEquals("Error when detecting version. Missing license?", riflex.getStatus().getMessage());
	}
}
