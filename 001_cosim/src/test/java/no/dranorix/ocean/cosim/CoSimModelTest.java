package no.dranorix.ocean.cosim;

import static no.dranorix.ocean.cosim.CoSimFixtures.CRANE;
import static no.dranorix.ocean.cosim.CoSimFixtures.fmu;
import static no.dranorix.ocean.cosim.CoSimFixtures.node;
import static no.dranorix.ocean.cosim.CoSimFixtures.slot;
import static no.dranorix.ocean.cosim.CoSimFixtures.variable;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.List;

import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureExporter;

import org.eclipse.emf.ecore.EPackage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests of the model itself: reading a generated FMU into a node, how a setup picks the connection
 * class from the slot types, which variable values count as changed from the FMU's start values,
 * and how FMI unit notation is shown. Each test writes its fixture FMUs into a fresh temporary
 * folder.
 */
class CoSimModelTest {

	@TempDir
	File dir;

	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	@Test
	void J34ReadFmuIntoNode() throws IOException {
		assertTrue(EPackage.Registry.INSTANCE.getEPackage(CoSimPackage.eNS_URI) instanceof CoSimPackage);
		FMUNode node = node(fmu(dir, "crane", CRANE));
		assertEquals("crane", node.getName());
		// Only Real variables, in the order of the model description.
		assertEquals(List.of("force", "speed", "mass"), node.getRealVariables().stream().map(FMUVariable::getName).toList());
		RealScalarVariable speed = variable(node, "speed");
		// speed has no variability attribute and comes out CONTINUOUS.
		assertEquals(List.of(Causality.INPUT, Variability.CONTINUOUS, 1.5, "m/s", 0.0, 10.0),
				List.of(speed.getCausality(), speed.getVariability(), speed.getValue(), speed.getUnit(), speed.getMin(), speed.getMax()));
		// force declares no min, so the feature is unset rather than zero.
		assertFalse(((RealScalarVariable) variable(node, "force")).isSetMin());
		IntegerScalarVariable mode = variable(node, "mode");
		assertEquals(List.of(Causality.CALCULATED_PARAMETER, Variability.TUNABLE, 2, 1, 3),
				List.of(mode.getCausality(), mode.getVariability(), mode.getValue(), mode.getMin(), mode.getMax()));
		assertTrue(((BooleanScalarVariable) variable(node, "enabled")).isValue());
		assertEquals("a", ((StringScalarVariable) variable(node, "label")).getValue());
		// One slot per input and output variable
		assertEquals(List.of("speed"), node.getInputSlots().stream().map(FMUInputSlot::getName).toList());
		assertEquals(List.of("force"), node.getOutputSlots().stream().map(FMUOutputSlot::getName).toList());
	}

	@Test
	void createPicksTheConnectionKindBySlots() throws IOException {
		FMUNode node = node(fmu(dir, "crane", CRANE));
		CoSimSetup setup = CoSimFactory.eINSTANCE.createCoSimSetup();
		setup.getNodes().add(node);
		VariableOutputSlot force = slot(node.getVariableOutputSlots(), "force");
		VariableInputSlot speed = slot(node.getVariableInputSlots(), "speed");
		SumFunction sum = CoSimFactory.eINSTANCE.createSumFunction();

		// Two FMU variable slots give a VariableConnection; a function slot on either end gives a
		// SignalConnection; group slots give a VariableGroupConnection.
		FMUConnection variableConnection = setup.create(force, speed);
		assertInstanceOf(VariableConnection.class, variableConnection);
		assertInstanceOf(SignalConnection.class, setup.create(force, sum.getInputSlot()));
		assertInstanceOf(SignalConnection.class, setup.create(sum.getOutputSlot(), speed));
		VariableGroupOutputSlot plug = CoSimFactory.eINSTANCE.createVariableGroupOutputSlot();
		assertInstanceOf(VariableGroupConnection.class, setup.create(plug, CoSimFactory.eINSTANCE.createVariableGroupInputSlot()));
		// The connection is not added; once added, the same pair is refused
		assertTrue(setup.getConnections().isEmpty());
		setup.getConnections().add(variableConnection);
		assertThrows(IllegalArgumentException.class, () -> setup.create(force, speed));
	}

	@Test
	void initialValuesAreTheValuesChangedFromTheFmuStart() throws IOException {
		FMUNode node = node(fmu(dir, "crane", CRANE));
		// A freshly read node holds only start values, so nothing counts as changed.
		assertTrue(OSPSystemStructureExporter.findChangedValues(node).isEmpty());
		((RealScalarVariable) variable(node, "mass")).setValue(120);
		((BooleanScalarVariable) variable(node, "enabled")).setValue(false);
		// A variable with no counterpart in the FMU is never reported, even with a value set.
		RealScalarVariable unknown = CoSimFactory.eINSTANCE.createRealScalarVariable();
		unknown.setName("notInFmu");
		unknown.setValue(1);
		node.getRealVariables().add(unknown);
		// Reported in the node's variable order, reals before booleans.
		assertEquals(List.of("mass", "enabled"),
				OSPSystemStructureExporter.findChangedValues(node).stream().map(FMUVariable::getName).toList());
		// Without an FMU path there is nothing to compare against, so nothing is reported.
		node.setFmuPath(null);
		assertTrue(OSPSystemStructureExporter.findChangedValues(node).isEmpty());
	}

	@Test
	void unitsOfRealValuesAreMappedFromFmiNotation() {
		RealScalarVariable var = CoSimFactory.eINSTANCE.createRealScalarVariable();
		CoSimPackage pkg = CoSimPackage.eINSTANCE;
		// With no unit set the result is "?".
		assertEquals("?", var.getUnit(pkg.getRealScalarVariable_Value()));
		// A dot becomes "*", a digit after a unit becomes an exponent, "1" means dimensionless
		// "-", and a space or trailing slash can not be read, giving "?".
		String[][] cases = { { "m/s2", "m/s^2" }, { "kg.m2", "kg*m^2" }, { "1", "-" }, { "1/s", "1/s" }, { "N.m/rad", "N*m/rad" },
				{ "m s", "?" }, { "m/", "?" } };
		for (String[] c : cases) {
			var.setUnit(c[0]);
			assertEquals(c[1], var.getUnit(pkg.getRealScalarVariable_Max()), c[0]);
		}
		// The unit feature itself has no unit.
		assertNull(var.getUnit(pkg.getRealScalarVariable_Unit()));
	}
}
