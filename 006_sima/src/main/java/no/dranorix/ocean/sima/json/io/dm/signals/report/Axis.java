/*
 * Wraps a Document as a line-plot axis that has label, min and max attributes, and builds the
 * matching blueprint in the report package. The constructor stamps TYPE onto the given document,
 * so whatever type it held before is replaced.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;


import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.dm.DMEntity;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

/**
 * Axis of a line plot. Keeps all state in its backing document.
 */
public class Axis implements DMEntity {
    public static final String NAME = "Axis";
    public static final String TYPE = "sima/signals/report/Axis";
    public static final String LABEL = "label";
    public static final String MIN = "min";
    public static final String MAX = "max";

    /**
     * Holds every attribute value; asDocument hands back this same object.
     */
    private final Document document;

    static Blueprint createBlueprint(ReportPackage pkg) {
        final BlueprintFactory f = new BlueprintFactory(pkg.getPackage(), NAME);
        f.addString(LABEL, true);
        f.addNumber(MIN, true);
        f.addNumber(MAX, true);
        return f.get();
    }

    public Axis(Document document) {
        // Sets the type before storing the document, so the document already reports the axis type
        // once construction is done.
        document.setType(TYPE);
        this.document = document;
    }

    @Override
    public Document asDocument() {
        return document;
    }
}
