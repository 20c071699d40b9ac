/*
 * Checks the generator's validation rules one at a time. Each case starts from a fresh valid
 * ParkGenerator fixture, applies one change, validates the generator and every contained object,
 * and expects a given message at a given severity. It also checks that ValidationUtil's overall
 * verdict fails only for errors. A second test checks that setEddieParameterDefaults picks the
 * recommended mixing and deficit parameters for every viscosity filter.
 */
package no.dranorix.ocean.sima.windpark;

import static org.eclipse.emf.common.util.Diagnostic.ERROR;
import static org.eclipse.emf.common.util.Diagnostic.WARNING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import no.marintek.sima.MOAO;
import no.marintek.sima.SFile;
import no.marintek.sima.util.ValidationUtil;

class J43GeneratorValidationTest {

	@TempDir
	File dir;

	@Test
	void eachRuleGroupReportsItsErrorOrWarning() throws IOException {
		// With no change the fixture must give no diagnostics at all. The later cases rely on
		// this, so each expected message comes from its one change.
		assertReports(-1, null, g -> { });
		// analysis options
		assertReports(ERROR, "You can not skip both meandering and power and then expect to read deficit", g -> {
			g.setMeanderingOption(MeanderingAnalysisOption.SKIP);
			g.setPowerOption(PowerOption.SKIP);
			g.setDeficitOption(DeficitAnalysisOption.READ);
		});
		// The message names target focus and a computed deficit, so the fixture has target focus
		// and does not read the deficit.
		assertReports(ERROR, "Focus option can not be target when deficit is computed, and meandering and power is skipped.", g -> {
			g.setMeanderingOption(MeanderingAnalysisOption.SKIP);
			g.setPowerOption(PowerOption.SKIP);
		});
		// deficit options
		assertReports(ERROR, "Angle change must be greater than zero", g -> g.setAngleChange(0));
		// 25 is the boundary: the rule requires more than 25 laps, so 25 already fails.
		assertReports(ERROR, "Maximum number of rotor laps must be greater than 25", g -> g.setMaxLaps(25));
		assertReports(ERROR, "Please add a deficit file", g -> readDeficit(g, null));
		assertReports(ERROR, "When deficit option is read incoming wind must be constant", g -> {
			// An existing file satisfies the deficit-file rule, so only the incoming-wind rule
			// fires. readDeficit had set incoming wind to AMBIENT.
			readDeficit(g, existing("foils.dat"));
			g.setIncomingWind(IncomingWind.INCOMING);
		});
		assertReports(ERROR, "Deficit option can not be set to read if yaw misalignment is used", g -> {
			readDeficit(g, existing("foils.dat"));
			g.setUseYawMisalignment(true);
		});
		assertReports(WARNING, "Ambient Mixing Parameter should probably not be 0.", g -> g.setAmbientMixingParameter(0));
		// meandering options
		assertReports(ERROR, "Low pass frequency must be greater than zero", g -> g.setLowPassFrequency(0));
		// park layout
		assertReports(ERROR, "There must be at least one wind turbine int the park layout", g -> {
			// Motions hold turbine references into the layout, so they are cleared along with it.
			g.getWindTurbineMotions().clear();
			g.getWindParkLayout().clear();
		});
		// The next case shows that turbine 1 is the fixture's only target. Marking turbine 0 as
		// well makes two targets.
		assertReports(ERROR, "You can only select one target", g -> g.getWindParkLayout().get(0).setTarget(true));
		assertReports(ERROR, "Please select a target wind turbine", g -> g.getWindParkLayout().get(1).setTarget(false));
		// The one-type rule is checked under park focus. A renamed copy of the type is assigned to
		// turbine 0, so two types are in use.
		assertReports(ERROR, "The park must have wind turbines of one type only", g -> {
			g.setFocusOption(Focus.PARK);
			WindTurbineType other = EcoreUtil.copy(g.getWindTurbineTypes().get(0));
			other.setName("V80");
			g.getWindTurbineTypes().add(other);
			g.getWindParkLayout().get(0).setType(other);
		});
		// turbulence box files
		assertReports(ERROR, "File does not exist: " + new File(dir, "mann/coarse_u.txt"),
				g -> new File(dir, "mann/coarse_u.txt").delete());
		// An empty file is accepted as present but does not look like a Mann file, which gives
		// only a warning.
		assertReports(WARNING, "File foils.dat seems to be of wrong type (not Mann wind file?)",
				g -> g.setFineMeshFilename(existing("foils.dat")));
		// A missing box component is reported by file name here, while the coarse file above is
		// reported with its full path.
		assertReports(ERROR, "File is missing: ambient_v.bin", g -> new File(dir, "mann/ambient_v.bin").delete());
		// With TurbSim boxes a .sum file needs fine.wnd next to it, and the test never creates
		// that file.
		assertReports(ERROR, "File is missing: fine.wnd", g -> {
			g.setTurbulenceBoxOption(TurbulenceBoxOption.TURBSIM);
			g.setFineMeshFilename(existing("fine.sum"));
		});
		// turbulence intensity
		assertReports(WARNING, "The turbulence intencity seems unrealistic. A reasonable value most often is below 1.0.",
				g -> g.setTurbulenceIntencity(1.5));
		// blade elements
		assertReports(ERROR, "At least one blade element must be specified",
				g -> g.getWindTurbineTypes().get(0).getBladeElements().clear());
		// target turbulence boxes
		assertReports(ERROR, "Output prefix can not be more than 245 characters long.", g -> g.setOutputPrefix("p".repeat(246)));
		// viscosity filter and stability class
		assertReports(WARNING, "When using viscosity filter based on Madsen, Larsen or IEC19, stability class should normally be set to 'None'.",
				g -> g.setViscosityFilter(ViscosityFilter.MADSEN));
		// yaw misalignment
		assertReports(ERROR, "Yaw misalignment must be greater than zero", g -> g.setYawIncrement(0));
		// time window
		assertReports(ERROR, "timeWindowStart must be greater than or equal to zero", g -> g.setTimeWindowStart(-1));
		// Both time window values are rejected at their limits: a start of -1 is below zero, and a
		// duration of exactly 0 is not greater than zero.
		assertReports(ERROR, "timeWindowDuration must be greater than zero", g -> g.setTimeWindowDuration(0));
		// yaw angles
		assertReports(ERROR, "Yaw angles must be in increasing order",
				g -> ECollections.reverse(g.getWindTurbineTypes().get(0).getYawPerformanceRelations()));
		// Moving the first relation from 0 to 5 degrees leaves no 0-degree entry. The reversed
		// list above fails the ascending-order rule instead.
		assertReports(ERROR, "Please specify one yaw angle for 0 degrees",
				g -> g.getWindTurbineTypes().get(0).getYawPerformanceRelations().get(0).setYawAngle(5));
		// turbine types and park turbines
		assertReports(ERROR, "Please add a wind turbine type name", g -> g.getWindTurbineTypes().get(0).setName(null));
		assertReports(ERROR, "Please add an airfoil database", g -> g.getWindTurbineTypes().get(0).setAirfoilDatabaseFilename(null));
		// A cut-out speed of 3 is not above the fixture's cut-in speed.
		assertReports(ERROR, "Cut out wind speed must be greater than cut in wind speed",
				g -> g.getWindTurbineTypes().get(0).setCutOutWindSpeed(3));
		assertReports(ERROR, "type must be set", g -> g.getWindParkLayout().get(0).setType(null));
	}

