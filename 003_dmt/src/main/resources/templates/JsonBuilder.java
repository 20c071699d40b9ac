/*
 * Collects a node's named values in insertion order and turns them into a BSON document, then into
 * indented JSON text. Scalars and arrays become BSON values at once. Child builders and lists of
 * child builders stay as objects until toBson walks them recursively, so a node can still be
 * filled after it has been added. Nothing is copied: a node returned by addNode, or a list
 * returned by addNodes, is written with whatever it holds when toBson runs.
 */
package no.dranorix.ocean.dmt.io;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.bson.BsonArray;
import org.bson.BsonBoolean;
import org.bson.BsonDocument;
import org.bson.BsonDouble;
import org.bson.BsonInt32;
import org.bson.BsonString;
import org.bson.BsonValue;
import org.bson.json.JsonWriterSettings;

/**
 * Builds a JSON document.
 */
public class JsonBuilder implements NodeBuilder {

	/** Values, child builders and lists of child builders, in the order they were added. */
	private final Map<String, Object> values = new LinkedHashMap<>();

	@Override
	public void setType(String type) {
		// The key "type" keeps the position where it was first put; as with every name here,
		// putting it again replaces the value but keeps that position.
		values.put("type", new BsonString(type));
	}

	@Override
	public void addString(String name, String value) {
		// A null string is left out rather than written as JSON null, so a loader falls back to
		// its default.
		if (value != null) {
			values.put(name, new BsonString(value));
		}
	}

	@Override
	public void addStrings(String name, List<String> list) {
		addArray(name, list, BsonString::new);
	}

	@Override
	public void addNumber(String name, double value) {
		values.put(name, new BsonDouble(value));
	}

	@Override
	public void addNumbers(String name, List<Double> list) {
		addArray(name, list, BsonDouble::new);
	}

	@Override
	public void addInteger(String name, int value) {
		values.put(name, new BsonInt32(value));
	}

	@Override
	public void addIntegers(String name, List<Integer> list) {
		addArray(name, list, BsonInt32::new);
	}

	@Override
	public void addBoolean(String name, boolean value) {
		values.put(name, BsonBoolean.valueOf(value));
	}

	@Override
	public void addBooleans(String name, List<Boolean> list) {
		addArray(name, list, BsonBoolean::valueOf);
	}

	@Override
	public NodeBuilder addNode(String name) {
		JsonBuilder node = new JsonBuilder();
		values.put(name, node);
		return node;
	}

	@Override
	public NodeBuilder addNode() {
		// The node is not recorded here; it is written only after being added to a list obtained
		// from addNodes.
		return new JsonBuilder();
	}

	@Override
	public List<NodeBuilder> addNodes(String name) {
		List<NodeBuilder> nodes = new ArrayList<>();
		values.put(name, nodes);
		return nodes;
	}

	private <T> void addArray(String name, List<T> list, Function<T, BsonValue> toValue) {
		BsonArray array = new BsonArray();
		list.forEach(value -> array.add(toValue.apply(value)));
		values.put(name, array);
	}

	public BsonDocument toBson() {
		BsonDocument doc = new BsonDocument();
		values.forEach((name, value) -> doc.put(name, toBson(value)));
		return doc;
	}

	private static BsonValue toBson(Object value) {
		if (value instanceof JsonBuilder) {
			return ((JsonBuilder) value).toBson();
		}
		// Node lists must hold JsonBuilder instances, because any other element would reach the
		// BsonValue cast below.
		if (value instanceof List) {
			BsonArray array = new BsonArray();
			((List<?>) value).forEach(node -> array.add(toBson(node)));
			return array;
		}
		return (BsonValue) value;
	}

	public String toJson() {
		return toBson().toJson(JsonWriterSettings.builder().indent(true).build());
	}
}
