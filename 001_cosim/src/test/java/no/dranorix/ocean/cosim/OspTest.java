package no.dranorix.ocean.cosim;

import static no.dranorix.ocean.cosim.CoSimFixtures.configuration;
import static no.dranorix.ocean.cosim.CoSimFixtures.describe;
import static no.dranorix.ocean.cosim.CoSimFixtures.fmu;
import static no.dranorix.ocean.cosim.CoSimFixtures.node;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.cosim.osp.OSPModelDescriptionReader;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureExporter;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureImporter;
import no.dranorix.ocean.cosim.osp.VariableGroupDefinitions;
import no.dranorix.ocean.cosim.osp.VariableGroupDefinitions.VariableGroupType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests of the OSP support: exporting a configuration to an OspSystemStructure.xml and importing
 * it back unchanged, copying FMUs that share a file name, reading an OspModelDescription into a
 * node, the variable group type definitions, asking for an FMU that is no longer where the
 * structure says, default factor and offset, and how function outputs are written as signals.
 * Round trips compare configurations through CoSimFixtures.describe.
 */
class OspTest {

	/**
	 * A provider that never supplies a file.
	 */
	static final FileProvider NONE = (root, message, pattern) -> Optional.empty();

	@TempDir
	File dir;

	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	@Test
	void J35J36ExportOspSystemStructureAndImportIt() throws IOException {
		CoSimConfiguration config = configuration(new File(dir, "fmus"), true);
		File file = new File(dir, "out/OspSystemStructure.xml");
		file.getParentFile().mkdirs();
		new OSPSystemStructureExporter().export(config, file, false);
		// Each FMU node gets a model description named after it next to the structure file.
		assertTrue(new File(dir, "out/crane_OspModelDescription.xml").exists());
		assertTrue(new File(dir, "out/ship_OspModelDescription.xml").exists());

		// Fails the test if the importer asks for any file, proving every FMU was found where it
		// was exported.
		FileProvider unused = (root, message, pattern) -> {
			throw new AssertionError(message);
		};
		CoSimConfiguration imported = new OSPSystemStructureImporter().importConfiguration(file, unused);
		assertEquals(describe(config), describe(imported));
	}

	@Test
	void fmusOfOneFileNameFromTwoFoldersAreBothCopied() throws IOException {
		CoSimConfiguration config = configuration(new File(dir, "fmus"), false);
		// A second FMU also named crane.fmu, in another folder and with the ship's variables.
		FMUNode other = node(fmu(new File(dir, "other"), "crane", CoSimFixtures.SHIP));
		other.setName("crane2");
		config.getSetup().getNodes().add(other);
		File file = new File(dir, "out/OspSystemStructure.xml");
		file.getParentFile().mkdirs();
		// With true the FMUs are copied next to the structure file.
		new OSPSystemStructureExporter().export(config, file, true);

		String xml = Files.readString(file.toPath());
		// The second FMU with the same file name gets the prefix "1_".
		assertTrue(xml.contains("source=\"crane.fmu\"") && xml.contains("source=\"1_crane.fmu\""), xml);
		// Files.mismatch returns -1 only when the two files are identical.
		assertEquals(-1L, Files.mismatch(new File(dir, "fmus/crane.fmu").toPath(), new File(dir, "out/crane.fmu").toPath()));
		assertEquals(-1L, Files.mismatch(new File(dir, "other/crane.fmu").toPath(), new File(dir, "out/1_crane.fmu").toPath()));
		assertTrue(new File(dir, "out/1_crane_OspModelDescription.xml").exists());
	}

	@Test
	void J36ReadOspModelDescriptionIntoNode() throws IOException {
		FMUNode node = node(fmu(dir, "ship", CoSimFixtures.SHIP));
		File file = new File(dir, "ship_OspModelDescription.xml");
		// Declares unit N as kg m s^-2 and a port group holding a Force and a LinearVelocity
		// group.
		Files.writeString(file.toPath(), "<OspModelDescription xmlns=\"https://open-simulation-platform.com/OspModelDescription/1.0.0\" version=\"1.0\">"
				+ "<UnitDefinitions><Unit name=\"N\"><BaseUnit kg=\"1\" m=\"1\" s=\"-2\"/></Unit></UnitDefinitions><VariableGroups>"
				+ "<LinearMechanicalPort name=\"port\"><Force name=\"force\"><Variable ref=\"fx\" unit=\"N\"/></Force>"
				+ "<LinearVelocity name=\"velocity\"><Variable ref=\"u\"/></LinearVelocity></LinearMechanicalPort>"
				+ "</VariableGroups></OspModelDescription>");
		new OSPModelDescriptionReader().read(node, file);

		UnitDefinition unit = node.getUnits().get(0);
		// Exponents not given in BaseUnit read as 0, factor as 1.0 and offset as 0.0.
		assertEquals(List.of("N", 1, 1, -2, 0, 1.0, 0.0),
				List.of(unit.getName(), unit.getKg(), unit.getM(), unit.getS(), unit.getRad(), unit.getFactor(), unit.getOffset()));
		FMUVariableGroup force = node.getVariableGroup("force");
		assertEquals("Force", force.getType());
		assertEquals(CoSimFixtures.variable(node, "fx"), force.getVariables().get(0).getVariable());
		assertEquals("N", force.getVariables().get(0).getUnit());
		// The port's own list includes the variables of its nested groups, in document order.
		assertEquals(List.of("fx", "u"), node.getVariableGroup("port").getAllVariables().stream().map(FMUVariable::getName).toList());
		// A Variable without a unit attribute gets a null unit.
		assertNull(node.getVariableGroup("velocity").getVariables().get(0).getUnit());
	}

