/*
 * Binds one DOM element so subclasses can read its attributes and child lists without passing the
 * element around.
 */
package no.dranorix.ocean.cosim.osp.internal;

import java.util.List;
import java.util.function.Function;

import org.w3c.dom.Element;

public class NamedConfigElement extends CSEElement {

	final protected Element element;

	NamedConfigElement(Element obj) {
		this.element = obj;
	}

	public String getName() {
		return getString("name");
	}

	protected String getString(String name) {
		return getString(element, name);
	}

	protected <T> java.util.List<T> getArray(String name, Function<Element, T> conv) {
		return getArray(element, name, conv);
	}

	protected List<String> getNames(String collectionName) {
		// The argument is the item tag, so getNames("Variable") returns the name attribute of each
		// Variable inside Variables.
		return getArray(collectionName, el -> {
			return getString(el, "name");
		});
	}

}
