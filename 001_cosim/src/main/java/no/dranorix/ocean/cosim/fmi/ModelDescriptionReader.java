/*
 * Reads the model description of an FMU file: it opens the file as a zip, parses the root entry
 * modelDescription.xml with a DOM parser, and returns a ModelDescription holding the model name
 * and the scalar variables, split into one list per type. readModelDescription turns I/O and
 * parser failures into IllegalStateException. read then walks ModelVariables/ScalarVariable
 * elements, and addVariable files each typed child into a list. create parses the start, min and
 * max attributes with a per-type function, and toEnum maps causality and variability.
 */
package no.dranorix.ocean.cosim.fmi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import no.dranorix.ocean.cosim.Causality;
import no.dranorix.ocean.cosim.Variability;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the modelDescription.xml of an FMU (FMI 2.0), which is a zip file holding it at its root.
 */
public class ModelDescriptionReader {

	private static final String MODEL_DESCRIPTION = "modelDescription.xml";

	/**
	 * @throws IllegalStateException when the file is no zip, holds no model description or the
	 *                               description can not be parsed
	 */
	public ModelDescription readModelDescription(File fmu) {
		// A file that is not a zip fails here with a ZipException, which is an IOException and so
		// ends in the catch below; try-with-resources closes the zip on every path.
		try (ZipFile zip = new ZipFile(fmu)) {
			ZipEntry entry = zip.getEntry(MODEL_DESCRIPTION);
			if (entry == null) {
				// IllegalStateException is not among the caught types, so this message reaches the
				// caller unwrapped.
				throw new IllegalStateException("No " + MODEL_DESCRIPTION + " in " + fmu);
			}
			try (InputStream in = zip.getInputStream(entry)) {
				return read(in);
			}
		} catch (IOException | ParserConfigurationException | SAXException e) {
			throw new IllegalStateException("Unable to read model description of " + fmu, e);
		}
	}

	private ModelDescription read(InputStream in) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities or DTDs from the document
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);
		Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
		ModelDescription desc = new ModelDescription(root.getAttribute("modelName"));
		// Only direct element children are visited, so variables are added in document order.
		for (Element modelVariables : children(root, "ModelVariables")) {
			for (Element variable : children(modelVariables, "ScalarVariable")) {
				addVariable(desc, variable);
			}
		}
		return desc;
	}

	private void addVariable(ModelDescription desc, Element variable) {
		String name = variable.getAttribute("name");
		// DOM returns "" for a missing attribute, which toEnum turns into the default: LOCAL for
		// causality and CONTINUOUS for variability.
		Causality causality = toEnum(variable.getAttribute("causality"), Causality::getByName, Causality.LOCAL);
		Variability variability = toEnum(variable.getAttribute("variability"), Variability::getByName, Variability.CONTINUOUS);
		// Each matching typed child adds one entry, so the name is repeated if a variable has more
		// than one type element.
		for (Element type : children(variable, null)) {
			switch (type.getTagName()) {
				case "Real":
					desc.realVariables.add(create(name, causality, variability, type, Double::valueOf, 0.0));
					break;
				case "Integer":
				case "Enumeration":
					desc.integerVariables.add(create(name, causality, variability, type, Integer::valueOf, 0));
					break;
				case "Boolean":
					// "true" in any letter case or "1" gives true, and anything else, such as "0",
					// gives false.
					desc.booleanVariables.add(create(name, causality, variability, type, s -> Boolean.valueOf(s) || "1".equals(s), false));
					break;
				case "String":
					desc.stringVariables.add(create(name, causality, variability, type, s -> s, null));
					break;
				default:
					// Annotations and other child elements describe no type
			}
		}
	}

	private <T> ScalarVariable<T> create(String name, Causality causality, Variability variability, Element type,
			Function<String, T> parse, T defaultStart) {
		// Values are trimmed before parsing; a malformed number throws NumberFormatException from
		// Double.valueOf or Integer.valueOf, which readModelDescription does not catch.
		T start = type.hasAttribute("start") ? parse.apply(type.getAttribute("start").trim()) : defaultStart;
		T min = type.hasAttribute("min") ? parse.apply(type.getAttribute("min").trim()) : null;
		T max = type.hasAttribute("max") ? parse.apply(type.getAttribute("max").trim()) : null;
		// The unit is kept untrimmed and unmapped.
		String unit = type.hasAttribute("unit") ? type.getAttribute("unit") : null;
		return new ScalarVariable<>(name, causality, variability, start, min, max, unit);
	}

	/**
	 * FMI writes the literals in lower camel case, e.g. "calculatedParameter" for the enum name
	 * "CalculatedParameter". An absent attribute gives the FMI default.
	 */
	private <E> E toEnum(String value, Function<String, E> byName, E defaultValue) {
		// This check comes before the charAt(0) call on the next line, which would throw on an
		// empty string.
		if (value.isEmpty()) {
			return defaultValue;
		}
		// Example: "input" becomes "Input" before the lookup; an unmatched name gives null and is
		// rejected below.
		E result = byName.apply(Character.toUpperCase(value.charAt(0)) + value.substring(1));
		if (result == null) {
			throw new IllegalStateException("Unknown value " + value);
		}
		return result;
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> elements = new ArrayList<>();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			// A null name selects every element; text and comment nodes are always skipped.
			if (node instanceof Element && (name == null || name.equals(node.getNodeName()))) {
				elements.add((Element) node);
			}
		}
		return elements;
	}

}
