/*
 * Describes one function entry; its type is the element's tag name, and its numeric parameters are
 * read as attributes with caller-supplied defaults.
 */
package no.dranorix.ocean.cosim.osp.internal;

import org.w3c.dom.Element;

public class OSPFunctionConfig extends NamedConfigElement {

	private final String type;

	OSPFunctionConfig(Element element) {
		super(element);
		this.type = element.getNodeName();
	}

	public String getType() {
		return this.type;
	}

	public double getDouble(String name, double defaultValue) {
		return getDoubleAttribute(element, name, defaultValue);
	}

}
