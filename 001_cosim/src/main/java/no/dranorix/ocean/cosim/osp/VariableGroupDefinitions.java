package no.dranorix.ocean.cosim.osp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import no.marintek.sima.utils.BundleFileLocator;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The OSP variable group types and which types each of them may hold, read from the bundled
 * OspModelDescription.xsd: the types are the elements of its "VariableGroup" group, and a type
 * holds the group elements its declaration refers to (all types where it refers to the
 * "VariableGroup" group itself).
 */
public class VariableGroupDefinitions {

	private static final String GROUP = "VariableGroup";

	/**
	 * One variable group type, e.g. Force or LinearMechanicalPort.
	 */
	public static class VariableGroupType {
		private final String name;
		private final List<String> children = new ArrayList<>();

		VariableGroupType(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	private final Map<String, VariableGroupType> types = new LinkedHashMap<>();

	public VariableGroupDefinitions() {
		File xsd = BundleFileLocator.getBundleResource("no.dranorix.ocean.cosim", "no/dranorix/ocean/cosim/osp/OspModelDescription.xsd");
		Element schema = parse(xsd);
		Map<String, Element> declarations = new LinkedHashMap<>();
		Element group = null;
		for (Element child : schemaChildren(schema)) {
			if (child.getLocalName().equals("element")) {
				declarations.put(child.getAttribute("name"), child);
			} else if (child.getLocalName().equals("group") && GROUP.equals(child.getAttribute("name"))) {
				group = child;
			}
		}
		if (group == null) {
			throw new IllegalStateException("No group " + GROUP + " in " + xsd);
		}
		List<String> names = references(group);
		for (String name : names) {
			types.put(name, new VariableGroupType(name));
		}
		for (VariableGroupType type : types.values()) {
			Element declaration = declarations.get(type.getName());
			NodeList groupRefs = declaration.getElementsByTagNameNS(XMLConstants.W3C_XML_SCHEMA_NS_URI, "group");
			if (groupRefs.getLength() > 0) {
				type.children.addAll(names);
			} else {
				references(declaration).stream().filter(types::containsKey).forEach(type.children::add);
			}
		}
	}

	/**
	 * @return all variable group types
	 */
	public Collection<VariableGroupType> getTypes() {
		return types.values();
	}

	/**
	 * @param parentType the type of the group to add to
	 * @param recursive  also give the types that may be held at any depth below those
	 * @return the types a group of the given type may hold; none for an unknown type
	 */
	public Collection<VariableGroupType> getTypes(String parentType, boolean recursive) {
		Set<VariableGroupType> result = new LinkedHashSet<>();
		addChildren(parentType, recursive, result);
		return result;
	}

	private void addChildren(String parentType, boolean recursive, Set<VariableGroupType> result) {
		VariableGroupType parent = types.get(parentType);
		if (parent != null) {
			for (String child : parent.children) {
				if (result.add(types.get(child)) && recursive) {
					addChildren(child, true, result);
				}
			}
		}
	}

	private static List<String> references(Element element) {
		List<String> refs = new ArrayList<>();
		NodeList elements = element.getElementsByTagNameNS(XMLConstants.W3C_XML_SCHEMA_NS_URI, "element");
		for (int i = 0; i < elements.getLength(); i++) {
			String ref = ((Element) elements.item(i)).getAttribute("ref");
			if (!ref.isEmpty()) {
				refs.add(ref);
			}
		}
		return refs;
	}

	private static List<Element> schemaChildren(Element schema) {
		List<Element> children = new ArrayList<>();
		NodeList nodes = schema.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i) instanceof Element) {
				children.add((Element) nodes.item(i));
			}
		}
		return children;
	}

	private static Element parse(File xsd) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return factory.newDocumentBuilder().parse(xsd).getDocumentElement();
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new IllegalStateException("Unable to read " + xsd, e);
		}
	}

}
