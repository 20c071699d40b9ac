/*
 * Wraps one BsonDocument and offers typed setters and getters for its named fields, so callers can
 * build, read, parse and write JSON without handling BSON types. Instances start empty, from a
 * builder callback, from a JSON string or file, or around an existing BsonDocument. Child
 * documents returned by getters wrap the same BSON object as the parent, so edits made through a
 * child show up in the parent. Non-finite doubles are stored as BSON null and read back as NaN.
 * The visit methods walk the top-level fields and pass each one to a DocumentVisitor by BSON type,
 * with arrays handed over as DocumentArray.
 */
package no.dranorix.ocean.sima.json;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.StringUtil;

import org.bson.BsonArray;
import org.bson.BsonBoolean;
import org.bson.BsonDocument;
import org.bson.BsonDouble;
import org.bson.BsonInt32;
import org.bson.BsonNull;
import org.bson.BsonString;
import org.bson.BsonValue;
import org.bson.json.JsonWriterSettings;

public class Document {
    /**
     * All setters change this object in place and all getters read from it; it is the only state
     * the class holds.
     */
    private final BsonDocument doc;

    public Document() {
        this(new BsonDocument());
    }

    /**
     * The empty document exists before the builder runs, so the builder can call setters on this
     * instance.
     */
    public Document(Consumer<Document> builder) {
        this();
        builder.accept(this);
    }

    /**
     * The result has a single field that holds the given child's BSON document by reference, not
     * as a copy.
     */
    public Document(String name, Document doc) {
        this(new BsonDocument(name, doc.doc));
    }

    Document(BsonDocument doc) {
        this.doc = doc;
    }

    /**
     * An IOException while reading is rethrown as an unchecked IllegalStateException that names
     * the file.
     */
    public Document(File file) {

        try {
            doc = readContent(file);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read file " + file, e);
        }
    }

    public Document(String json) {
        this(BsonDocument.parse(json));
    }

    private BsonDocument readContent(File file) throws IOException {
        return BsonDocument.parse(FileUtil.getFileContents(file));
    }

    public void setString(String key, String value) {
        setString(key, value, false);
    }

    /**
     * Setting a null value with representNull true writes an explicit JSON null. With
     * representNull false the key is removed, so the field is absent from the output. A non-null
     * value replaces any earlier value for the same key.
     */
    public void setString(String key, String value, boolean representNull) {
        if (value != null) {
            doc.append(key, new BsonString(value));
        } else {
            if (representNull) {
                doc.append(key, new BsonNull());
            } else {
                doc.remove(key);
            }
        }
    }

    public void setDocument(String name, Document child) {
        doc.append(name, child.doc);
    }

    /**
     * Each child's BSON document goes into the array by reference, so later changes to a child
     * Document appear in this array.
     */
    public void setDocuments(String name, List<Document> docs) {
        doc.append(name, new BsonArray(ListUtils.map(docs, doc -> doc.doc)));
    }

    public void setStrings(String name, List<String> strings) {
        doc.append(name, new BsonArray(ListUtils.map(strings, BsonString::new)));
    }

    public void setStrings(String name, String[] values) {
        List<BsonString> bsonValues = new ArrayList<>(values.length);
        for (int i = 0; i < values.length; i++) {
            bsonValues.add(new BsonString(values[i]));
        }
        doc.append(name, new BsonArray(bsonValues));
    }

    public void setDoubles(String name, List<Double> values) {
        doc.append(name, new BsonArray(ListUtils.map(values, this::asDouble)));
    }

    /**
     * NaN and the infinities are written as null because JSON has no number for them. The readers
     * turn null back into NaN, so an infinity written here reads back as NaN rather than as an
     * infinity.
     */
    private BsonValue asDouble(double val) {
        if (Double.isFinite(val)) {
            return new BsonDouble(val);
        } else {
            return new BsonNull();
        }
    }

