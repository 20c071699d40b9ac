package no.dranorix.ocean.sima.json.io;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import no.marintek.sima.MOAO;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.internal.ItemTranslationRegistry;
import no.dranorix.ocean.sima.json.io.internal.dm.EntitySeriesTransformer;
import no.dranorix.ocean.sima.signals.series.EntitySeries;
import no.dranorix.ocean.sima.signals.series.EntityUtil;
import no.dranorix.ocean.sima.signals.series.MOAOSeries;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

/**
 * Translation class for importing entity signals (which are actually
 * model entities stored entirely in a Signal) and for writing a
 * {@link Series} back into a document as an entity. If a signal
 * holds an entity, we will use the entity directly. Otherwise the
 * {@link Series} is transformed into the entity document.
 */
public class EntityTranslator implements ItemTranslator {

	@Override
	public Document toDocument(final SignalItem item, final DocumentTranslationProperties props) {
		// Containers are exported as entity documents with their own type, signals and children.
		if (item instanceof SignalItemContainer) {
			return toEntityDocument((SignalItemContainer) item, props);
		}

		// Anything that is not a container must be a Signal, or this cast throws
		// ClassCastException.
		final Signal signal = (Signal) item;
		final Optional<Document> entity = EntityUtil.getEntity(signal);
		if (entity.isPresent()) {
			// Unless exporting directly, wrap entity in a document of type "sima/signals/EntitySignal"
			final Document entityDoc = new Document(entity.get().toJson());
			if (props.isDirectModelExport()) {
				return entityDoc;
			}

			final Document entitySignal = new Document();
			entitySignal.setName(signal.getName());
			entitySignal.setType("sima/signals/EntitySignal");
			entitySignal.setDocument("value", entityDoc);
			return entitySignal;
		}

		final String type = item.getType();
		if (!StringUtil.isEmpty(type)) {
			final SignalItemDocumentProvider translator = ItemTranslationRegistry.getTranslator(type);
			// The comparison with this keeps a type registered to this translator from recursing
			// back into this method; a type without a translator uses the fallback below.
			if (translator != null && translator != this) {
				final Document signalDoc = translator.toDocument(item, props);
				return signalDoc;
			}
		}

		// Fallback: the signal's series is transformed into fields of a new document.
		final Document doc = new Document();
		doc.setType(type);
		doc.setName(getName(item));
		final EntitySeriesTransformer transformer = new EntitySeriesTransformer(doc, signal.getName());
		transformer.transform(signal.getSeries());

		return doc;
	}

	@Override
	public List<SignalItem> toItems(final Document document, final String name, final JsonModelImporter importer) {
		return Arrays.asList(toItem(document, name, importer));
	}

	private SignalItem toItem(final Document document, final String name, final JsonModelImporter importer) {
		if ("sima/signals/EntitySignal".equals(document.getType())) {
			// An EntitySignal without a "value" document throws NoSuchElementException.
			final Document entityDoc = document.getDocument("value").orElseThrow();
			final String type = entityDoc.getType();
			// Only SIMA model types outside "sima/signals/" are imported as models. Exactly one
			// imported model becomes a MOAOSeries; zero or several fall back to an EntitySeries of
			// the raw document.
			if (StringUtil.isNotEmpty(type) && type.startsWith("sima/") && !type.startsWith("sima/signals/")) {
				final List<MOAO> res = importer.importModels(entityDoc);
				if (res.size() == 1) {
					return SignalItemFactory.createSignal(name, new MOAOSeries(res.get(0)));
				}
			}

			return SignalItemFactory.createSignal(name, new EntitySeries(entityDoc));
		}

		return SignalItemFactory.createSignal(name, new EntitySeries(document));
	}

	private Document toEntityDocument(final SignalItemContainer container, final DocumentTranslationProperties props) {

		final Document doc = new Document();
		doc.setType(container.getType());
		doc.setName(getName(container));
		writeNamedEntityAttributesIfPresent(container, doc);

		for (final Signal signal : container.getSignals()) {
			toEntityDocument(doc, signal, props);
		}

		for (final SignalItemContainer child : container.getChildren()) {
			final Document childDoc = toDocument(child, props);
			doc.setDocument(child.getName(), childDoc);
		}

		return doc;
	}

	private String getName(final SignalItem item) {
		return item.getName();
	}

	private void writeNamedEntityAttributesIfPresent(final SignalItem item, final Document doc) {
		writeIfPresent(item, doc, "description");
		writeIfPresent(item, doc, "label");
	}

	private void writeIfPresent(final SignalItem item, final Document doc, final String key) {
		final String value = item.getAttribute(key);
		if (value != null) {
			doc.setString(key, value);
		}
	}

	private void toEntityDocument(final Document doc, final Signal signal, final DocumentTranslationProperties props) {
		final String type = signal.getType();
		if (!StringUtil.isEmpty(type) && ItemTranslationRegistry.getTranslator(type) != null) {
			final SignalItemDocumentProvider translator = ItemTranslationRegistry.getTranslator(type);
			final Document signalDoc = translator.toDocument(signal, props);
			// Set the signal's type explicitly on the translated document
			signalDoc.setType(type);
			doc.setDocument(signal.getName(), signalDoc);
		} else {
			// Untyped signals, and signals of a type without a translator, have their series written
			// straight into the parent document, not into a nested one.
			final Series series = signal.getSeries();
			final EntitySeriesTransformer transformer = new EntitySeriesTransformer(doc, signal.getName());
			transformer.transform(series);
		}
	}
}
