/*
 * Copies string attributes between a SignalItem and a Document's "attributes" list, where each
 * attribute is a child document with the key as its name and the text under "value". Reading walks
 * that list and sets each named entry on the item. Writing filters the item's attributes through a
 * caller-supplied predicate and builds the list with createAttribute.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.signals.signal.SignalItem;

public class AttributeTranslator {

    /**
     * An entry with an empty name is dropped rather than stored under an empty key. The value is
     * taken as getString returns it, including for a missing "value".
     */
    public static void readAttributeContent(Document attribute, SignalItem item) {
        String name = attribute.getName();
        if (!StringUtil.isEmpty(name)) {
            item.setAttribute(name, attribute.getString("value"));
        }
    }

    public static void readAttributeContainer(Document doc, SignalItem item) {
        List<Document> attributes = doc.getDocuments("attributes");
        for (Document attribute : attributes) {
            readAttributeContent(attribute, item);
        }
    }

    /**
     * Keys for which ignore returns true are left out. If nothing passes the filter, no
     * "attributes" key is set, so an item with no kept attributes leaves doc unchanged.
     */
    public static void writeAttributeContainer(SignalItem item, Document doc, Predicate<String> ignore) {
        List<Document> attributes = new ArrayList<>();

        for (Map.Entry<String, String> entry : item.getAttributes().entrySet()) {
            String key = entry.getKey();
            if (!ignore.test(key)) {
                String value = entry.getValue();
                attributes.add(createAttribute(key, value));
            }
        }
        if (!attributes.isEmpty()) {
            doc.setDocuments("attributes", attributes);
        }
    }

    private static Document createAttribute(String name, String value) {
        Document document = new Document();
        document.setType("sima/signals/Attribute");
        document.setName(name);
        document.setString("value", value);
        return document;
    }
}
