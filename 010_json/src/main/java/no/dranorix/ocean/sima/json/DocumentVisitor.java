/*
 * Callbacks for a document's entries, one per value type plus visitUnknown, each given the entry's
 * key; every default is a no-op, and only the string and document callbacks also receive the
 * enclosing document.
 */
package no.dranorix.ocean.sima.json;

public interface DocumentVisitor {

	default void visitDouble(final String key, final double value) {
	};

	default void visitString(final Document document, final String key, final String value) {
	};

	default void visitInt(final String key, final int value) {
	};

	default void visitBoolean(final String key, final boolean value) {
	};

	default void visitDocument(final Document document, final String key, final Document value) {
	};

	default void visitArray(final String key, final DocumentArray value) {
	};

	default void visitUnknown(final String key) {
	}
}
