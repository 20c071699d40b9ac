/*
 * Provides the DOM-reading helpers that the configuration classes here extend. They look up direct
 * child elements by tag or predicate, fetch single optional or required children, and read
 * attributes or element text as int or double with defaults. Collections are read from a wrapper
 * element whose children are each mapped through a caller-supplied converter, and a missing
 * wrapper yields an empty list rather than null.
 */
package no.dranorix.ocean.cosim.osp.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.StringUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CSEElement {

	/**
	 * The wrapper tag is the item tag plus "s", so name "Simulator" reads the Simulator children
	 * inside a single Simulators element.
	 */
	protected <T> List<T> getArray(Element obj, String name, Function<Element, T> conv) {
		String collectionName = name + "s";
		return getArray(obj, collectionName, name, conv);
	}

	protected <T> List<T> getArray(Element obj, String collectionName, String name, Function<Element, T> conv) {
		// More than one wrapper element throws IllegalArgumentException, and none returns an
		// immutable empty list.
		Element childElement = getSingleOptionalElement(obj, collectionName);
		if (childElement != null) {
			List<Element> elements = getElements(childElement, name);
			return ListUtils.map(elements, conv);
		} else {
			return Collections.emptyList();
		}
	}

	protected List<Element> getElements(Element parent, String name) {
		return getElements(parent, element -> name.equals(element.getNodeName()));
	}

	protected List<Element> getElements(Element parent, Predicate<Element> include) {
		List<Element> elements = new ArrayList<>();
		// Only direct children are scanned, in document order, and text, comment and other
		// non-element nodes are skipped.
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element && include.test((Element) child)) {
				elements.add((Element) child);
			}
		}
		return elements;

	}

	protected int getIntAttribute(Element element, String name, int defaultValue) {
		// Text that StringUtil.isEmpty counts as empty gives the default; any other text must
		// parse as an int, or Integer.parseInt throws NumberFormatException.
		String sValue = getString(element, name);
		if (StringUtil.isEmpty(sValue)) {
			return defaultValue;
		} else {
			return Integer.parseInt(sValue);
		}
	}

	protected double getDoubleAttribute(Element element, String name, double defaultValue) {
		String sValue = getString(element, name);
		if (StringUtil.isEmpty(sValue)) {
			return defaultValue;
		} else {
			return Double.parseDouble(sValue);
		}
	}

	protected double getElementDouble(Element element, String name, double defaultValue) {
		String sValue = getElementString(element, name);
		if (!StringUtil.isEmpty(sValue)) {
			return Double.parseDouble(sValue);
		}
		return defaultValue;
	}

	protected String getElementString(Element element, String name) {
		Element child = getSingleOptionalElement(element, name);
		if (child != null) {
			// Returns the whole text content of the child, e.g. "0.5" for
			// <StartTime>0.5</StartTime>, which getElementDouble then parses.
			return child.getTextContent();
		}
		return null;
	}

	protected Element getSingleOptionalElement(Element parent, String name) {
		List<Element> children = getElements(parent, name);
		int size = children.size();
		// Duplicates are an error instead of silently taking the first match.
		if (size > 1) {
			throw new IllegalArgumentException("Expected single element " + name + " in " + parent.getNodeName() + " but found " + size);
		}
		if (size == 0) {
			return null;
		} else {
			return children.get(0);
		}
	}

	protected Element getSingleRequiredElement(Element parent, String name) {
		Element element = getSingleOptionalElement(parent, name);
		if (element == null) {
			throw new IllegalArgumentException("No element with name " + name + " in " + parent.getNodeName());
		}
		return element;
	}

	protected String getRequiredAttribute(Element element, String name) {
		// An attribute that is present but empty passes the check and returns an empty string.
		if (!element.hasAttribute(name)) {
			throw new IllegalStateException("Required attribute \"" + name + "\" not defined in element " + element);
		}
		return element.getAttribute(name);
	}

	protected String getString(Element element, String name) {
		// DOM getAttribute returns an empty string both when the attribute is absent and when it
		// is empty, so this check lets callers tell them apart: absent gives null.
		if (element.hasAttribute(name)) {
			return element.getAttribute(name);
		} else {
			return null;
		}
	}

	protected double getValue(Element element, String name) {
		String sValue = getString(element, name);
		if (!StringUtil.isEmpty(sValue)) {
			return Double.parseDouble(sValue);
		} else {
			return 0;
		}
	}

}
