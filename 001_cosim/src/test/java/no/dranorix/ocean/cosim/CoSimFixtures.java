/*
 * Test helpers that write minimal FMU zip files whose model description holds only the given
 * scalar variables, read them into nodes and build a two-FMU configuration, optionally with sum
 * and linear transformation functions and variable groups. describe flattens a configuration into
 * sorted text lines, so an exported and re-imported configuration can be compared with one
 * assertEquals. describe covers times, node step sizes, FMU file names, variable values and
 * causalities, slots, nested groups and connections.
 */
package no.dranorix.ocean.cosim;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import no.marintek.sima.SFile;
import no.dranorix.ocean.cosim.fmi.FMUReader;

/**
 * FMUs the tests build, a configuration using them, and a plain text description of a
 * configuration for comparisons.
 */
class CoSimFixtures {

	/**
	 * One output, one input and parameters of each of the four value types, with the start values,
	 * unit and bounds the tests check.
	 */
	static final String CRANE = "<ScalarVariable name=\"force\" valueReference=\"0\" causality=\"output\"><Real unit=\"N\"/></ScalarVariable>"
			+ "<ScalarVariable name=\"speed\" valueReference=\"1\" causality=\"input\"><Real start=\"1.5\" unit=\"m/s\" min=\"0\" max=\"10\"/></ScalarVariable>"
			+ "<ScalarVariable name=\"mass\" valueReference=\"2\" causality=\"parameter\" variability=\"fixed\"><Real start=\"100\"/></ScalarVariable>"
			+ "<ScalarVariable name=\"mode\" valueReference=\"3\" causality=\"calculatedParameter\" variability=\"tunable\"><Integer start=\"2\" min=\"1\" max=\"3\"/></ScalarVariable>"
			+ "<ScalarVariable name=\"enabled\" valueReference=\"4\" causality=\"parameter\" variability=\"discrete\"><Boolean start=\"true\"/></ScalarVariable>"
			+ "<ScalarVariable name=\"label\" valueReference=\"5\" causality=\"parameter\" variability=\"fixed\"><String start=\"a\"/></ScalarVariable>";

	/**
	 * Two inputs and one output; u has no unit.
	 */
	static final String SHIP = "<ScalarVariable name=\"u\" valueReference=\"0\" causality=\"input\"><Real/></ScalarVariable>"
			+ "<ScalarVariable name=\"fx\" valueReference=\"1\" causality=\"input\"><Real unit=\"N\"/></ScalarVariable>"
			+ "<ScalarVariable name=\"y\" valueReference=\"2\" causality=\"output\"><Real unit=\"m/s2\"/></ScalarVariable>";

