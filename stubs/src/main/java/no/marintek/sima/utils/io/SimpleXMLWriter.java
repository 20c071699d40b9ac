/*
 * Stand-in for the host platform's XML writer (no.marintek.sima.utils.io.SimpleXMLWriter); the host's
 * code is not here. Writes indented XML as the callers nest their calls: an element's start tag stays
 * open until its first child or text, so attributes written meanwhile land in it.
 */
package no.marintek.sima.utils.io;

import java.io.PrintWriter;
import java.util.function.Consumer;

public class SimpleXMLWriter {

	private PrintWriter out;
	private int depth;
	private boolean tagOpen;
	private boolean hasChildren;

	/** Writes the XML declaration and the root element with the namespace as its default namespace. */
	public void write(PrintWriter pw, String root, String namespace, Runnable content) {
		this.out = pw;
		out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		writeElement(root, () -> {
			writeAttribute("xmlns", namespace);
			content.run();
		});
		out.println();
		out.flush();
	}

	public void writeElement(String name, Runnable content) {
		startElement(name);
		hasChildren = false;
		content.run();
		endElement(name);
	}

	/** An element with attributes only. */
	public void writeClosedElement(String name, Consumer<SimpleXMLWriter> attributes) {
		startElement(name);
		attributes.accept(this);
		out.print("/>");
		tagOpen = false;
		depth--;
		hasChildren = true;
	}

	public void writeTextElement(String name, String text) {
		startElement(name);
		out.print(">" + escape(text) + "</" + name + ">");
		tagOpen = false;
		depth--;
		hasChildren = true;
	}

	/** @throws IllegalStateException when no start tag is open, i.e. after the element's first child */
	public void writeAttribute(String name, String value) {
		if (!tagOpen) {
			throw new IllegalStateException("Attribute " + name + " written outside a start tag");
		}
		if (value != null) {
			out.print(" " + name + "=\"" + escape(value) + "\"");
		}
	}

	public void writeAttribute(String name, int value) {
		writeAttribute(name, String.valueOf(value));
	}

	public void writeAttribute(String name, double value) {
		writeAttribute(name, String.valueOf(value));
	}

	public void writeAttribute(String name, boolean value) {
		writeAttribute(name, String.valueOf(value));
	}

	private void startElement(String name) {
		closeStartTag();
		out.println();
		out.print("\t".repeat(depth) + "<" + name);
		tagOpen = true;
		depth++;
	}

	private void endElement(String name) {
		depth--;
		if (tagOpen) {
			out.print("/>");
			tagOpen = false;
		} else {
			if (hasChildren) {
				out.println();
				out.print("\t".repeat(depth));
			}
			out.print("</" + name + ">");
		}
		hasChildren = true;
	}

	private void closeStartTag() {
		if (tagOpen) {
			out.print(">");
			tagOpen = false;
		}
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
