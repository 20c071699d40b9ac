/*
 * Reads an SSP system structure description (.ssd) into a new configuration. parse checks the root
 * element. importFromSSD then turns each component into an FMU node, places it on a grid and
 * records it by name in the nodes map. Only after that does it resolve the connections through
 * that map, and last it applies the DefaultExperiment times and the step size annotations.
 * createNode finds the component's FMU, reads it, creates connector slots, sets parameter values
 * and applies step size hints. The helpers walk only direct children in a given namespace, so
 * elements in other namespaces are skipped.
 */
package no.dranorix.ocean.cosim.ssp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import no.marintek.sima.SFile;
import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimSetup;
import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.VariableInputSlot;
import no.dranorix.ocean.cosim.VariableOutputSlot;
import no.dranorix.ocean.cosim.fmi.FMUReader;
import no.dranorix.ocean.cosim.osp.OSPSystemStructureImporter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads an SSP 1.0 system structure description (.ssd) as written by {@link SSDExporter} into a
 * new configuration: an FMU node per component with a slot per input or output connector, the
 * parameter values as start values, the connections, the experiment's times and the OSP step size
 * annotations.
 */
public class SSDImporter {

	/**
	 * Component name to node, filled while reading components and read by node() while resolving
	 * connections. A later component with a duplicate name replaces the earlier entry here, though
	 * both stay in the setup.
	 */
	private final Map<String, FMUNode> nodes = new HashMap<>();

	/**
	 * @throws IllegalStateException    when the file can not be read or a component's FMU is missing
	 * @throws IllegalArgumentException when a connector or connection refers to an unknown variable
	 */
	public CoSimConfiguration importFromSSD(File ssd) {
		Element root = parse(ssd);
		CoSimConfiguration config = CoSimFactory.eINSTANCE.createCoSimConfiguration();
		config.setName(root.getAttribute("name"));
		CoSimSetup setup = config.getSetup();
		// Cleared at the start of each import, so names from a file read earlier by this instance
		// can not resolve connections of this one.
		nodes.clear();
		Element system = child(root, SSDExporter.SSD, "System");
		for (Element component : children(child(system, SSDExporter.SSD, "Elements"), SSDExporter.SSD, "Component")) {
			// Relative source paths resolve against the .ssd file's own folder, not the working
			// directory.
			FMUNode node = createNode(component, ssd.getAbsoluteFile().getParentFile());
			int index = setup.getNodes().size();
			// Grid of four nodes per row, 250 apart across and 200 apart down; for example the
			// sixth node (index 5) lands at x = 50 + 1 * 250 = 300, y = 50 + 1 * 200 = 250.
			node.setX(50 + (index % 4) * 250);
			node.setY(50 + (index / 4) * 200);
			setup.getNodes().add(node);
			nodes.put(node.getName(), node);
		}
		for (Element c : children(child(system, SSDExporter.SSD, "Connections"), SSDExporter.SSD, "Connection")) {
			// node() throws IllegalArgumentException for an element name that no component used,
			// which is why components must all be read before this loop.
			VariableOutputSlot from = OSPSystemStructureImporter.findOrCreateOutputSlot(node(c.getAttribute("startElement")), c.getAttribute("startConnector"));
			VariableInputSlot to = OSPSystemStructureImporter.findOrCreateInputSlot(node(c.getAttribute("endElement")), c.getAttribute("endConnector"));
			setup.getConnections().add(setup.create(from, to));
		}
		Element experiment = child(root, SSDExporter.SSD, "DefaultExperiment");
		// Without a DefaultExperiment the configuration keeps the times it was created with.
		if (experiment != null) {
			double start = number(experiment, "startTime", 0);
			config.setStartTime(start);
			// A missing stopTime defaults to start plus the current duration, which leaves the
			// duration unchanged: start 0.5, duration 10 gives 10.5 - 0.5 = 10; stopTime 20 gives
			// 19.5.
			config.setDuration(number(experiment, "stopTime", start + config.getDuration()) - start);
			// Each matching annotation overwrites the step size, so the last one wins.
			for (Element algorithm : annotations(experiment, "FixedStepAlgorithm")) {
				config.setBaseStepSize(number(algorithm, "baseStepSize", config.getBaseStepSize()));
			}
		}
		return config;
	}