	@Test
	void recommendedEddieParametersPerFilter() throws IOException {
		Generator g = ParkGenerator.create(dir);
		// The rows follow ViscosityFilter ordinal order, with the mixing parameter first and the
		// deficit parameter second. For example, the filter with ordinal 2 must give 0.0914 and
		// 0.0216.
		double[][] expected = { { 0.07, 0.008 }, { 0.1, 0.008 }, { 0.0914, 0.0216 }, { 0.023, 0.008 } };
		for (ViscosityFilter filter : ViscosityFilter.VALUES) {
			g.setViscosityFilter(filter);
			g.setEddieParameterDefaults();
			assertEquals(expected[filter.ordinal()][0], g.getAmbientMixingParameter(), filter.getName());
			assertEquals(expected[filter.ordinal()][1], g.getDeficitParameter(), filter.getName());
		}
	}

	private SFile existing(String name) {
		File file = new File(dir, name);
		try {
			// createNewFile leaves an existing file untouched. The IOException is wrapped because
			// callers are Consumer lambdas, which cannot throw checked exceptions.
			file.createNewFile();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return new SFile(file);
	}

	private void readDeficit(Generator g, SFile file) {
		// This helper also sets constant incoming wind and turns yaw misalignment off, so the
		// other read-deficit rules stay quiet. Cases that test those rules then override one of
		// the two settings.
		g.setDeficitOption(DeficitAnalysisOption.READ);
		g.setDeficitFileName(file);
		g.setIncomingWind(IncomingWind.AMBIENT);
		g.setUseYawMisalignment(false);
	}

	/** Validates the changed park generator and its contents; severity -1 means no diagnostics at all. */
	private void assertReports(int severity, String message, Consumer<Generator> change) throws IOException {
		// A fresh fixture per call keeps each case's change from carrying into later cases.
		Generator g = ParkGenerator.create(dir);
		change.accept(g);
		BasicDiagnostic diagnostics = new BasicDiagnostic();
		Map<Object, Object> context = new HashMap<>();
		g.isValid(diagnostics, context);
		// Every contained object is validated too, into the same diagnostics and context map. The
		// cast requires each contained object to be a MOAO.
		g.eAllContents().forEachRemaining(o -> ((MOAO) o).isValid(diagnostics, context));
		if (severity < 0) {
			assertEquals(Diagnostic.OK, diagnostics.getSeverity(), diagnostics.getChildren().toString());
		} else {
			// Looks for the exact message at the exact severity. Other diagnostics may be present
			// alongside it.
			assertTrue(diagnostics.getChildren().stream().anyMatch(d -> d.getSeverity() == severity && d.getMessage().equals(message)),
					message + " not in " + diagnostics.getChildren());
		}
		// Warnings leave the generator valid. Only an expected ERROR must make isValid false, and
		// -1 must leave it true.
		assertEquals(severity != ERROR, ValidationUtil.isValid(g), message);
	}
}
