/*
 * Holds the two endpoints of a connection element. They come either from two differently named
 * children, each required exactly once, or from exactly two children sharing one tag, where
 * document order decides which is from and which is to.
 */
package no.dranorix.ocean.cosim.osp.internal;

import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.w3c.dom.Element;

public class OSPConnection extends CSEElement {

	private final Endpoint from;
	private final Endpoint to;

	OSPConnection(Element el, String from, String to) {
		this.from = new Endpoint(getSingleRequiredElement(el, from));
		this.to = new Endpoint(getSingleRequiredElement(el, to));
	}

	OSPConnection(Element el, String name) {
		List<Element> elements = getElements(el, name);
		Assert.isTrue(elements.size() == 2, "Expected two elements with name " + name + " but got " + elements.size());
		from = new Endpoint(elements.get(0));
		to = new Endpoint(elements.get(1));
	}

	public Endpoint from() {
		return from;
	}

	public Endpoint to() {
		return to;
	}

}
