/*
 * Converts between a signal with an integer array series and a document typed
 * "sima/signals/IntegerArray" that stores the ints under "value". Export adds the array to the
 * name fields from NamedEntityTranslator. Import builds a signal, copies the attributes and wraps
 * the array in a constant series.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.signals.series.ConstantIntegerArraySeries;
import no.dranorix.ocean.sima.signals.series.IntegerValueSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class IntegerArrayTranslator extends NamedEntityTranslator {

    @Override
    protected void fromSeries(Document doc, Signal signal) {
        super.fromSeries(doc, signal);
        doc.setString("type", "sima/signals/IntegerArray");
        // Requires an IntegerValueSeries; other series types fail the cast.
        IntegerValueSeries series = (IntegerValueSeries) signal.getSeries();
        putIntegerArray(doc, "value", series.getInts());
    }

    @Override
    public List<SignalItem> toItems(Document doc, String name, JsonModelImporter importer) {
        Signal signal = SignalItemFactory.createSignal(name);
        toItemAttributes(doc,signal);

        /*
         * Integer array
         */
        int[] values = doc.getIntegerArray("value").orElseThrow();
        signal.setSeries(new ConstantIntegerArraySeries(values));
        return Arrays.asList(signal);
    }
}
