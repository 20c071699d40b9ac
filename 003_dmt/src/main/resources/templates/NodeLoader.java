package no.dranorix.ocean.dmt.io;

import java.util.List;
import java.util.function.Consumer;

/**
 * Reads one node (an object) of a document. A missing value gives the default, or an empty list.
 */
public interface NodeLoader {

	String getType();

	String getString(String name, String defaultValue);

	List<String> getStrings(String name);

	double getNumber(String name, double defaultValue);

	List<Double> getNumbers(String name);

	int getInteger(String name, int defaultValue);

	List<Integer> getIntegers(String name);

	boolean getBoolean(String name, boolean defaultValue);

	List<Boolean> getBooleans(String name);

	/** Gives the child node under the name, or each node of the list under the name, to the consumer. */
	void getNodes(String name, Consumer<NodeLoader> consumer);
}
