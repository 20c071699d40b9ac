/*
 * Callbacks for array elements, one per value type, each given the element's index; all six
 * default to no-ops, so implementers override only the types they handle.
 */
package no.dranorix.ocean.sima.json;

public interface DocumentArrayVisitor {

	default void visitDouble(int index, double value) {
	}

	default void visitString(int index, String value) {
	}

	default void visitInt(int index, int value) {
	}

	default void visitBoolean(int index, boolean value) {
	}

	default void visitDocument(int index, Document document) {
	}

	default void visitArray(int index, DocumentArray dArray) {
	}
}
