/*
 * Loads an OspSystemStructure XML file validated against the bundled schema. It exposes the
 * simulators, functions and three kinds of connections as lists built once in the constructor.
 * Simulators are read with the file's directory as root for FMU lookup, and every connection kind
 * comes from the same Connections element, split by tag. Parse, I/O and parser setup failures are
 * rethrown as IllegalStateException naming the file.
 */
package no.dranorix.ocean.cosim.osp.internal;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.BundleFileLocator;
import no.dranorix.ocean.cosim.FileProvider;

import org.eclipse.core.runtime.Assert;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class OSPSystemStructure extends CSEElement {

	/**
	 * Context for reading OSP system structure
	 *
	 */
	private final Element systemStructure;
	
	/**
	 * Built once in the constructor and handed out directly by the getters.
	 */
	private final List<OSPSimulator> simulators;
	private final List<OSPConnection> variableGroupConnections;
	private final List<OSPConnection> variableConnections;
	private final List<SignalConnectionElement> signalConnections;
	private final List<OSPFunctionConfig> functions;

	public OSPSystemStructure(File file, FileProvider fileProvider) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or DTDs from the document
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			// The schema is attached before the builder is created, so the builder made by this
			// factory is configured with it.
			setSchema(factory);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(file);
			systemStructure = document.getDocumentElement();
			String name = "OspSystemStructure";
			// A wrong root element makes the Eclipse Assert throw before any content is read.
			Assert.isTrue(name.equals(systemStructure.getNodeName()), "Expected root element called " + name + ", but found " + systemStructure.getNodeName());
			// Relative FMU sources of every simulator are resolved against this directory.
			File directory = file.getParentFile();
			simulators = getArray(systemStructure, "Simulator", obj -> new OSPSimulator(obj, directory, fileProvider));
			functions = readFunctions();
			variableGroupConnections = getArray(systemStructure, "Connections", "VariableGroupConnection", this::createVariableGroupConnection);
			variableConnections = getArray(systemStructure, "Connections", "VariableConnection", this::createVariableConnection);
			signalConnections = getArray(systemStructure, "Connections", "SignalConnection", this::createSignalConnection);
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new IllegalStateException("Unable to read file " + file, e);
		}
	}

	private List<OSPFunctionConfig> readFunctions() {
		Element functionsElement = getSingleOptionalElement(systemStructure, "Functions");
		if (functionsElement != null) {
			// Every element child of Functions becomes a function entry whatever its tag, and that
			// tag becomes its type.
			return ListUtils.map(getElements(functionsElement, include -> true), OSPFunctionConfig::new);
		} else {
			return Collections.emptyList();
		}
	}

	private void setSchema(DocumentBuilderFactory factory) throws SAXException {
		String constant = XMLConstants.W3C_XML_SCHEMA_NS_URI;
		SchemaFactory xsdFactory = SchemaFactory.newInstance(constant);
		// The schema file is resolved from the plug-in bundle, so parsing depends on that bundle
		// resource being present.
		File file = BundleFileLocator.getBundleResource("no.dranorix.ocean.cosim", "no/dranorix/ocean/cosim/osp/OspSystemStructure.xsd");
		Source schemaSource = new StreamSource(file);
		Schema schema = xsdFactory.newSchema(schemaSource);
		factory.setSchema(schema);
	}

	public double getStartTime() {
		// Re-read from the DOM on each call; gives 0 when StartTime is absent or empty, and more
		// than one StartTime throws IllegalArgumentException.
		return getElementDouble(this.systemStructure, "StartTime", 0);
	}

	public double getBaseStepSize() {
		return getElementDouble(this.systemStructure, "BaseStepSize", 0);
	}

	private OSPConnection createVariableGroupConnection(Element el) {
		// Each VariableGroupConnection must hold exactly two VariableGroup children, and the first
		// is the source.
		return new OSPConnection(el, "VariableGroup");
	}

	private OSPConnection createVariableConnection(Element el) {
		return new OSPConnection(el, "Variable");
	}

	private SignalConnectionElement createSignalConnection(Element el) {
		return new SignalConnectionElement(el);
	}

	public List<OSPSimulator> getSimulators() {
		return simulators;
	}

	public List<OSPFunctionConfig> getFunctions() {
		return this.functions;
	}

	public List<OSPConnection> getVariableGroupConnections() {
		return this.variableGroupConnections;
	}

	public List<OSPConnection> getVariableConnections() {
		return this.variableConnections;
	}

	public List<SignalConnectionElement> getSignalConnections() {
		return this.signalConnections;
	}

}