	@Test
	void variableGroupTypesAndWhatTheyHold() {
		VariableGroupDefinitions defs = new VariableGroupDefinitions();
		List<String> all = names(defs.getTypes());
		assertTrue(all.containsAll(List.of("Generic", "Force", "Torque", "LinearVelocity", "LinearMechanicalPort")), all.toString());
		// LinearMechanicalPort with false gives exactly Force and LinearVelocity; Generic with
		// true gives every type; Force with true gives none.
		assertEquals(List.of("Force", "LinearVelocity"), names(defs.getTypes("LinearMechanicalPort", false)));
		assertEquals(all, names(defs.getTypes("Generic", true)));
		assertTrue(defs.getTypes("Force", true).isEmpty());
	}

	private static List<String> names(Iterable<VariableGroupType> types) {
		List<String> names = new ArrayList<>();
		types.forEach(t -> names.add(t.getName()));
		return names;
	}

	@Test
	void missingFmuIsAskedForAndWithoutItsVariablesNothingConnects() throws IOException {
		CoSimConfiguration config = configuration(new File(dir, "fmus"), true);
		File file = new File(dir, "OspSystemStructure.xml");
		new OSPSystemStructureExporter().export(config, file, false);
		File moved = new File(dir, "elsewhere/crane.fmu");
		moved.getParentFile().mkdirs();
		// The structure still records the old path, so the importer has to ask for the crane FMU.
		Files.move(new File(dir, "fmus/crane.fmu").toPath(), moved.toPath());

		List<String> asked = new ArrayList<>();
		FileProvider provider = (root, message, pattern) -> {
			asked.add(pattern);
			// Supplies the moved file only for the "*.fmu" pattern.
			return pattern.equals("*.fmu") ? Optional.of(moved) : Optional.empty();
		};
		CoSimConfiguration imported = new OSPSystemStructureImporter().importConfiguration(file, provider);
		// Asked exactly once, for the one missing FMU.
		assertEquals(List.of("*.fmu"), asked);
		assertEquals(describe(config), describe(imported));

		// With no file supplied the crane has no variables, so its connections can not resolve and
		// the import fails naming crane.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> new OSPSystemStructureImporter().importConfiguration(file, NONE));
		assertTrue(e.getMessage().contains("crane"), e.getMessage());
	}

	@Test
	void newTransformationsAndUnitsHaveNoOffset() throws IOException {
		CoSimConfiguration config = CoSimFactory.eINSTANCE.createCoSimConfiguration();
		LinearTransformationFunction scale = CoSimFactory.eINSTANCE.createLinearTransformationFunction();
		scale.setName("scale");
		config.getSetup().getNodes().add(scale);
		File file = new File(dir, "OspSystemStructure.xml");
		new OSPSystemStructureExporter().export(config, file, false);
		LinearTransformationFunction read = (LinearTransformationFunction) new OSPSystemStructureImporter()
				.importConfiguration(file, NONE).getSetup().getNodes().get(0);
		// A new transformation comes back with factor 1.0 and offset 0.0.
		assertEquals(List.of(1.0, 0.0), List.of(read.getFactor(), read.getOffset()));
		assertEquals(0.0, CoSimFactory.eINSTANCE.createUnitDefinition().getOffset());
	}

	@Test
	void aFunctionOutputFeedingSeveralInputsIsItsOneOutSignal() throws IOException {
		CoSimConfiguration config = configuration(new File(dir, "fmus"), true);
		CoSimSetup setup = config.getSetup();
		SumFunction sum = setup.getNodes(SumFunction.class).get(0);
		// The second FMU node in the setup is ship.
		FMUNode ship = setup.getNodes(FMUNode.class).get(1);
		// The sum output now feeds both crane.speed and ship.u.
		setup.getConnections().add(setup.create(sum.getOutputSlot(), CoSimFixtures.slot(ship.getVariableInputSlots(), "u")));
		File file = new File(dir, "OspSystemStructure.xml");
		new OSPSystemStructureExporter().export(config, file, false);
		String xml = Files.readString(file.toPath());
		// The sum's second input is named in[1], counting from 0.
		assertTrue(xml.contains("<Signal function=\"sum\" name=\"in[1]\"/>"), xml);
		// split with -1 keeps trailing empty parts, so pieces minus one counts the occurrences:
		// the same "out" signal is written once for each of its two connections.
		assertEquals(2, xml.split("<Signal function=\"sum\" name=\"out\"/>", -1).length - 1, xml);
	}
}
