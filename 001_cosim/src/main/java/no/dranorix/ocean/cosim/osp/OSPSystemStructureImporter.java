/*
 * Builds a new configuration from a parsed OSP system structure, taking the start time and base
 * step size first. All simulators and then all functions are turned into nodes, placed in a grid
 * and recorded by name in the shared map. Only after that are the variable, variable group and
 * signal connections resolved against the map, so this order is required. Slots are created only
 * when a connection first needs one and are reused afterwards, and a name that matches nothing
 * throws IllegalArgumentException.
 */
package no.dranorix.ocean.cosim.osp;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import no.marintek.sima.SFile;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.cosim.Causality;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimSetup;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.FMUVariable;
import no.dranorix.ocean.cosim.FMUVariableGroup;
import no.dranorix.ocean.cosim.FileProvider;
import no.dranorix.ocean.cosim.LinearTransformationFunction;
import no.dranorix.ocean.cosim.OSPFunction;
import no.dranorix.ocean.cosim.SimNode;
import no.dranorix.ocean.cosim.SumFunction;
import no.dranorix.ocean.cosim.VariableGroupInputSlot;
import no.dranorix.ocean.cosim.VariableGroupOutputSlot;
import no.dranorix.ocean.cosim.VariableInputSlot;
import no.dranorix.ocean.cosim.VariableOutputSlot;
import no.dranorix.ocean.cosim.fmi.FMUReader;
import no.dranorix.ocean.cosim.osp.internal.Endpoint;
import no.dranorix.ocean.cosim.osp.internal.OSPConnection;
import no.dranorix.ocean.cosim.osp.internal.OSPFunctionConfig;
import no.dranorix.ocean.cosim.osp.internal.OSPSimulator;
import no.dranorix.ocean.cosim.osp.internal.OSPSystemStructure;
import no.dranorix.ocean.cosim.osp.internal.SignalConnectionElement;
import no.dranorix.ocean.sima.graph.NodeInputSlot;
import no.dranorix.ocean.sima.graph.NodeOutputSlot;

/**
 * Reads an OSP system structure file (with the FMUs and model descriptions it refers to) into a
 * new configuration.
 */
public class OSPSystemStructureImporter {

	/**
	 * Node name to node, filled by add and read by fmuNode and function. A duplicate name replaces
	 * the earlier entry, so connections resolve to the node added last.
	 */
	private final Map<String, SimNode> nodes = new HashMap<>();