    public void setDoubles(String name, double[] values) {
        List<BsonValue> array = new ArrayList<>(values.length);
        for (double value : values) {
            array.add(asDouble(value));
        }
        doc.append(name, new BsonArray(array));
    }

    public void setInts(String name, int[] values) {
        List<BsonInt32> bsonValues = new ArrayList<>(values.length);
        for (int i = 0; i < values.length; i++) {
            bsonValues.add(new BsonInt32(values[i]));
        }

        doc.append(name, new BsonArray(bsonValues));


    }

    public void setInts(String name, List<Integer> values) {
        List<BsonInt32> bsonValues = ListUtils.map(values, BsonInt32::new);
        doc.append(name, new BsonArray(bsonValues));
    }

    public void setBooleans(String name, boolean[] values) {
        List<BsonBoolean> bsonValues = new ArrayList<>(values.length);
        for (int i = 0; i < values.length; i++) {
            bsonValues.add(new BsonBoolean(values[i]));
        }

        doc.append(name, new BsonArray(bsonValues));


    }

    public void setBooleans(String name, List<Boolean> values) {
        List<BsonBoolean> bsonValues = ListUtils.map(values, BsonBoolean::new);
        doc.append(name, new BsonArray(bsonValues));
    }

    public String toJson() {
        return toJson(false);
    }

    public String toJson(boolean indent) {
        return toJsonString(doc, indent);
    }

    private String toJsonString(BsonDocument doc, boolean indent) {


        // The indent unit is a single space. When indent is false the output stays on one line and
        // the indent characters are not used.
        JsonWriterSettings settings = JsonWriterSettings.builder().indentCharacters(" ").indent(indent).build();

        return StringUtil.writeString(pw -> pw.print(doc.toJson(settings)));
    }

    /**
     * An empty result covers both a missing key and a key whose value is not an object.
     */
    public Optional<Document> getDocument(String name) {
        BsonValue child = doc.get(name);
        if (child instanceof BsonDocument) {
            return Optional.of(new Document((BsonDocument) child));
        }

        return Optional.empty();
    }

    /**
     * A missing key and a non-object value both end in the same exception.
     */
    public Document getRequiredDocument(String name) {
        BsonValue child = doc.get(name);
        if (child instanceof BsonDocument) {
            return new Document((BsonDocument) child);
        }

        throw new IllegalArgumentException("No document with name " + name);
    }


    public List<Document> getDocuments(String name) {
        return getDocuments(name, true);
    }

    /**
     * A key that is present but does not hold an array always throws, even when optional is true.
     * Every array element must be an object, otherwise asDocument throws. A missing key returns an
     * empty list, or throws when optional is false.
     */
    public List<Document> getDocuments(String name, boolean optional) {
        BsonValue child = doc.get(name);
        if (child instanceof BsonArray) {
            return ListUtils.map(child.asArray().getValues(), val -> new Document(val.asDocument()));
        }
        if (child != null) {
            throw new IllegalStateException("Expected array, but got " + child.getBsonType());
        }
        if (!optional) {
            throw new IllegalStateException("Expected array \"" + name + "\"not found");
        }
        return Collections.emptyList();
    }

    /**
     * There are three outcomes: a missing key gives empty, an explicit null gives NaN, and any
     * numeric value is widened to double. A non-numeric value makes asNumber throw.
     */
    public Optional<Double> getDouble(String key) {
        BsonValue val = doc.get(key, null);
        if (val == null) {
            return Optional.empty();
        }
        if (val.isNull()) {
            return Optional.of(Double.NaN);
        }

        return Optional.of(asDouble(val));
    }

    /**
     * The default is used only when the key is absent. A stored null still reads as NaN, the same
     * as a non-finite value written through setDouble.
     */
    public double getDouble(String key, double defaultValue) {
        BsonValue val = doc.get(key, null);
        if (val == null) {
            return defaultValue;
        }
        if (val != null && val.isDouble()) {
            return val.asDouble().getValue();
        }
        if (val.isNull()) {
            return Double.NaN;
        }

        return asDouble(val);
    }

