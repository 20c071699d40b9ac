/*
 * Wraps a BsonArray reached from a Document or from an enclosing array, and classifies its
 * elements once, at construction, into a common ValueType that consumers check before picking a
 * converter. When the elements are arrays, asInts, asDoubles and asBooleans flatten them
 * recursively in order. asDocuments, asStrings and asArrays convert one level only. visit passes
 * each element to a DocumentArrayVisitor according to its BSON type, like Document.visit does for
 * fields.
 */
package no.dranorix.ocean.sima.json;

import java.util.List;

import no.marintek.sima.model.utility.ListUtils;

import org.bson.BsonArray;
import org.bson.BsonType;
import org.bson.BsonValue;

public class DocumentArray {
    private final BsonArray array;
    /**
     * This value is computed once in the constructor and decides whether the bulk converters
     * flatten nested arrays.
     */
    private ValueType commonType;

    DocumentArray(BsonArray array) {
        this.array = array;
        this.commonType = ValueType.valueOf(findCommonType(array));
    }

    /**
     * Only the first element's own common type is used. Every element must be an array, otherwise
     * asArray throws. An empty outer array gives UNDEFINED.
     */
    private BsonType findArrayType(BsonArray array) {
        return array.getValues().stream().map(bv -> findCommonType(bv.asArray())).findFirst().orElse(BsonType.UNDEFINED);
    }

    public ValueType getMultidimensionalArrayType() {
        return ValueType.valueOf(findArrayType(array));
    }

    /**
     * An empty array gives UNDEFINED. A mix of INT32 and DOUBLE gives DOUBLE, and any other mix
     * gives UNDEFINED. For example, [1, 2.5, 3] starts as INT32, becomes DOUBLE at 2.5 and stays
     * DOUBLE at 3, while [1, "a"] gives UNDEFINED. An array of arrays gives ARRAY without checking
     * the inner element types.
     */
    private BsonType findCommonType(BsonArray array) {
        if (array.isEmpty()) {
            return BsonType.UNDEFINED;
        }
        BsonType firstType = array.get(0).getBsonType();
        for (BsonValue bsonValue : array.getValues()) {
            BsonType type = bsonValue.getBsonType();
            if (!type.equals(firstType)) {
                if (firstType == BsonType.INT32 && type == BsonType.DOUBLE) {
                    firstType = type;

                } else if (firstType == BsonType.DOUBLE && type == BsonType.INT32) {
                    // ints among doubles keep the array a double array
                } else {
                    return BsonType.UNDEFINED;
                }
            }

        }
        return firstType;
    }

    public ValueType getCommonType() {
        return commonType;
    }

    public int size() {
        return array.size();
    }

    public void visit(DocumentArrayVisitor visitor) {

        for (int i = 0; i < array.size(); i++) {
            BsonValue bValue = array.get(i);
            visit(visitor, i, bValue);
        }

    }

    /**
     * Element types without a case, such as null, are skipped and no visitor call is made for that
     * index.
     */
    private void visit(DocumentArrayVisitor visitor, int i, BsonValue bValue) {
        switch (bValue.getBsonType()) {
            case DOUBLE:
                visitor.visitDouble(i, bValue.asDouble().getValue());
                break;
            case STRING:
                visitor.visitString(i, bValue.asString().getValue());
                break;

            case DOCUMENT:
                visitor.visitDocument(i, new Document(bValue.asDocument()));
                break;
            case ARRAY:

                visitor.visitArray(i, new DocumentArray(bValue.asArray()));

                break;
            case BOOLEAN:
                visitor.visitBoolean(i, bValue.asBoolean().getValue());

                break;
            case INT32:
                visitor.visitInt(i, bValue.asInt32().getValue());
        }
    }

    /**
     * With nested arrays the inner results are joined in order, so [[1, 2], [3]] gives {1, 2, 3}.
     * In the flat case every element must be INT32, and a double element throws.
     */
    public int[] asInts() {
        if (commonType == ValueType.Array) {
            List<int[]> allInts = ListUtils.map(asArrays(), ar -> ar.asInts());
            int length = allInts.stream().mapToInt(ar -> ar.length).sum();
            int[] values = new int[length];
            int offset = 0;
            for (int[] arr : allInts) {
                System.arraycopy(arr, 0, values, offset, arr.length);
                offset += arr.length;
            }
            return values;
        } else {
            int[] values = new int[array.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.get(i).asInt32().getValue();
            }
            return values;
        }
    }

    /**
     * In the flat case ints are widened to doubles and null (a stored NaN) reads as NaN. Any other
     * element type leaves 0.0 in its slot.
     */
    public double[] asDoubles() {
        // The nested case is flattened the same way, so [[1.5], [2, null]] gives {1.5, 2.0, NaN}.
        if (commonType == ValueType.Array) {
            List<double[]> allArrays = ListUtils.map(asArrays(), ar -> ar.asDoubles());
            int length = allArrays.stream().mapToInt(ar -> ar.length).sum();
            double[] values = new double[length];
            int offset = 0;
            for (double[] arr : allArrays) {
                System.arraycopy(arr, 0, values, offset, arr.length);
                offset += arr.length;
            }
            return values;
        } else {
            double[] values = new double[array.size()];
            for (int i = 0; i < values.length; i++) {
                BsonValue bsonValue = array.get(i);
                if (bsonValue.isDouble()) {
                    values[i] = bsonValue.asDouble().doubleValue();
                } else if (bsonValue.isInt32()) {
                    values[i] = bsonValue.asInt32().doubleValue();
                } else if (bsonValue.isNull()) {
                    values[i] = Double.NaN;
                }
            }
            return values;
        }
    }

    /**
     * In the flat case every element must be a BSON boolean, otherwise asBoolean throws. Nested
     * arrays are joined in order.
     */
    public boolean[] asBooleans() {
        if (commonType == ValueType.Array) {
            List<boolean[]> allArrays = ListUtils.map(asArrays(), ar -> ar.asBooleans());
            int length = allArrays.stream().mapToInt(ar -> ar.length).sum();
            boolean[] values = new boolean[length];
            int offset = 0;
            for (boolean[] arr : allArrays) {
                System.arraycopy(arr, 0, values, offset, arr.length);
                offset += arr.length;
            }
            return values;
        } else {
            boolean[] values = new boolean[array.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.get(i).asBoolean().getValue();
            }
            return values;
        }
    }

    public List<Document> asDocuments() {

        return ListUtils.map(array.getValues(), bValue -> new Document(bValue.asDocument()));
    }


    /**
     * Nested arrays are not flattened here, and every element must be a string, otherwise asString
     * throws.
     */
    public String[] asStrings() {
        String []values = new String[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i]=array.get(i).asString().getValue();
        }

        return values;
    }

    /**
     * Every element must be an array, and each wrapper works out its own common type when it is
     * created.
     */
    public List<DocumentArray> asArrays() {
        return ListUtils.map(array.getValues(), bValue -> new DocumentArray(bValue.asArray()));
    }
}