	/**
	 * An FMU that can not be located gives a node without variables; an initial value or connection
	 * that refers to a variable or group the node lacks throws IllegalArgumentException.
	 *
	 * @param fileProvider asked for the FMUs and model descriptions not found beside the file
	 */
	public CoSimConfiguration importConfiguration(File file, FileProvider fileProvider) {
		OSPSystemStructure structure = new OSPSystemStructure(file, fileProvider);
		CoSimConfiguration config = CoSimFactory.eINSTANCE.createCoSimConfiguration();
		config.setStartTime(structure.getStartTime());
		config.setBaseStepSize(structure.getBaseStepSize());
		CoSimSetup setup = config.getSetup();
		// Drops the nodes of any earlier import on this importer, so names resolve only within the
		// current file.
		nodes.clear();

		// Every node must be added before the connection loops below, because those loops find
		// their ends by name in the map.
		for (OSPSimulator simulator : structure.getSimulators()) {
			add(setup, createNode(simulator));
		}
		for (OSPFunctionConfig function : structure.getFunctions()) {
			add(setup, createFunction(function));
		}
		for (OSPConnection connection : structure.getVariableConnections()) {
			// An existing slot for the variable is reused, so one output feeding two inputs gives
			// one output slot and two connections.
			VariableOutputSlot from = findOrCreateOutputSlot(fmuNode(connection.from()), connection.from().getName());
			VariableInputSlot to = findOrCreateInputSlot(fmuNode(connection.to()), connection.to().getName());
			setup.getConnections().add(setup.create(from, to));
		}
		// Works like the variable connections, but the ends are looked up as groups and get group
		// slots.
		for (OSPConnection connection : structure.getVariableGroupConnections()) {
			VariableGroupOutputSlot plug = findOrCreatePlug(fmuNode(connection.from()), connection.from().getName());
			VariableGroupInputSlot socket = findOrCreateSocket(fmuNode(connection.to()), connection.to().getName());
			setup.getConnections().add(setup.create(plug, socket));
		}
		for (SignalConnectionElement connection : structure.getSignalConnections()) {
			Endpoint variableEnd = connection.getVariable();
			FMUNode node = fmuNode(variableEnd);
			// Throws if the owner is not a Sum or LinearTransformation node.
			OSPFunction function = function(connection.getFunction());
			// An output variable feeds the function; any other variable is fed by it
			if (findVariable(node, variableEnd.getName()).getCausality() == Causality.OUTPUT) {
				NodeOutputSlot from = findOrCreateOutputSlot(node, variableEnd.getName());
				// A function is joined only through its first input slot or its first output slot.
				setup.getConnections().add(setup.create(from, (NodeInputSlot) function.getInputSlots().get(0)));
			} else {
				NodeInputSlot to = findOrCreateInputSlot(node, variableEnd.getName());
				setup.getConnections().add(setup.create((NodeOutputSlot) function.getOutputSlots().get(0), to));
			}
		}
		return config;
	}

	private FMUNode createNode(OSPSimulator simulator) {
		FMUNode node = CoSimFactory.eINSTANCE.createFMUNode();
		node.setName(simulator.getName());
		node.setStepSize(simulator.getStepSize());
		node.setUseProxy(simulator.isUseSource());
		node.setSource(simulator.getSource());
		// The FMU is read only when a path is present; otherwise the node gets no variables from
		// it.
		simulator.getFmuPath().ifPresent(fmu -> {
			node.setFmuPath(new SFile(fmu));
			new FMUReader().read(node, fmu, false);
		});
		// The groups refer to the variables read from the FMU
		simulator.getModelDefinition().setup(node);
		// Runs after the FMU and the group setup, so that the named variables already exist. Each
		// variable parses the string in setValueFromString; for a string variable a null value
		// leaves it unchanged.
		for (OSPSimulator.InitialValue value : simulator.getInitialValues()) {
			findVariable(node, value.getVariableName()).setValueFromString(value.getValue());
		}
		return node;
	}

	private SimNode createFunction(OSPFunctionConfig config) {
		SimNode function;
		// The type must match one of the two names exactly, including case; any other name throws.
		switch (config.getType()) {
			case "Sum":
				function = CoSimFactory.eINSTANCE.createSumFunction();
				break;
			case "LinearTransformation":
				LinearTransformationFunction transformation = CoSimFactory.eINSTANCE.createLinearTransformationFunction();
				// 1 and 0 are passed as fallbacks, so a transformation without these settings
				// yields factor 1 and offset 0.
				transformation.setFactor(config.getDouble("factor", 1));
				transformation.setOffset(config.getDouble("offset", 0));
				function = transformation;
				break;
			default:
				throw new IllegalArgumentException("Unknown function: " + config.getType());
		}
		function.setName(config.getName());
		return function;
	}

	/**
	 * Nodes are placed in rows of four in the diagram, in file order.
	 */
	private void add(CoSimSetup setup, SimNode node) {
		// The index continues across simulators and functions, so the functions follow on in the
		// same grid.
		int index = setup.getNodes().size();
		// Worked example: the sixth node has index 5, which gives x = 50 + 1 * 250 = 300 and y =
		// 50 + (5 / 4) * 200 = 250.
		node.setX(50 + (index % 4) * 250);
		node.setY(50 + (index / 4) * 200);
		setup.getNodes().add(node);
		nodes.put(node.getName(), node);
	}

