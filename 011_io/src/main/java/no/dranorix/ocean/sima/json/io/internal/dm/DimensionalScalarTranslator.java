/*
 * Converts between a signal holding one double and a document typed
 * "sima/signals/DimensionalScalar" with that number under "value" and an optional "unit". Export
 * builds on the name and unit fields written by the superclasses. Import reads the number, creates
 * a constant signal and then copies the document's attributes.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.DocumentTranslationProperties;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.signals.series.SingleDoubleValueSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;
import no.dranorix.ocean.sima.signals.signal.SignalItemUtil;

public class DimensionalScalarTranslator  extends NamedEntityWithUnitTranslator {
    /**
     * Adds no behaviour to the inherited export; it only delegates.
     */
    @Override
    protected Document fromSignal(Signal signal, DocumentTranslationProperties props) {
        return super.fromSignal(signal, props);
    }

    @Override
    protected void fromSeries(Document doc, Signal signal) {
        super.fromSeries(doc, signal);
        doc.setString("type", "sima/signals/DimensionalScalar");
        // The cast requires a SingleDoubleValueSeries; any other series type fails here with
        // ClassCastException.
        putDouble(doc, "value", ((SingleDoubleValueSeries) signal.getSeries()).get());
        if (!StringUtil.isEmpty(signal.getYUnit())) {
            doc.setString("unit", signal.getYUnit());
        }
    }

    @Override
    protected boolean ignoreKeyInAttributes(String key) {
        if (SignalItemUtil.isUnit(key)) {
            return true;
        }
        return super.ignoreKeyInAttributes(key);
    }

    @Override
    public List<SignalItem> toItems(Document doc, String name, JsonModelImporter importer) {
        // A missing "value" yields a constant of 0.0. The unit argument to createConstant is null,
        // so any unit can come only from the attributes copied afterwards.
        double value = doc.getDouble("value", 0.0);
        Signal signal = SignalItemFactory.createConstant(name, value, null);
        toItemAttributes(doc,signal);
        return Arrays.asList(signal);
    }
}
