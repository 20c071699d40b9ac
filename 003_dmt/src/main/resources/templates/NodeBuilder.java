package no.dranorix.ocean.dmt.io;

import java.util.List;

/**
 * Builds one node (an object) of a document.
 */
public interface NodeBuilder {

	void setType(String type);

	void addString(String name, String value);

	void addStrings(String name, List<String> values);

	void addNumber(String name, double value);

	void addNumbers(String name, List<Double> values);

	void addInteger(String name, int value);

	void addIntegers(String name, List<Integer> values);

	void addBoolean(String name, boolean value);

	void addBooleans(String name, List<Boolean> values);

	/** Adds a child node under the name. */
	NodeBuilder addNode(String name);

	/** Creates a node that is not added anywhere, to be put in a list from addNodes. */
	NodeBuilder addNode();

	/** Adds a list of child nodes under the name; the nodes added to the list are written. */
	List<NodeBuilder> addNodes(String name);
}
