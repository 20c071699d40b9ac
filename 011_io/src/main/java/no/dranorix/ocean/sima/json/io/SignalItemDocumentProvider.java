/*
 * Contract for translators that turn one signal item into a JSON Document while honouring the
 * given export properties.
 */
package no.dranorix.ocean.sima.json.io;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.signals.signal.SignalItem;

public interface SignalItemDocumentProvider {
	Document toDocument(SignalItem signal, DocumentTranslationProperties props);
}
