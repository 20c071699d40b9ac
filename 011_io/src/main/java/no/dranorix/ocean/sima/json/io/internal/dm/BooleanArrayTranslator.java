/*
 * Converts between a signal with a boolean array series and a document typed
 * "sima/signals/BooleanArray" that holds the values under "value". Export adds the array after the
 * name fields written by the superclass. Import creates a signal, copies the document's attributes
 * and wraps the array in a constant series.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.signals.series.BooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.ConstantBooleanArraySeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class BooleanArrayTranslator extends NamedEntityTranslator {
    @Override
    protected void fromSeries(Document doc, Signal signal) {
        super.fromSeries(doc, signal);
        // The cast throws ClassCastException for any other series type, so this translator fits
        // only boolean array signals.
        BooleanValueSeries series = (BooleanValueSeries) signal.getSeries();

        doc.setString("type", "sima/signals/BooleanArray");
        putBooleanArray(doc, "value", series.getValues());
    }

    @Override
    public List<SignalItem> toItems(Document doc, String name, JsonModelImporter importer) {
        Signal signal = SignalItemFactory.createSignal(name);
        toItemAttributes(doc,signal);

        /*
         * boolean array
         */
        boolean[] values = getBooleanArray(doc, "value");
        signal.setSeries(new ConstantBooleanArraySeries(values));
        return Arrays.asList(signal);
    }
}
