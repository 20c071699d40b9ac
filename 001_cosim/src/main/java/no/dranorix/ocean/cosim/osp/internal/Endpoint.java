package no.dranorix.ocean.cosim.osp.internal;

import org.w3c.dom.Element;

/**
 * One end of a connection: a variable or variable group of a simulator, or a signal of a
 * function. The owner is the simulator or function name.
 */
public class Endpoint extends CSEElement {

	private final String owner;
	private final String name;

	/**
	 * Reads the "simulator" and "name" attributes of a Variable or VariableGroup element.
	 */
	Endpoint(Element el) {
		this.owner = getRequiredAttribute(el, "simulator");
		this.name = getRequiredAttribute(el, "name");
	}

	Endpoint(String function, String name) {
		this.owner = function;
		this.name = name;
	}

	/**
	 * @return the simulator or function name
	 */
	public String getOwner() {
		return owner;
	}

	public String getName() {
		return name;
	}

}
