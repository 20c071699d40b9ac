/*
 * Writes a series into a single key of a fixed document, with one handler for each series kind the
 * SpecializedSeriesTransformer base dispatches on. The document and key are fixed at construction,
 * so one instance always targets the same entry. Array-like series go through the plural Document
 * setters and single-value series through the scalar setters.
 */
package no.dranorix.ocean.sima.json.io.internal.dm;

import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.signals.series.BooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.EquidistantSeries;
import no.dranorix.ocean.sima.signals.series.IntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.series.SingleBooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleDoubleValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleIntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.SingleStringValueSeries;
import no.dranorix.ocean.sima.signals.series.StringValueSeries;
import no.dranorix.ocean.sima.signals.series.XYDoubleSeries;

/**
 * Writes the values of a series into a document under the given name
 */
public class EntitySeriesTransformer extends SpecializedSeriesTransformer {

    /**
     * This is the caller's document, held by reference, so every handler writes into it directly.
     */
    private final Document doc;
    /**
     * Every handler on this instance writes under this key.
     */
    private final String name;

    public EntitySeriesTransformer(Document signalDoc, String name) {
        this.doc = signalDoc;
        this.name = name;
    }

    @Override
    protected void transformBooleans(BooleanValueSeries series) {
        doc.setBooleans(name, series.getValues());
    }

    @Override
    protected void transformBoolean(SingleBooleanValueSeries series) {
        doc.setBoolean(name, series.get());
    }

    @Override
    protected void transformString(SingleStringValueSeries series) {
        doc.setString(name, series.get());
    }

    @Override
    protected void transformStrings(StringValueSeries series) {
        doc.setStrings(name, series.getValues());
    }

    @Override
    protected void transformInt(SingleIntegerValueSeries series) {
        doc.setInt(name, series.getInt());
    }

    @Override
    protected void transformInts(IntegerValueSeries series) {
        doc.setInts(name, series.getInts());
    }

    @Override
    protected void transformEquidistant(EquidistantSeries series) {
        // Only getValues is stored; the start and delta of the series are not written to this key.
        doc.setDoubles(name, series.getValues());
    }

    @Override
    protected void transformDouble(SingleDoubleValueSeries series) {
        doc.setDouble(name, series.get());
    }

    @Override
    protected void transformNonEquidistant(XYDoubleSeries series) {
        // As for equidistant series, only getValues is stored, and no separate x array is written
        // here.
        doc.setDoubles(name, series.getValues());
    }

    /**
     * Series kinds without a dedicated handler add nothing to the document.
     */
    @Override
    protected void transformElse(Series series) {
    }
}
