/*
 * Converts between an XY signal with arbitrary x positions and a document typed
 * "sima/signals/NonEquallySpacedSignal" holding separate "xvalue" and "value" arrays plus x-axis
 * metadata. Export adds the arrays and x fields on top of the name and unit fields from the
 * superclasses. Import pairs the two arrays into an array-backed XY series, then restores the
 * units.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import java.util.Arrays;
import java.util.List;

import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.JsonModelImporter;
import no.dranorix.ocean.sima.signals.series.ArrayXYDoubleSeries;
import no.dranorix.ocean.sima.signals.series.SeriesUtil;
import no.dranorix.ocean.sima.signals.series.XYDoubleSeries;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

public class NonEquallySpacedTranslator extends NamedEntityWithUnitTranslator {
    @Override
    protected void fromSeries(Document doc, Signal signal) {
        super.fromSeries(doc, signal);

        // The cast requires an XYDoubleSeries; other series types fail with ClassCastException.
        XYDoubleSeries series = (XYDoubleSeries) signal.getSeries();

        doc.setString("type", "sima/signals/NonEquallySpacedSignal");
        writeXYSeries(doc, series);

        putIfPresent(doc, signal, "xunit");
        putIfPresent(doc, signal, "xname");
        putIfPresent(doc, signal, "xdescription");
        putIfPresent(doc, signal, "xlabel");
        putIfPresent(doc, signal, "label");

        putIfPresent(doc, signal, "legend");
    }

    /**
     * Returns true for the axis, unit, label and legend keys, which are written as separate
     * document fields. Every other key falls through to the superclass rules.
     */
    @Override
    protected boolean ignoreKeyInAttributes(String key) {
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

    private void writeXYSeries(Document doc, XYDoubleSeries series) {
        // The series is split into two arrays written under separate keys. The import reads them
        // back in the same order and passes them as x and y to ArrayXYDoubleSeries.
        double[] x = SeriesUtil.getX(series);
        double[] y = SeriesUtil.getY(series);
        putDoubleArray(doc, "xvalue", x);
        putDoubleArray(doc, "value", y);
    }

    @Override
    public List<SignalItem> toItems(Document doc, String name, JsonModelImporter importer) {
        Signal signal = SignalItemFactory.createSignal(name);
        toItemAttributes(doc, signal);

        // xvalue is passed first and value second, mirroring writeXYSeries.
        double[] x = getDoubleArray(doc, "xvalue");
        double[] y = getDoubleArray(doc, "value");
        signal.setSeries(new ArrayXYDoubleSeries(x, y));

        getIfPresent(doc, signal, "xunit");
        getIfPresent(doc, signal, "yunit");

        // This is the last setter called, so a non-empty "unit" decides the final y unit after the
        // getIfPresent lookups.
        String unit = getString(doc, "unit");
        if (!StringUtil.isEmpty(unit)) {
            signal.setYUnit(unit);
        }

        return Arrays.asList(signal);
    }
}
