/*
 * Turns each value of one JSON document into signal items on a single container. Scalars become
 * constant, int, string or boolean signals, and a few string keys become container attributes
 * instead. Arrays with a common element type become array signals. Nested documents and document
 * arrays are first offered to a translator from ItemTranslationRegistry. When none is found, the
 * nested content goes into a child container, filled by a new visitor bound to that child, so each
 * visitor writes only to its own container while the importer is passed along unchanged.
 */
package no.dranorix.ocean.sima.json.io;

import java.util.Arrays;
import java.util.List;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.DocumentArray;
import no.dranorix.ocean.sima.json.DocumentVisitor;
import no.dranorix.ocean.sima.json.ValueType;
import no.dranorix.ocean.sima.json.io.internal.ItemTranslationRegistry;
import no.dranorix.ocean.sima.json.io.internal.dm.AttributeTranslator;
import no.dranorix.ocean.sima.signals.series.EntitySeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;
import no.dranorix.ocean.sima.signals.signal.SignalItemUtil;

/**
 * Translate JSON document values into signal items on a container
 *
 */
class DefaultJsonVisitor implements DocumentVisitor {

	/**
	 * Every visit method writes into this one container; nested content goes into children created
	 * from it.
	 */
	private final SignalItemContainer container;
	/**
	 * Not used here directly; it is only passed on to translators and to nested visitors.
	 */
	private final JsonModelImporter importer;

	/**
	 * Create a new visitor that will write values to the given container
	 * @param container
	 * @param importer 
	 */
	public DefaultJsonVisitor(final SignalItemContainer container, final JsonModelImporter importer) {
		this.container = container;
		this.importer = importer;
	}

	public void visitDouble(final String key, final double value) {
		container.addSignal(SignalItemFactory.createConstant(key, value, null));
	}

	public void visitString(final Document parent, final String key, final String value) {
		// A switch on a String throws NullPointerException for a null key.
		switch(key) {
		// Some metadata attribute names go directly on the container  
		case "name":
		case "type":
		case "description":
		case "label":
			// For example "name": "Hull" sets the container's name attribute and adds no string
			// signal.
			container.setAttribute(key, value);
			break;
		default:
			container.addSignal(SignalItemFactory.createString(key, value));
			break;
		}
	}

	public void visitInt(final String key, final int value) {
		container.addSignal(SignalItemFactory.createInt(key, value));
	}

	public void visitBoolean(final String key, final boolean value) {
		container.addSignal(SignalItemFactory.createBoolean(key, value));
	}

	public void visitDocument(final Document parent, final String relation, final Document document) {
		// Three cases follow: a typed document with a translator, a typed document without one,
		// and an untyped document.
		final String type = document.getType();
		if (StringUtil.isNotEmpty(type)) {
			final DocumentSignalItemProvider translator = findTranslator(document);

			if (translator != null) {
				final List<SignalItem> items = translator.toItems(document, relation, importer);
				SignalItemContainer child = null;
				// Put SignalItems on the container
				for (final SignalItem item : items) {
					// With relation "rao" and items named "rao" and "x", "rao" lands on this
					// container and "x" lands in a child named "rao".
					if (relation.equals(item.getName())) {
						container.addItems(Arrays.asList(item));
						continue;
					}

					// The child is created lazily, so no empty child appears when every item
					// matches the relation name.
					if (child == null) {
						child = container.createChild(relation);
					}
					child.addItems(Arrays.asList(item));
				}
				// Returning here keeps a translated document from also being stored as an
				// EntitySeries signal below.
				return;
			}

			// Store generic entity JSON documents as signals backed by an EntitySeries
			final Signal signal = SignalItemFactory.createSignal(document.getName(), new EntitySeries(document));
			// The signal takes the document's own name, while the child container takes the
			// relation name.
			final SignalItemContainer child = container.createChild(relation);
			child.addSignal(signal);
		} else {
			final SignalItemContainer child = container.createChild(relation);
			// An untyped document is copied value by value into the new child.
			importContainer(child, document);
		}
	}

	public void visitArray(final String name, final DocumentArray dArray) {
		// An empty array has no element type, so only an empty child container records the name.
		if (dArray.size() == 0) {
			container.createChild(name);
			return;
		}

		final ValueType type = dArray.getCommonType();
		// Any common type not listed below produces an error item on the container instead of
		// failing.
		switch (type) {
		case Double:
			container.addSignal(SignalItemFactory.createDoubles(name, dArray.asDoubles()));
			break;
		case Int:
			container.addSignal(SignalItemFactory.createInts(name, dArray.asInts()));
			break;
		case String:
			container.addSignal(SignalItemFactory.createStrings(name, dArray.asStrings()));
			break;
		case Boolean:
			container.addSignal(SignalItemFactory.createBooleans(name, dArray.asBooleans()));
			break;
		case Document:
			readDocumentArray(container, name, dArray);
			break;
		default:
			container.addSignal(SignalItemUtil.createErrorItem("Unknown array type " + type));
			break;
		}
	}

	public void visitUnknown(final String key) {
		container.addSignal(SignalItemFactory.createError(key, "Unknown value type encountered"));
	}

	/**
	 * The container parameter shadows the field; visitArray passes the field itself.
	 */
	private void readDocumentArray(final SignalItemContainer container, final String arrayName, final DocumentArray dArray) {
		final List<Document> docs = dArray.asDocuments();
		// Only the exact key "attributes" is treated as metadata.
		if(!"attributes".equals(arrayName)) {
			// Not metadata; add each value in the list to its own sub-container  
			final SignalItemContainer arrayContainer = SignalItemFactory.createContainer(arrayName);
			for (int i = 0; i < docs.size(); i++) {
				final Document document = docs.get(i);
				// For example, the third element of "lines" without a name becomes "lines_3".
				final String name = getArrayName(arrayName, i, document);
				final DocumentSignalItemProvider translator = findTranslator(document);
				
				if (translator != null) {
					// Translated items go straight onto the array container rather than into a
					// child named after the element.
					arrayContainer.addItems(translator.toItems(document, name, importer));
				} else {
					final SignalItemContainer arrayChild = arrayContainer.createChild(name);
					importContainer(arrayChild, document);
				}
			}
			// The array container is built detached and attached only after all elements are
			// added.
			container.addChild(arrayContainer);
		} else {
			// Metadata attributes; add all values to the given container
			docs.forEach(attribute -> AttributeTranslator.readAttributeContent(attribute, container));
		}
	}

	private void importContainer(final SignalItemContainer container, final Document document) {
		final DocumentSignalItemProvider translator = findTranslator(document);
		if (translator != null) {
			// The translator gets an empty name here, since the container already carries the
			// name.
			container.addItems(translator.toItems(document, "", importer));
		} else {
			// A visitor bound to the child keeps the nested values out of this visitor's
			// container.
			document.visit(new DefaultJsonVisitor(container, importer));
		}
	}

	/*
	 * If the array item has a name, we use that. If not, we use
	 * "arrayName_i" where arrayName is the name of the JSON array and i is the
	 * index of the item from 1
	 */
	private String getArrayName(final String arrayName, final int i, final Document document) {
		String name = document.getName();
		// Only a null name triggers the generated name; an empty name is kept as it is.
		if (name == null) {
			name = arrayName + "_" + (i + 1);
		}
		return name;
	}

	private DocumentSignalItemProvider findTranslator(final Document document) {
		// Looked up per document; null means no translator applies.
		return ItemTranslationRegistry.getTranslator(document);
	}
}
