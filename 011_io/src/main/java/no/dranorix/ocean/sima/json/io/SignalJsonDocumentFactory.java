/*
 * Builds the JSON Document for a list of signal items. Each item becomes a root document, either
 * through a registered translator or, for a container without one, as a generic
 * sima/signals/Container entity. With skipHeader the roots are returned bare; without it they are
 * wrapped in a sima/ModelContent document that holds a header and a contents array. create then
 * adds product meta when aliases are requested and walks the whole tree to normalise every type
 * string.
 */
package no.dranorix.ocean.sima.json.io;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.io.DMTMeta;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.DocumentArray;
import no.dranorix.ocean.sima.json.DocumentVisitor;
import no.dranorix.ocean.sima.json.ValueType;
import no.dranorix.ocean.sima.json.io.dm.sima.Header;
import no.dranorix.ocean.sima.json.io.internal.ItemTranslationRegistry;
import no.dranorix.ocean.sima.json.io.internal.dm.AttributeTranslator;
import no.dranorix.ocean.sima.signals.series.MOAOSeries;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalConverter;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemUtil;

import org.eclipse.emf.ecore.EObject;

public class SignalJsonDocumentFactory {

	static final String PROPERTIES = "properties";

	private Function<Signal, SignalConverter> converterFactory;

	private final DocumentTranslationProperties props;
	
	public SignalJsonDocumentFactory(Function<Signal, SignalConverter> converterFactory) {
		// An empty anonymous implementation, so every flag takes the interface default.
		this(converterFactory, new DocumentTranslationProperties() {});
	}
	
	public SignalJsonDocumentFactory(Function<Signal, SignalConverter> converterFactory, DocumentTranslationProperties props) {
		this.converterFactory = converterFactory;
		this.props = props;
	}

	public Document create(List<? extends SignalItem> items, Map<String, String> properties) {
		var doc = createSIMASignalJson(items, properties);

		// This runs before convertTypes, so the type pass also covers whatever the meta step
		// writes into the document.
		if (props.useAlias()) {
			var meta = new DMTMeta();
			meta.addProductMeta(doc);
		}
		convertTypes(doc);
		return doc;
	}

	private Document createSIMASignalJson(List<? extends SignalItem> items, Map<String, String> properties) {
		// Each item is mapped to its root document in list order.
		var docs = ListUtils.map(items, this::toRootDocument);
		
		boolean skipHeader = props.skipHeader();
		if (skipHeader) {
			// With skipHeader, a single item is returned as its own document. Several items become
			// one object keyed by item name, so items with the same name collide on one key.
			if (docs.size()==1) return docs.get(0);
			
			Document signalItemsCollection = new Document();
			for (var item : items) {
				Document sigDoc = toRootDocument(item);
				signalItemsCollection.setDocument(item.getName(), sigDoc);
			}
			return signalItemsCollection;
		}
		
		var doc = new Document();
		doc.setType("sima/ModelContent");
		if (!skipHeader) {
			doc.setDocument("header", createHeader(properties, items));
		}
		doc.setDocuments("contents", docs);
		return doc;
	}

	/**
	 * Recursive: the document's own type is normalised first, then every child document is
	 * visited. Arrays whose common type is Document are recursed into element by element, and
	 * arrays of other values are left alone.
	 */
	private void convertTypes(Document doc) {
		convertType(doc);
		doc.visit(new DocumentVisitor() {
			@Override
			public void visitDocument(Document parent, String key, Document child) {
				convertTypes(child);
			}
			
			@Override
			public void visitArray(String key, DocumentArray dArray) {
				var type = dArray.getCommonType();
				if (type == ValueType.Document) {
					var list = dArray.asDocuments();
					list.forEach(elem -> convertTypes(elem));
				}
			}
		});
	}
	
	/**
	 * A leading "/" is stripped before the prefix test. For example, with useAlias on,
	 * "/sima/signals/Container" becomes "sima:signals/Container". With useAlias off, a "sima:X"
	 * type is written back as "sima/X".
	 */
	private void convertType(Document doc) {
		String type = doc.getType();
		if (StringUtil.isEmpty(type)) return;
		if (type.startsWith("/")) {
			type = type.substring(1);
		}
		if (props.useAlias()) {
			if (type.startsWith("sima/")) {
				doc.setType(type = "sima:"+type.substring(5));
			}
		} else {
			if (type.startsWith("sima:")) {
				doc.setType("sima/"+type.substring(5));
			}
		}

	}

