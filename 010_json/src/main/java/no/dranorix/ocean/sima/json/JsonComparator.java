/*
 * Compares two Documents once, at construction, by converting both to BSON and walking them
 * recursively, recording each difference as a message in a diff Document keyed by attribute name.
 * Differences inside nested documents go into a nested diff document, while array elements are
 * reported under keys such as "key[i]". Doubles are compared with a relative factor and an
 * absolute threshold, and other scalars by plain equality. hasDifferences, getDiff and
 * assertEquals then only read the stored result.
 */
package no.dranorix.ocean.sima.json;

import java.util.Objects;
import java.util.Set;

import no.marintek.sima.model.utility.MathUtil;

import org.bson.BsonArray;
import org.bson.BsonDocument;
import org.bson.BsonValue;
import org.eclipse.core.runtime.AssertionFailedException;

public class JsonComparator {

	private static final double DEFAULT_FACTOR = 1e-5;
	private static final double DEFAULT_THRESHOLD = 1e-15;

	private final Document comparison;
	private final double factor;
	private final double threshold;

	public JsonComparator(Document first, Document second) {
		this(first, second, DEFAULT_FACTOR, DEFAULT_THRESHOLD);
	}

	/**
	 * @param factor      The factor tolerance used to compare two double numbers
	 * @param threshold   The threshold tolerance used to compare two double numbers
	 */
	public JsonComparator(Document first, Document second, double factor, double threshold) {
		this.factor = factor;
		this.threshold = threshold;
		// The comparison runs here and reads factor and threshold, so both must be assigned before
		// this call.
		comparison = compare(first, second);
	}

	public boolean hasDifferences() {
		// Any recorded message or attached child diff makes the result non-empty.
		return !comparison.isEmpty();
	}

	private Document compare(Document first, Document second) {
		Document diff = new Document();
		isEqual(diff, first.toBson(), second.toBson());
		return diff;
	}

	/**
	 * Recursive visitor for BsonDocument.
	 */
	private boolean isEqual(Document diff, BsonDocument first, BsonDocument second) {
		boolean equal = true;
		Set<String> keys1 = first.keySet();
		Set<String> keys2 = second.keySet();
		for (String key : keys1) {
			if (keys2.contains(key)) {
				BsonValue value1 = first.get(key);
				BsonValue value2 = second.get(key);
				// The recursive call sits on the right of &=, so it runs for every key even after
				// a mismatch; the diff collects all differences, not just the first.
				equal &= isEqual(diff, key, value1, value2);
			} else {
				String message = "Attribute \"" + key + "\" not present in second item";
				equal &= addDiff(diff, key, message);
			}
		}
		// Shared keys were already compared above, so this loop only reports keys missing from the
		// first document.
		for (String key : keys2) {
			if (!keys1.contains(key)) {
				String message = "Attribute \"" + key + "\" not present in first item";
				equal &= addDiff(diff, key, message);
			}
		}
		return equal;
	}

	/**
	 * A recursive implementation comparing two entities
	 */
	private boolean isEqual(Document diff, String key, BsonValue value1, BsonValue value2) {
		boolean equal = true;
		if (value1.isArray()) {
			if (value2.isArray()) {
				equal &= isEqual(diff, key, value1.asArray(), value2.asArray());
			} else {
				equal &= addTypeDifference(diff, key, value1, value2);
			}
		} else if (value1.isDocument()) {
			// A fresh child diff is attached under the key only when it is non-empty, so equal
			// subdocuments leave no entry.
			Document childDiff = new Document();
			if (value2.isDocument()) {
				if (!isEqual(childDiff, value1.asDocument(), value2.asDocument())) {
					diff.setDocument(key, childDiff);
					equal = false;
				}
			} else {
				equal &= addTypeDifference(diff, key, value1, value2);
			}

		} else if (value2.isDocument() || value2.isArray()) {
			equal = addTypeDifference(diff, key, value1, value2);
		} else {
			// both values are scalars
			if ((value1.isDouble() || value2.isDouble())
					&& !((value1.isNumber() || value1.isNull()) && (value2.isNumber() || value2.isNull()))) {
				equal &= addTypeDifference(diff, key, value1, value2);
			} else if (value1.isDouble() || value2.isDouble()) {
				// Null is turned into NaN before the tolerance comparison.
				double number1 = value1.isNull() ? Double.NaN : value1.asNumber().doubleValue();
				double number2 = value2.isNull() ? Double.NaN : value2.asNumber().doubleValue();
				if (!MathUtil.isEqualByFactorAndThreshold(number1, number2, factor, threshold)) {
					equal &= addDiff(diff, key,
							new StringBuilder("Values are different. ").append(number1).append("!=").append(number2)
									.toString());
				}
			} else {
				// Scalars without a double are converted to Java values and compared with
				// Objects.equals, so two nulls are equal.
				Object object1 = toObjectValue(value1);
				Object object2 = toObjectValue(value2);

				if (!Objects.equals(object1, object2)) {
					equal &= addDiff(diff, key,
							new StringBuilder("Values are different. ").append(object1).append("!=").append(object2)
									.toString());

				}
			}
		}
		return equal;
	}

	private boolean isEqual(Document diff, String key, BsonArray array1, BsonArray array2) {
		boolean equal = true;
		int size1 = array1.size();
		int size2 = array2.size();
		// Arrays of different length get one size message under the array's own key; equal lengths
		// are compared element by element, so element 2 of "xs" is reported as "xs[2]".
		if (size1 == size2) {
			for (int i = 0; i < size1; i++) {
				BsonValue element1 = array1.get(i);
				BsonValue element2 = array2.get(i);
				equal &= isEqual(diff, key + "[" + i + "]", element1, element2);
			}
		} else {
			equal &= addDiff(diff, key,
					new StringBuilder("Sizes are different. ").append(size1).append("!=").append(size2).toString());
		}
		return equal;
	}

	/**
	 * The message names both BSON types, for example "INT32!=STRING".
	 */
	private boolean addTypeDifference(Document diff, String key, BsonValue value1, BsonValue value2) {
		return addDiff(diff, key, new StringBuilder("Values types are different. ")
				.append(value1.getBsonType().name()).append("!=").append(value2.getBsonType().name()).toString());
	}

	private Object toObjectValue(BsonValue bsonValue) {
		if (bsonValue.isNull()) {
			return null;
		} else if (bsonValue.isBoolean()) {
			return bsonValue.asBoolean().getValue();
		} else if (bsonValue.isString()) {
			return bsonValue.asString().getValue();
		} else if (bsonValue.isInt32()) {
			return bsonValue.asInt32().intValue();
		} else if (bsonValue.isNumber()) {
			return bsonValue.asNumber().doubleValue();
		} else {
			// Scalars other than null, boolean, string and number throw instead of being compared.
			throw new IllegalStateException("Unkown type" + bsonValue.getBsonType());
		}
	}

	public Document getDiff() {
		return comparison;
	}

	/**
	 * Returns false every time, so callers can fold it into their result with &=.
	 */
	private boolean addDiff(Document diff, String key, String message) {
		diff.setString(key, message);
		return false;
	}

	/**
	 * Throws with the diff rendered by toJson(true) as the message; does nothing when there are no
	 * differences.
	 */
	public void assertEquals() {
		if (hasDifferences()) {
			Document diffs = getDiff();
			String message = diffs.toJson(true);
			throw new AssertionFailedException(message);
		}

	}
}
