/*
 * Base for translators of named signals. Export writes the signal's name, description and label,
 * and subclasses call super.fromSeries before adding their own fields. Description is added to the
 * keys that ignoreKeyInAttributes rejects.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.internal.SignalTranslator;
import no.dranorix.ocean.sima.signals.signal.Signal;

public abstract class NamedEntityTranslator extends SignalTranslator {
    @Override
    protected void fromSeries(Document doc, Signal signal) {
        putIfPresent(doc, signal, "name");
        putIfPresent(doc, signal, "description");
        putIfPresent(doc, signal, "label");
    }

    @Override
    protected boolean ignoreKeyInAttributes(String key) {
        // Returns true for description because fromSeries writes it as its own field. Every other
        // key defers to SignalTranslator.
        if ("description".equals(key)) {
            return true;
        }
        return super.ignoreKeyInAttributes(key);
    }
}
