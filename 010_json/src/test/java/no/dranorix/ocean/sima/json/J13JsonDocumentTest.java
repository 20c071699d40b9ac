/*
 * Round-trips a Document through building, file export and parsing. It also checks how
 * JsonComparator reports differences, how NaN and infinite doubles are written, and which common
 * element type a DocumentArray reports. Each test builds its own documents from JSON text or from
 * a builder lambda, so the tests share no state.
 */
package no.dranorix.ocean.sima.json;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.AssertionFailedException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class J13JsonDocumentTest {

	@Test
	void parseBuildReadExportAndCompare(@TempDir Path dir) {
		// The lambda fills the new document; a nested document comes either from JSON text or from
		// another builder lambda.
		Document doc = new Document(d -> {
			d.setName("vessel");
			d.setDouble("draft", 7.5);
			d.setInts("ids", new int[] { 1, 2 });
			d.setDocument("hull", new Document("{\"length\": 120.0}"));
			d.setDocuments("legs", List.of(new Document(leg -> leg.setString("to", "Bergen"))));
		});
		File file = dir.resolve("vessel.json").toFile();
		doc.export(file, true);

		Document read = new Document(file);
		assertEquals("vessel", read.getName());
		assertEquals(7.5, read.getDouble("draft", 0));
		assertArrayEquals(new int[] { 1, 2 }, read.getIntegerArray("ids").orElseThrow());
		assertEquals(120.0, read.getRequiredDocument("hull").getDouble("length").orElseThrow());
		assertEquals("Bergen", read.getDocuments("legs").get(0).getString("to"));
		// Comparing the built document with the one read from disk shows that export and parse
		// lose nothing.
		new JsonComparator(doc, read).assertEquals();

		// Changing draft from 7.5 to 8 makes the same comparison fail with the platform's
		// AssertionFailedException.
		read.setDouble("draft", 8);
		assertThrows(AssertionFailedException.class, () -> new JsonComparator(doc, read).assertEquals());
	}

	@Test
	void comparatorToleranceAndDiffKeys() {
		// The pairs differ in chosen ways: x by 1e-6, i as int against double, v in its second
		// element, n in a nested string, a as array against scalar, and only exists in the first
		// document.
		Document first = new Document("{\"x\": 1.0, \"i\": 1, \"v\": [1.0, 2.0], \"n\": {\"s\": \"a\"}, \"a\": [1], \"only\": true}");
		Document second = new Document("{\"x\": 1.000001, \"i\": 1.0, \"v\": [1.0, 2.5], \"n\": {\"s\": \"b\"}, \"a\": 1}");

		Document diff = new JsonComparator(first, second).getDiff();
		// With the default tolerances 1.0 and 1.000001 count as equal, and int 1 equals double
		// 1.0, so neither key appears in the diff.
		assertFalse(diff.hasKey("x"));
		assertFalse(diff.hasKey("i"));
		// An array element difference is keyed by the array name with the index in brackets, and a
		// nested document is mirrored as a nested diff document.
		assertEquals("Values are different. 2.0!=2.5", diff.getString("v[1]"));
		assertEquals("Values are different. a!=b", diff.getRequiredDocument("n").getString("s"));
		assertEquals("Values types are different. ARRAY!=INT32", diff.getString("a"));
		assertEquals("Attribute \"only\" not present in second item", diff.getString("only"));
		// A length mismatch is reported on the array key itself, here 2 elements against 1.
		assertEquals("Sizes are different. 2!=1", new JsonComparator(first, new Document("{\"v\": [1.0]}")).getDiff().getString("v"));
		// Tightening the two tolerances to 1e-9 and 1e-15 makes the 1e-6 gap in x a difference.
		assertTrue(new JsonComparator(first, second, 1e-9, 1e-15).getDiff().hasKey("x"));
	}

	@Test
	void nanIsWrittenAsNullAndComparesAsNaN() {
		Document doc = new Document(d -> {
			d.setDouble("x", Double.NaN);
			d.setDoubles("v", new double[] { 1, Double.POSITIVE_INFINITY });
		});
		// Both NaN and positive infinity are written as JSON null, inside arrays as well.
		assertEquals("{\"x\": null, \"v\": [1.0, null]}", doc.toJson());
		Document read = new Document(doc.toJson());
		// Null is read back as NaN, so infinity comes back as NaN; the default 0 is not used
		// because the key is present.
		assertTrue(Double.isNaN(read.getDouble("x", 0)));
		assertTrue(Double.isNaN(read.getDoubleArray("v").orElseThrow()[1]));

		// NaN compares equal to NaN but differs from any number, as the diff messages below show.
		assertFalse(new JsonComparator(doc, read).hasDifferences());
		Document diff = new JsonComparator(doc, new Document("{\"x\": 1.0, \"v\": [1.0, 2.0]}")).getDiff();
		assertEquals("Values are different. NaN!=1.0", diff.getString("x"));
		assertEquals("Values are different. NaN!=2.0", diff.getString("v[1]"));
	}

	@Test
	void arrayCommonTypes() {
		Map<String, DocumentArray> arrays = new HashMap<>();
		// The visitor collects each array by its key; the anonymous DocumentVisitor overrides only
		// visitArray.
		new Document("{\"d\": [1, 2.5], \"i\": [1, 2], \"u\": [1, \"a\"], \"grid\": [[1.0, 2.0], [null, 4]]}")
				.visit(new DocumentVisitor() {
					@Override
					public void visitArray(String key, DocumentArray value) {
						arrays.put(key, value);
					}
				});
		// Mixing 1 and 2.5 gives Double, pure ints give Int, and an int with a string gives
		// Undefined.
		assertEquals(ValueType.Double, arrays.get("d").getCommonType());
		assertArrayEquals(new double[] { 1, 2.5 }, arrays.get("d").asDoubles());
		assertEquals(ValueType.Int, arrays.get("i").getCommonType());
		assertEquals(ValueType.Undefined, arrays.get("u").getCommonType());
		// For an array of arrays the common type is Array and the row element type is Double.
		// asDoubles flattens row by row and turns null into NaN, so [[1.0, 2.0], [null, 4]]
		// becomes 1, 2, NaN, 4.
		assertEquals(ValueType.Array, arrays.get("grid").getCommonType());
		assertEquals(ValueType.Double, arrays.get("grid").getMultidimensionalArrayType());
		assertArrayEquals(new double[] { 1, 2, Double.NaN, 4 }, arrays.get("grid").asDoubles());
	}
}