	private FMUNode fmuNode(Endpoint endpoint) {
		SimNode node = nodes.get(endpoint.getOwner());
		// A null entry also fails instanceof, so an unknown name and a function name both give
		// this error.
		if (!(node instanceof FMUNode)) {
			throw new IllegalArgumentException("No simulator with name " + endpoint.getOwner());
		}
		return (FMUNode) node;
	}

	private OSPFunction function(Endpoint endpoint) {
		SimNode node = nodes.get(endpoint.getOwner());
		// Only these two node kinds count as functions, matching what createFunction can create.
		if (!(node instanceof SumFunction || node instanceof LinearTransformationFunction)) {
			throw new IllegalArgumentException("No function with name " + endpoint.getOwner());
		}
		return (OSPFunction) node;
	}

	/**
	 * Scans the node's FMUVariable children and returns the first one whose name matches. The name
	 * must not be null, because it is the receiver of equals.
	 */
	public static FMUVariable findVariable(FMUNode node, String name) {
		return MOAOUtil.streamChildrenOfClass(node, FMUVariable.class).filter(v -> name.equals(v.getName())).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No variable with name " + name + " found in " + node.getName()));
	}

	private FMUVariableGroup findGroup(FMUNode node, String name) {
		FMUVariableGroup group = node.getVariableGroup(name);
		if (group == null) {
			throw new IllegalArgumentException("No variable group with name " + name + " found in " + node.getName());
		}
		return group;
	}

	public static VariableOutputSlot findOrCreateOutputSlot(FMUNode node, String name) {
		FMUVariable variable = findVariable(node, name);
		// Slots are matched by identity with the variable. If no slot matches, a new one is
		// created and added to the node, so the same name always gives the same slot.
		return node.getVariableOutputSlots().stream().filter(slot -> slot.getVariable() == variable).findFirst().orElseGet(() -> {
			VariableOutputSlot slot = CoSimFactory.eINSTANCE.createVariableOutputSlot();
			slot.setVariable(variable);
			node.getVariableOutputSlots().add(slot);
			return slot;
		});
	}

	public static VariableInputSlot findOrCreateInputSlot(FMUNode node, String name) {
		FMUVariable variable = findVariable(node, name);
		// Mirrors findOrCreateOutputSlot, but for the node's input slots.
		return node.getVariableInputSlots().stream().filter(slot -> slot.getVariable() == variable).findFirst().orElseGet(() -> {
			VariableInputSlot slot = CoSimFactory.eINSTANCE.createVariableInputSlot();
			slot.setVariable(variable);
			node.getVariableInputSlots().add(slot);
			return slot;
		});
	}

	private VariableGroupOutputSlot findOrCreatePlug(FMUNode node, String name) {
		FMUVariableGroup group = findGroup(node, name);
		// Matches slots by identity with the group that findGroup found, and creates the slot if
		// none exists.
		return node.getVariableGroupOutputSlots().stream().filter(slot -> slot.getVariableGroup() == group).findFirst().orElseGet(() -> {
			VariableGroupOutputSlot slot = CoSimFactory.eINSTANCE.createVariableGroupOutputSlot();
			slot.setVariableGroup(group);
			node.getVariableGroupOutputSlots().add(slot);
			return slot;
		});
	}

	private VariableGroupInputSlot findOrCreateSocket(FMUNode node, String name) {
		FMUVariableGroup group = findGroup(node, name);
		// Mirrors findOrCreatePlug, but for the node's group input slots.
		return node.getVariableGroupInputSlots().stream().filter(slot -> slot.getVariableGroup() == group).findFirst().orElseGet(() -> {
			VariableGroupInputSlot slot = CoSimFactory.eINSTANCE.createVariableGroupInputSlot();
			slot.setVariableGroup(group);
			node.getVariableGroupInputSlots().add(slot);
			return slot;
		});
	}

}
