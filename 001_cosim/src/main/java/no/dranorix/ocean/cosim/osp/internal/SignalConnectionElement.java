/*
 * Pairs a Variable endpoint with a function endpoint built from the function and name attributes
 * of the Signal child. Both children must appear exactly once and both attributes must be present,
 * or construction throws.
 */
package no.dranorix.ocean.cosim.osp.internal;

import org.w3c.dom.Element;

public class SignalConnectionElement extends CSEElement {

	private Endpoint variable;
	private Endpoint function;

	
	public SignalConnectionElement(Element el) {
		variable = new Endpoint(getSingleRequiredElement(el, "Variable"));
		Element signal = getSingleRequiredElement(el, "Signal");
		String functionName = getRequiredAttribute(signal, "function");
		String endpointName = getRequiredAttribute(signal, "name");
		this.function = new Endpoint(functionName, endpointName);
	}

	public Endpoint getFunction() {
		return function;
	}
	
	public Endpoint getVariable() {
		return variable;
	}
}