    /**
     * Null is returned both for a missing key and for a value that is not a string.
     */
    public String getString(String key) {
        BsonValue val = doc.get(key);
        if (val != null && val.isString()) {
            return val.asString().getValue();
        }

        return null;
    }

    public List<String> getStrings(String key) {
        return getStrings(key, Collections.emptyList());
    }

    /**
     * The default list is returned only when the key is absent. Every element must be a string,
     * otherwise asString throws.
     */
    public List<String> getStrings(String key, List<String> defaultList) {
        BsonArray array = doc.getArray(key, null);
        if (array != null) {
            return ListUtils.map(array.getValues(), val -> val.asString().getValue());
        }

        return defaultList;
    }

    /**
     * Values that are not strings are skipped, and keys are passed in the document's own entry
     * order.
     */
    public void forEachString(BiConsumer<String, String> consumer) {

        for (Map.Entry<String, BsonValue> entry : doc.entrySet()) {
            String key = entry.getKey();

            BsonValue value = entry.getValue();
            if (value.isString()) {
                consumer.accept(key, value.asString().getValue());
            }
        }
    }

    public List<Double> getDoubles(String key, List<Double> defaultList) {
        BsonArray array = doc.getArray(key, null);
        if (array != null) {
            return ListUtils.map(array.getValues(), val -> asDouble(val));
        }

        return defaultList;
    }

    /**
     * Any numeric BSON type, such as int32 or double, is converted through asNumber. Null maps to
     * NaN, which mirrors how asDouble(double) stores non-finite values.
     */
    private double asDouble(BsonValue val) {
        if (val.isNull()) {
            return Double.NaN;

        }
        return val.asNumber().doubleValue();
    }

    /**
     * Ints and nulls are accepted as elements. For example, [1, null, 2.5] gives {1.0, NaN, 2.5}.
     */
    public Optional<double[]> getDoubleArray(String key) {
        BsonArray array = doc.getArray(key, null);
        if (array != null) {

            double[] values = new double[array.size()];
            List<BsonValue> arrayValues = array.getValues();
            for (int i = 0; i < values.length; i++) {
                values[i] = asDouble(arrayValues.get(i));
            }

            return Optional.of(values);
        }

        return Optional.empty();
    }

    /**
     * Unlike getDoubleArray, every element here must be exactly INT32. A 2.0 stored as a double
     * makes asInt32 throw.
     */
    public Optional<int[]> getIntegerArray(String arrayName) {
        BsonArray array = doc.getArray(arrayName, null);
        if (array != null) {
            int[] values = new int[array.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.get(i).asInt32().getValue();
            }

            return Optional.of(values);
        }

        return Optional.empty();
    }

    public void setDouble(String key, double value) {
        if (Double.isFinite(value)) {
            doc.append(key, new BsonDouble(value));
        } else {
            doc.append(key, new BsonNull());
        }
    }

    /**
     * The default is returned when the key is absent.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return doc.getBoolean(key, new BsonBoolean(defaultValue)).getValue();
    }

    public void setInt(String key, int value) {
        doc.append(key, new BsonInt32(value));
    }

    public void setBoolean(String key, boolean value) {
        doc.append(key, new BsonBoolean(value));
    }

    /**
     * Throws when the key is absent or its value is not a boolean; no default is applied.
     */
    public boolean getBoolean(String key) {
        return doc.getBoolean(key).getValue();

    }

    public boolean isEmpty() {
        return doc.isEmpty();
    }

    public Optional<String[]> getStringArray(String arrayName) {
        BsonArray array = doc.getArray(arrayName, null);
        if (array != null) {
            String[] values = new String[array.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.get(i).asString().getValue();
            }

            return Optional.of(values);
        }

        return Optional.empty();
    }

    public Optional<boolean[]> getBooleanArray(String arrayName) {
        BsonArray array = doc.getArray(arrayName, null);
        if (array != null) {
            boolean[] values = new boolean[array.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.get(i).asBoolean().getValue();
            }

            return Optional.of(values);
        }

        return Optional.empty();
    }

