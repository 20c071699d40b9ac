/*
 * Maps BSON types to this package's six value kinds; any other BSON type, such as INT64 or NULL,
 * becomes Undefined.
 */
package no.dranorix.ocean.sima.json;

import org.bson.BsonType;

public enum ValueType {
	Double, Int, String, Boolean, Document, Array, Undefined;

	static ValueType valueOf(BsonType type) {
		switch (type) {
		case ARRAY:
			return Array;
		case BOOLEAN:
			return Boolean;
		case DOCUMENT:
			return Document;
		case DOUBLE:
			return Double;
		case INT32:
			return Int;
		case STRING:
			return String;
		default:
			return Undefined;
		}
	}
}