	private FMUNode createNode(Element component, File folder) {
		FMUNode node = CoSimFactory.eINSTANCE.createFMUNode();
		node.setName(component.getAttribute("name"));
		File fmu = new File(component.getAttribute("source"));
		// An absolute source is used as is; only a relative one is joined to the folder.
		if (!fmu.isAbsolute()) {
			fmu = new File(folder, component.getAttribute("source"));
		}
		if (!fmu.exists()) {
			throw new IllegalStateException("Unable to find fmu " + fmu + " of " + node.getName());
		}
		node.setFmuPath(new SFile(fmu));
		// Variables must be read before the connector and parameter loops below, since those look
		// variables up on the node.
		new FMUReader().read(node, fmu, false);
		for (Element connector : children(child(component, SSDExporter.SSD, "Connectors"), SSDExporter.SSD, "Connector")) {
			// Connectors of any other kind get no slot.
			if ("input".equals(connector.getAttribute("kind"))) {
				OSPSystemStructureImporter.findOrCreateInputSlot(node, connector.getAttribute("name"));
			} else if ("output".equals(connector.getAttribute("kind"))) {
				OSPSystemStructureImporter.findOrCreateOutputSlot(node, connector.getAttribute("name"));
			}
		}
		// Searches all descendants of the component, not only direct children.
		NodeList parameters = component.getElementsByTagNameNS(SSDExporter.SSV, "Parameter");
		for (int i = 0; i < parameters.getLength(); i++) {
			Element parameter = (Element) parameters.item(i);
			// The first SSV child of the parameter, whatever its type element; a parameter with no
			// such child throws IndexOutOfBoundsException.
			Element value = children(parameter, SSDExporter.SSV, null).get(0);
			OSPSystemStructureImporter.findVariable(node, parameter.getAttribute("name")).setValueFromString(value.getAttribute("value"));
		}
		// As with the base step size, the last hint wins.
		for (Element hint : annotations(component, "StepSizeHint")) {
			node.setStepSize(number(hint, "value", node.getStepSize()));
		}
		return node;
	}

	private FMUNode node(String name) {
		FMUNode node = nodes.get(name);
		if (node == null) {
			throw new IllegalArgumentException("No component with name " + name);
		}
		return node;
	}

	/**
	 * The elements of the given name inside the OSP annotations of an element.
	 */
	private List<Element> annotations(Element element, String name) {
		List<Element> result = new ArrayList<>();
		for (Element annotation : children(child(element, SSDExporter.SSC, "Annotations"), SSDExporter.SSC, "Annotation")) {
			// Annotations of any other type are ignored.
			if (SSDExporter.OSP_ANNOTATION.equals(annotation.getAttribute("type"))) {
				// Matches OSP elements at any depth inside the annotation.
				NodeList found = annotation.getElementsByTagNameNS(SSDExporter.OSP, name);
				for (int i = 0; i < found.getLength(); i++) {
					result.add((Element) found.item(i));
				}
			}
		}
		return result;
	}

	private static double number(Element element, String attribute, double defaultValue) {
		String value = element.getAttribute(attribute);
		// getAttribute returns an empty string for a missing attribute, which selects the default;
		// a malformed number throws NumberFormatException.
		return value.isEmpty() ? defaultValue : Double.parseDouble(value);
	}

	private static Element child(Element parent, String namespace, String name) {
		List<Element> children = children(parent, namespace, name);
		// Null when there is no match; callers pass that null on to children(), which then returns
		// an empty list.
		return children.isEmpty() ? null : children.get(0);
	}

	/**
	 * Child elements of the given namespace and local name (any name for null); none for a null
	 * parent.
	 */
	private static List<Element> children(Element parent, String namespace, String name) {
		List<Element> elements = new ArrayList<>();
		if (parent != null) {
			NodeList nodes = parent.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				Node node = nodes.item(i);
				// Text and comment nodes are skipped, and an element without a namespace has a
				// null URI and never matches.
				if (node instanceof Element && namespace.equals(node.getNamespaceURI())
						&& (name == null || name.equals(node.getLocalName()))) {
					elements.add((Element) node);
				}
			}
		}
		return elements;
	}

	private static Element parse(File ssd) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Needed so getNamespaceURI and getLocalName return values; without it every namespace
			// check here would fail.
			factory.setNamespaceAware(true);
			// Do not resolve external entities or DTDs from the document
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			Element root = factory.newDocumentBuilder().parse(ssd).getDocumentElement();
			// Any other root element is rejected before any configuration is built.
			if (!SSDExporter.SSD.equals(root.getNamespaceURI()) || !"SystemStructureDescription".equals(root.getLocalName())) {
				throw new IllegalStateException("No system structure description: " + ssd);
			}
			return root;
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new IllegalStateException("Unable to read file " + ssd, e);
		}
	}

}
