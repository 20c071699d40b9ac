/*
 * Reads values out of a BSON document, which is parsed once at construction from JSON text or
 * handed over by a parent loader. Single-value getters fall back to the caller's default when the
 * key is missing or holds another kind of value. List getters return a new empty list when the key
 * is missing or is not an array, yet they convert the elements without checking their kind. Child
 * nodes are read by wrapping each sub-document in a new loader and passing it to a consumer.
 */
package no.dranorix.ocean.dmt.io;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import org.bson.BsonDocument;
import org.bson.BsonValue;

/**
 * Reads a JSON document.
 */
public class JsonLoader implements NodeLoader {

	private final BsonDocument doc;

	public JsonLoader(BsonDocument doc) {
		this.doc = doc;
	}

	public JsonLoader(String json) {
		this(BsonDocument.parse(json));
	}

	@Override
	public String getType() {
		return getString("type", null);
	}

	@Override
	public String getString(String name, String defaultValue) {
		BsonValue value = doc.get(name);
		return value != null && value.isString() ? value.asString().getValue() : defaultValue;
	}

	@Override
	public List<String> getStrings(String name) {
		return getArray(name, value -> value.asString().getValue());
	}

	@Override
	public double getNumber(String name, double defaultValue) {
		BsonValue value = doc.get(name);
		return value != null && value.isNumber() ? value.asNumber().doubleValue() : defaultValue;
	}

	@Override
	public List<Double> getNumbers(String name) {
		return getArray(name, value -> value.asNumber().doubleValue());
	}

	@Override
	public int getInteger(String name, int defaultValue) {
		BsonValue value = doc.get(name);
		// Any BSON number is accepted and narrowed with intValue, so a stored 2.7 comes back as 2.
		return value != null && value.isNumber() ? value.asNumber().intValue() : defaultValue;
	}

	@Override
	public List<Integer> getIntegers(String name) {
		return getArray(name, value -> value.asNumber().intValue());
	}

	@Override
	public boolean getBoolean(String name, boolean defaultValue) {
		BsonValue value = doc.get(name);
		return value != null && value.isBoolean() ? value.asBoolean().getValue() : defaultValue;
	}

	@Override
	public List<Boolean> getBooleans(String name) {
		return getArray(name, value -> value.asBoolean().getValue());
	}

	@Override
	public void getNodes(String name, Consumer<NodeLoader> consumer) {
		BsonValue value = doc.get(name);
		// A lone sub-document is handled as a one-element list, so one consumer serves the output
		// of both addNode and addNodes.
		if (value != null && value.isDocument()) {
			consumer.accept(new JsonLoader(value.asDocument()));
		} else if (value != null && value.isArray()) {
			// Every array element must itself be a document, since asDocument throws on any other
			// kind.
			value.asArray().forEach(node -> consumer.accept(new JsonLoader(node.asDocument())));
		}
	}

	private <T> List<T> getArray(String name, Function<BsonValue, T> fromValue) {
		List<T> list = new ArrayList<>();
		BsonValue value = doc.get(name);
		if (value != null && value.isArray()) {
			for (BsonValue element : value.asArray()) {
				list.add(fromValue.apply(element));
			}
		}
		return list;
	}
}