	/**
	 * The header entity is built from every MOAO found behind a MOAOSeries signal. A non-empty
	 * properties map is written under "properties", one string entry per map key.
	 */
	private Document createHeader(Map<String, String> properties, List<? extends SignalItem> items) {
		Header header = new Header();
		List<EObject> models = findModelsIn(items);
		Document headerDoc = header.createHeaderEntity(models);
		
		if (!properties.isEmpty()) {
			Document pDoc = new Document();
			addProperties(pDoc, properties);
			headerDoc.setDocument(PROPERTIES, pDoc);
		}
		return headerDoc;
	}

	private List<EObject> findModelsIn(List<? extends SignalItem> items) {
		List<EObject> objects = new LinkedList<EObject>();
		// Signals whose series is not a MOAOSeries contribute nothing to the model list.
		SignalItemUtil.visitSignals(items, signal -> {
			Series series = signal.getSeries();
			if (series instanceof MOAOSeries) {
				MOAO moao = ((MOAOSeries) series).getMOAO();
				objects.add(moao);
			}
		});
		return objects;
	}

	/**
	 * Precondition: every item is either a Signal or a SignalItemContainer, because anything else
	 * fails the cast.
	 */
	private Document toRootDocument(SignalItem item) {
		if (item instanceof Signal) return toDocument((Signal)item);
		return toDocument((SignalItemContainer)item);
	}

	private Document toDocument(Signal signal) {
		SignalItemDocumentProvider trans = ItemTranslationRegistry.getTranslator(signal);
		// Unlike containers, signals have no fallback path: a translator must be registered, and
		// the document it returns is named after the signal.
		Document doc = trans.toDocument(signal, props);
		doc.setName(signal.getName());
		return doc;
	}

	private Document toDocument(SignalItemContainer container) {
		SignalItemDocumentProvider trans = ItemTranslationRegistry.getTranslator(container);
		if (trans!=null) {
			return trans.toDocument(container, props);
		}
		return toContainerEntityDocument(container);
	}
	private Document toContainerEntityDocument(SignalItemContainer container) {
		var doc = new Document();
		doc.setName(container.getName());
		doc.setType("sima/signals/Container");
		writeEntitySignalItemAttribute(container, doc);
		var children = new ArrayList<Document>();
		for (var child: container.getChildren()) {
			var childDoc = toDocument(child);
			writeEntitySignalItemAttribute(child, childDoc);
			children.add(childDoc);
		}
		if (!children.isEmpty()) {
			doc.setDocuments("containers", children);
		}
		
		var signals = new ArrayList<Document>();
		for (var signal: container.getSignals()) {
			var signalDoc = toDocument(signal);
			signals.add(signalDoc);
		}
		if (!signals.isEmpty()) {
			doc.setDocuments("signals", signals);
		}
		return doc;
	}
	private void writeEntitySignalItemAttribute(SignalItem child, Document childDoc) {
		AttributeTranslator.writeAttributeContainer(child, childDoc, key->"name".equals(key));
	}

	private void writeSignals(Document doc, List<Signal> signals) {
		for (Signal signal : signals) {
			toDocument(doc, signal);
		}
	}

	private void writeContainers(Document doc, List<SignalItemContainer> containers) {
		for (var container : containers) {
			add(doc, container);
		}
	}

	private void toDocument(Document parentDoc, Signal signal) {
		SignalConverter converter = converterFactory.apply(signal);
		if (converter != null) {
			var newContainer = converter.convertFromOriginal(signal);
			newContainer.setName(signal.getName());
			add(parentDoc, newContainer);
		} else {
			SignalItemDocumentProvider trans = ItemTranslationRegistry.getTranslator(signal);
			Document doc = trans.toDocument(signal, props);
			parentDoc.setDocument(signal.getName(), doc);
		}

	}

	private void addProperties(Document doc, Map<String, String> properties) {
		properties.forEach(doc::setString);
	}
	
	private void add(Document parent, SignalItemContainer container) {
		writeSignals(parent, container.getSignals());
		writeContainers(parent, container.getChildren());
	}

}