    /**
     * getNumber accepts any numeric type, and intValue truncates doubles, so 2.9 reads as 2.
     */
    public int getInt(String key) {
        return doc.getNumber(key).intValue();
    }

    public int getInt(String key, int defaultValue) {
        return doc.getNumber(key, new BsonInt32(defaultValue)).intValue();
    }

    public boolean hasKey(String key) {
        return doc.containsKey(key);
    }

    /**
     * The JSON is followed by a line separator because println is used.
     */
    public void export(File file, boolean addIndentation) {
        FileUtil.writeTo(file, pw -> pw.println(toJson(addIndentation)));
    }

    /**
     * Returns the live internal document, so changes made to the result alter this Document.
     */
    @Deprecated
    public BsonDocument toBson() {
        return doc;
    }

    @Deprecated
    public static Document fromBson(BsonDocument bDoc) {
        return new Document(bDoc);
    }

    /**
     * Only top-level fields are iterated. A nested document is handed to the visitor, which
     * decides whether to descend into it.
     */
    public void visit(DocumentVisitor visitor) {
        Iterator<Map.Entry<String, BsonValue>> it = doc.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, BsonValue> entry = it.next();
            String key = entry.getKey();

            BsonValue bValue = entry.getValue();
            visit(visitor, key, bValue);
        }
    }

    /**
     * BSON types without a case, null among them, are skipped without a call to the visitor. So a
     * NaN that was stored as null is never reported.
     */
    private void visit(DocumentVisitor visitor, String key, BsonValue bValue) {
        switch (bValue.getBsonType()) {
            case DOUBLE:
                visitor.visitDouble(key, bValue.asDouble().getValue());
                break;
            case STRING:
                visitor.visitString(this, key, bValue.asString().getValue());
                break;

            case DOCUMENT:
                visitor.visitDocument(this, key, new Document(bValue.asDocument()));
                break;
            case ARRAY:
                BsonArray array = bValue.asArray();

                visitArray(visitor, key, array);

                break;
            case BOOLEAN:
                visitor.visitBoolean(key, bValue.asBoolean().getValue());

                break;
            case INT32:
                visitor.visitInt(key, bValue.asInt32().getValue());
        }
    }

    private void visitArray(DocumentVisitor visitor, String key, BsonArray array) {

        DocumentArray dArray = new DocumentArray(array);
        visitor.visitArray(key, dArray);

    }

    /**
     * The text must be a top-level JSON array whose elements are all objects, otherwise asDocument
     * throws.
     */
    public static List<Document> parseArray(String json) {
        BsonArray array = BsonArray.parse(json);
        List<BsonValue> values = array.getValues();
        return ListUtils.map(values, bValue -> new Document(bValue.asDocument()));
    }


    /**
     * Returns null when the "type" field is absent or is not a string.
     */
    public String getType() {
        BsonValue dType = doc.get("type", null);
        if (dType != null) {
            if (dType.isString()) {
                return dType.asString().getValue();
            }

        }

        return null;
    }

    @Override
    public String toString() {
        return toJson(true);
    }

    public void setName(String value) {
        setString("name", value, false);
    }

    public String getName() {
        return getString("name");
    }


    public void setType(String type) {
        setString("type", type, false);
    }

    /**
     * Without indent the documents are joined by commas on one line. With indent each document
     * after the first starts on a new line. An empty list gives "[]".
     */
    public static String toJson(List<Document> documents, boolean indent) {

        if (!indent) {
            return documents.stream()
                    .map(doc -> doc.toJson())
                    .collect(
                            Collectors.joining(",", "[", "]")
                    );
        }


        return documents.stream()
                .map(doc -> doc.toJson(indent))
                .collect(
                        Collectors.joining("," + System.lineSeparator(), "[", "]")
                );


    }

    public void remove(String name) {
        doc.remove(name);
    }
}