	/** An .fmu: a zip holding a modelDescription.xml with the given scalar variables. */
	static File fmu(File folder, String modelName, String variables) throws IOException {
		// Creates the folder so a fresh temporary subfolder can be used; a second call with the
		// same folder and model name overwrites the earlier file.
		folder.mkdirs();
		File fmu = new File(folder, modelName + ".fmu");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(fmu))) {
			zip.putNextEntry(new ZipEntry("modelDescription.xml"));
			// The model name is used as both modelName and modelIdentifier, and every FMU shares
			// the same fixed guid.
			zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><fmiModelDescription fmiVersion=\"2.0\" modelName=\""
					+ modelName + "\" guid=\"{1}\"><CoSimulation modelIdentifier=\"" + modelName + "\"/><ModelVariables>"
					+ variables + "</ModelVariables></fmiModelDescription>").getBytes(StandardCharsets.UTF_8));
		}
		return fmu;
	}

	static FMUNode node(File fmu) {
		FMUNode node = CoSimFactory.eINSTANCE.createFMUNode();
		node.setFmuPath(new SFile(fmu));
		new FMUReader().read(node, fmu, true);
		return node;
	}

	/**
	 * Looks through real, integer, boolean and string variables in that order and takes the first
	 * with the name; a missing name throws NoSuchElementException, and a wrong T shows up as a
	 * ClassCastException at the caller.
	 */
	static <T extends FMUVariable> T variable(FMUNode node, String name) {
		List<FMUVariable> all = new ArrayList<>();
		all.addAll(node.getRealVariables());
		all.addAll(node.getIntegerVariables());
		all.addAll(node.getBooleanVariables());
		all.addAll(node.getStringVariables());
		@SuppressWarnings("unchecked")
		T var = (T) all.stream().filter(v -> v.getName().equals(name)).findFirst().orElseThrow();
		return var;
	}

	static <T extends FMUVariableItem> T slot(List<T> slots, String name) {
		// Matches a slot by its variable's name; no match throws NoSuchElementException.
		return slots.stream().filter(s -> s.getVariable().getName().equals(name)).findFirst().orElseThrow();
	}

	/**
	 * Crane feeds ship: force to fx directly, and speed is fed by a sum of ship.y; with functions
	 * and groups also through a linear transformation, and crane's "port" plugged into ship's.
	 */
	static CoSimConfiguration configuration(File fmus, boolean functionsAndGroups) throws IOException {
		CoSimConfiguration config = CoSimFactory.eINSTANCE.createCoSimConfiguration();
		config.setName("system");
		// describe prints these times, so an import must restore them for a round trip to compare
		// equal.
		config.setStartTime(0.5);
		config.setBaseStepSize(0.01);
		CoSimSetup setup = config.getSetup();
		FMUNode crane = node(fmu(fmus, "crane", CRANE));
		crane.setStepSize(0.02);
		((RealScalarVariable) variable(crane, "mass")).setValue(120);
		((IntegerScalarVariable) variable(crane, "mode")).setValue(3);
		FMUNode ship = node(fmu(fmus, "ship", SHIP));
		setup.getNodes().add(crane);
		setup.getNodes().add(ship);
		// This direct connection is present in both variants.
		setup.getConnections().add(setup.create(slot(crane.getVariableOutputSlots(), "force"), slot(ship.getVariableInputSlots(), "fx")));
		if (functionsAndGroups) {
			SumFunction sum = CoSimFactory.eINSTANCE.createSumFunction();
			sum.setName("sum");
			LinearTransformationFunction scale = CoSimFactory.eINSTANCE.createLinearTransformationFunction();
			scale.setName("scale");
			scale.setFactor(2);
			setup.getNodes().add(sum);
			setup.getNodes().add(scale);
			setup.getConnections().add(setup.create(slot(ship.getVariableOutputSlots(), "y"), sum.getInputSlot()));
			// Sum gets two inputs, ship.y and crane.force, and its output feeds crane.speed.
			setup.getConnections().add(setup.create(slot(crane.getVariableOutputSlots(), "force"), sum.getInputSlot()));
			setup.getConnections().add(setup.create(sum.getOutputSlot(), slot(crane.getVariableInputSlots(), "speed")));
			setup.getConnections().add(setup.create(slot(ship.getVariableOutputSlots(), "y"), scale.getInputSlot()));
			setup.getConnections().add(setup.create(scale.getOutputSlot(), slot(ship.getVariableInputSlots(), "u")));
			// plug and socket each build their own "port" group, so both nodes end up with an
			// identical group structure.
			setup.getConnections().add(setup.create(plug(crane, "force"), socket(ship, "fx")));
		}
		return config;
	}

	private static VariableGroupOutputSlot plug(FMUNode node, String variable) {
		VariableGroupOutputSlot plug = CoSimFactory.eINSTANCE.createVariableGroupOutputSlot();
		plug.setVariableGroup(group(node, variable));
		node.getVariableGroupOutputSlots().add(plug);
		return plug;
	}

	private static VariableGroupInputSlot socket(FMUNode node, String variable) {
		VariableGroupInputSlot socket = CoSimFactory.eINSTANCE.createVariableGroupInputSlot();
		socket.setVariableGroup(group(node, variable));
		node.getVariableGroupInputSlots().add(socket);
		return socket;
	}

	/** A group "port" of type Generic holding a Force group "f" with the variable. */
	private static FMUVariableGroup group(FMUNode node, String variable) {
		// Each call adds a new "port" group to the node, so calling it twice for one node gives
		// two groups.
		FMUVariableGroup port = CoSimFactory.eINSTANCE.createFMUVariableGroup();
		port.setName("port");
		port.setType("Generic");
		FMUVariableGroup force = CoSimFactory.eINSTANCE.createFMUVariableGroup();
		force.setName("f");
		force.setType("Force");
		FMUVariableItem item = CoSimFactory.eINSTANCE.createFMUVariableItem();
		item.setVariable(variable(node, variable));
		item.setUnit("N");
		force.getVariables().add(item);
		port.getGroups().add(force);
		node.getVariableGroups().add(port);
		return port;
	}

	/** Times, nodes with their variables, slots and groups, and connections, in a sorted order. */
	static List<String> describe(CoSimConfiguration config) {
		List<String> lines = new ArrayList<>();
		lines.add("times " + config.getStartTime() + " " + config.getBaseStepSize() + " " + config.getDuration());
		for (SimNode node : config.getSetup().getNodes()) {
			if (node instanceof FMUNode) {
				FMUNode fmu = (FMUNode) node;
				// Only the FMU's file name is compared, so an import whose FMU path is in a
				// different folder can still match.
				lines.add(fmu.getName() + " " + fmu.getStepSize() + " " + fmu.getFmuPath().toFile(fmu).getName());
				for (FMUVariable var : List.of(fmu.getRealVariables(), fmu.getIntegerVariables(), fmu.getBooleanVariables(), fmu.getStringVariables())
						.stream().flatMap(List::stream).toList()) {
					// One line per variable with its value as text and its causality.
					lines.add(fmu.getName() + "." + var.getName() + "=" + var.getValueAsString() + " " + var.getCausality());
				}
				fmu.getInputSlots().forEach(s -> lines.add(fmu.getName() + " in " + s.getName()));
				fmu.getOutputSlots().forEach(s -> lines.add(fmu.getName() + " out " + s.getName()));
				fmu.getVariableGroups().forEach(g -> describe(fmu.getName(), g, lines));
			} else if (node instanceof LinearTransformationFunction) {
				LinearTransformationFunction f = (LinearTransformationFunction) node;
				// Linear transformations also show factor and offset; other non-FMU nodes show
				// only class and name.
				lines.add("LinearTransformation " + f.getName() + " " + f.getFactor() + " " + f.getOffset());
			} else {
				lines.add(node.eClass().getName() + " " + node.getName());
			}
		}
		for (FMUConnection c : config.getSetup().getConnections()) {
			// For example "VariableConnection crane.force -> ship.fx", from the connection's class
			// and its slots' node and slot names.
			lines.add(c.eClass().getName() + " " + c.getFromSlot().getNode().getName() + "." + c.getFromSlot().getName() + " -> "
					+ c.getToSlot().getNode().getName() + "." + c.getToSlot().getName());
		}
		// Sorting in natural order makes the result independent of node and connection order;
		// duplicate lines are kept.
		lines.sort(null);
		return lines;
	}

	private static void describe(String path, FMUVariableGroup group, List<String> lines) {
		// For example crane/port:Generic [] followed by the nested crane/port/f:Force [force[N]].
		lines.add(path + "/" + group.getName() + ":" + group.getType() + " "
				+ group.getVariables().stream().map(i -> i.getVariable().getName() + "[" + i.getUnit() + "]").toList());
		// Nested groups extend the path with this group's name.
		group.getGroups().forEach(g -> describe(path + "/" + group.getName(), g, lines));
	}
}
