/*
 * Stand-in for the host platform's fread parser (no.marintek.sima.fread.FreadParseFactory); the host's code
 * is not here. Reads a file in the format FormattedWriter writes, as an XML grammar declares it:
 *   <grammar>
 *     <group name="KEYWORD" optional="true|false">   a keyword line and its data lines, in any order
 *       <attribute .../>                             read from the rest of the keyword line
 *       <line optional="true" if="NAME=VALUE">       one data line; "if" reads it only when an attribute
 *         <attribute name="N" type="string|double|integer" optional="true" default="v"/>
 *       </line>                                      read before has that value (case ignored)
 *       <group name="BLOCK" count="NAME" if="...">   a block of lines repeated NAME times, no keyword line
 *   </grammar>
 * Values are separated by blanks; a line of a single text attribute takes the whole line. A missing
 * value at the end of a line takes its default (isDefault) or is left out when optional. Comment lines
 * (starting with ') are skipped, blank lines are skipped between groups. The first error ends the parse
 * and goes to the document's ErrorReport with its line number; the groups read so far stay in the document.
 */
package no.marintek.sima.fread;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import no.marintek.sima.fread.data.FReadAttribute;
import no.marintek.sima.fread.data.FReadDocument;
import no.marintek.sima.fread.data.FReadGroup;
import no.marintek.sima.fread.error.FReadParseException;

public class FreadParseFactory {

