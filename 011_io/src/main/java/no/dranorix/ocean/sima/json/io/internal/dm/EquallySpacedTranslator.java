/*
 * Converts between an equally spaced signal and a document typed
 * "sima/signals/EquallySpacedSignal" holding xstart, xdelta, the values and x-axis metadata.
 * Export layers the series and x fields on top of the name and unit written by the superclasses.
 * Import rebuilds a constant double-array series from xstart, xdelta and value, then restores the
 * units.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.signals.series.ConstantDoubleArraySeries;
import no.dranorix.ocean.sima.signals.series.EquidistantSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class EquallySpacedTranslator extends NamedEntityWithUnitTranslator {
    @Override
    protected void fromSeries(Document doc, Signal signal) {
        super.fromSeries(doc, signal);
        // The cast requires an EquidistantSeries; other series types fail with ClassCastException.
        EquidistantSeries series = (EquidistantSeries) signal.getSeries();

        doc.setString("type", "sima/signals/EquallySpacedSignal");
        writeEquidistant(doc, series);

        putIfPresent(doc, signal, "xunit");
        putIfPresent(doc, signal, "xname");
        putIfPresent(doc, signal, "xdescription");
        putIfPresent(doc, signal, "xlabel");
        putIfPresent(doc, signal, "legend");

    }

    @Override
    protected boolean ignoreKeyInAttributes(String key) {
        // Returns true for the axis, unit, label and legend keys, which this translator handles as
        // document fields of their own. Every other key falls through to the superclass rules.
        switch (key) {
            case "xunit":
            case "yunit":
            case "unit":
            case "xname":
            case "xdescription":
            case "xlabel":
            case "label":
            case "legend":
                return true;
        }
        return super.ignoreKeyInAttributes(key);
    }

    private void writeEquidistant(Document doc, EquidistantSeries series) {
        // Only start, delta and the values are written; no x array is stored for this signal type.
        putDouble(doc, "xstart", series.getStart());
        putDouble(doc, "xdelta", series.getDelta());
        putDoubleArray(doc, "value", series.getValues());
    }

    @Override
    public List<SignalItem> toItems(Document
            doc, String name, JsonModelImporter importer) {
        Signal signal = SignalItemFactory.createSignal(name);
        toItemAttributes(doc,signal);

        /*
         * XY equally spaced series
         */
        double start = doc.getDouble("xstart", 0.0);
        double delta = doc.getDouble("xdelta", 1.0);
        double[] values = getDoubleArray(doc, "value");

        // The constructor takes delta before start, which is the reverse of the order they are
        // read above.
        signal.setSeries(new ConstantDoubleArraySeries(values, delta, start));

        getIfPresent(doc, signal, "xunit");
        getIfPresent(doc, signal, "yunit");

        // This is the last setter called, so a non-empty "unit" decides the final y unit after the
        // lookups above.
        String unit = getString(doc, "unit");
        if (!StringUtil.isEmpty(unit)) {
            signal.setYUnit(unit);
        }

        return Arrays.asList(signal);
    }
}
