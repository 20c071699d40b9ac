/*
 * Keeps report documents as document signals on import, without interpreting any field. On export
 * it returns the entity a signal already carries, or falls back to the generic EntityTranslator
 * when there is none.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.DocumentTranslationProperties;
import no.dranorix.ocean.sima.json.io.EntityTranslator;
import no.dranorix.ocean.sima.json.io.ItemTranslator;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.signals.series.EntityUtil;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class ReportPackageTranslator implements ItemTranslator {

    @Override
    public List<SignalItem> toItems(Document document, String name, JsonModelImporter importer) {
        // The document is passed to createDocumentSignal without reading any of its fields.
        return Arrays.asList(SignalItemFactory.createDocumentSignal(name, document));
    }

    @Override
    public Document toDocument(SignalItem item, DocumentTranslationProperties props) {
        if (item instanceof Signal signal) {
            // If EntityUtil finds an entity on the signal, that result is returned. Only an empty
            // result builds a document, lazily through orElseGet.
            return EntityUtil.getEntity(signal).orElseGet(() -> {
                return new EntityTranslator().toDocument(item, props);
            });
        }
        // Items that are not Signal instances always go through EntityTranslator.
        return new EntityTranslator().toDocument(item, props);
    }
}