	public static FReadDocument readDocument(File file, InputStream grammar) throws FReadParseException, IOException {
		Element root;
		try (InputStream in = grammar) {
			if (in == null) {
				throw new IOException("No grammar given for " + file);
			}
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new FReadParseException("Unable to read grammar: " + e.getMessage(), e);
		}
		FReadDocument document = new FReadDocument();
		Parser parser = new Parser(elements(root, "group"), Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		try {
			parser.parse(document);
		} catch (ParseError e) {
			document.getErrorReport().addError(e.lineNumber, e.getMessage());
		}
		return document;
	}

	private static List<Element> elements(Element parent, String tag) {
		List<Element> result = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (tag == null || tag.equals(n.getNodeName()))) {
				result.add((Element) n);
			}
		}
		return result;
	}

	private static final class ParseError extends Exception {
		private static final long serialVersionUID = 1L;
		final int lineNumber;

		ParseError(int lineNumber, String message) {
			super(message);
			this.lineNumber = lineNumber;
		}
	}

	private static final class Parser {
		private final List<Element> groups;
		private final List<String> lines = new ArrayList<>();
		private final List<Integer> lineNumbers = new ArrayList<>();
		private int next;

		Parser(List<Element> groups, List<String> fileLines) {
			this.groups = groups;
			for (int i = 0; i < fileLines.size(); i++) {
				if (!fileLines.get(i).trim().startsWith("'")) {
					lines.add(fileLines.get(i));
					lineNumbers.add(i + 1);
				}
			}
		}

		void parse(FReadDocument document) throws ParseError {
			List<String> found = new ArrayList<>();
			while (true) {
				while (next < lines.size() && lines.get(next).isBlank()) {
					next++;
				}
				if (next >= lines.size()) {
					break;
				}
				String text = lines.get(next).trim();
				Element grammar = headerOf(text);
				if (grammar == null) {
					throw error("Unexpected line: " + text);
				}
				String name = grammar.getAttribute("name");
				FReadGroup group = new FReadGroup(name, null);
				readValues(elements(grammar, "attribute"), text.substring(name.length()), group, false);
				next++;
				readContents(grammar, group);
				document.addGroup(group);
				found.add(name);
			}
			for (Element grammar : groups) {
				if (!"true".equals(grammar.getAttribute("optional")) && !found.contains(grammar.getAttribute("name"))) {
					throw error("Missing group " + grammar.getAttribute("name"));
				}
			}
		}

		private Element headerOf(String text) {
			for (Element grammar : groups) {
				String name = grammar.getAttribute("name");
				if (text.equals(name) || text.startsWith(name) && Character.isWhitespace(text.charAt(name.length()))) {
					return grammar;
				}
			}
			return null;
		}

		private void readContents(Element grammar, FReadGroup group) throws ParseError {
			for (Element item : elements(grammar, null)) {
				if (item.hasAttribute("if") && !holds(item.getAttribute("if"), group)) {
					continue;
				}
				if ("line".equals(item.getNodeName())) {
					boolean atEnd = next >= lines.size() || headerOf(lines.get(next).trim()) != null;
					if ("true".equals(item.getAttribute("optional")) && (atEnd || lines.get(next).isBlank())) {
						continue;
					}
					List<Element> attributes = elements(item, "attribute");
					if (atEnd) {
						throw error("Missing line " + names(attributes) + " in " + grammar.getAttribute("name"));
					}
					readValues(attributes, lines.get(next), group, true);
					next++;
				} else if ("group".equals(item.getNodeName())) {
					FReadAttribute count = lookup(item.getAttribute("count"), group);
					if (count == null) {
						throw error("No count " + item.getAttribute("count") + " for " + item.getAttribute("name"));
					}
					for (int i = 0; i < Integer.parseInt(count.getValue()); i++) {
						FReadGroup child = new FReadGroup(item.getAttribute("name"), group);
						readContents(item, child);
						group.addChild(child);
					}
				}
			}
		}

		private void readValues(List<Element> attributes, String text, FReadGroup group, boolean wholeText)
				throws ParseError {
			String[] tokens = text.isBlank() ? new String[0] : text.trim().split("\\s+");
			if (wholeText && attributes.size() == 1 && type(attributes.get(0)).equals("string")) {
				tokens = new String[] { text.trim() };
			}
			if (tokens.length > attributes.size()) {
				throw error("Too many values (" + tokens.length + ") for " + names(attributes));
			}
			for (int i = 0; i < attributes.size(); i++) {
				Element attribute = attributes.get(i);
				String name = attribute.getAttribute("name");
				if (i < tokens.length) {
					check(attribute, tokens[i]);
					group.addAttribute(new FReadAttribute(name, tokens[i], false));
				} else if (attribute.hasAttribute("default")) {
					group.addAttribute(new FReadAttribute(name, attribute.getAttribute("default"), true));
				} else if (!"true".equals(attribute.getAttribute("optional"))) {
					throw error("Missing value for " + name);
				}
			}
		}

		private void check(Element attribute, String token) throws ParseError {
			try {
				switch (type(attribute)) {
					case "double" -> Double.parseDouble(token);
					case "integer" -> Integer.parseInt(token);
					default -> { }
				}
			} catch (NumberFormatException e) {
				throw error("'" + token + "' is not a valid " + type(attribute) + " for " + attribute.getAttribute("name"));
			}
		}

		private static String type(Element attribute) {
			return attribute.hasAttribute("type") ? attribute.getAttribute("type") : "string";
		}

		private static boolean holds(String condition, FReadGroup group) {
			String[] parts = condition.split("=", 2);
			FReadAttribute attribute = lookup(parts[0], group);
			return attribute != null && attribute.getValue().equalsIgnoreCase(parts[1]);
		}

		private static FReadAttribute lookup(String name, FReadGroup group) {
			for (FReadGroup g = group; g != null; g = g.getParent()) {
				if (g.hasAttribute(name)) {
					return g.getAttribute(name);
				}
			}
			return null;
		}

		private static String names(List<Element> attributes) {
			List<String> names = new ArrayList<>();
			attributes.forEach(a -> names.add(a.getAttribute("name")));
			return String.join(" ", names);
		}

		private ParseError error(String message) {
			int line = next < lineNumbers.size() ? lineNumbers.get(next) : lineNumbers.isEmpty() ? 1 : lineNumbers.get(lineNumbers.size() - 1) + 1;
			return new ParseError(line, message);
		}
	}
}
