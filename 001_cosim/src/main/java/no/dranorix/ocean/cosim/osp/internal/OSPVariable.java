/*
 * Reads a variable reference: its name comes from the "ref" attribute, and its unit is optional
 * and null when absent.
 */
package no.dranorix.ocean.cosim.osp.internal;

import org.w3c.dom.Element;

public class OSPVariable extends NamedConfigElement {

	OSPVariable(Element plug) {
		super(plug);
	}

	@Override
	public String getName() {
		return getString("ref");
	}

	public String getUnit() {
		return getString("unit");
	}
}
