/*
 * Wraps a Document as a line plot and builds its blueprint. The blueprint has a title, an array of
 * plot lines, separate x and y axes and a size taken from an enum. As in the other report items,
 * the parent container lives only in a field outside the document.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;


import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

/**
 * A plot of lines. Keeps all state in its backing document except the parent link.
 */
public class LinePlot implements ReportItem {
    public static final String NAME = "LinePlot";
    public static final String TYPE = "sima/signals/report/LinePlot";
    public static final String TITLE = "title";
    public static final String LINES = "lines";
    public static final String X_AXIS = "xaxis";
    public static final String Y_AXIS = "yaxis";
    public static final String SIZE = "size";

    private final Document document;
    private ReportItemContainer parent;

    /**
     * The plot line and axis blueprints of the package must already exist.
     */
    static Blueprint createBlueprint(ReportPackage pkg, Blueprint reportItem, DmtEnum plotSize) {
        // Extends the report item blueprint, so a line plot can sit among other report items.
        final BlueprintFactory f = new BlueprintFactory(pkg.getPackage(), NAME, reportItem);
        f.addString(TITLE, true);
        // The line and axis blueprints come from the package's getters. If they were not built yet
        // these getters supply nothing usable, hence the precondition above.
        f.addArrayOf(pkg.getPlotLine(), LINES, true);
        // Both axes use the same Axis blueprint under different attribute names.
        f.addBlueprintAttribute(pkg.getAxis(), X_AXIS, true, true);
        f.addBlueprintAttribute(pkg.getAxis(), Y_AXIS, true, true);
        // The size attribute takes its values from the given plotSize enum.
        f.addEnum(SIZE, true, plotSize);
        return f.get();
    }

    /**
     * Overwrites the document's type with TYPE before storing the document.
     */
    public LinePlot(Document document) {
        document.setType(TYPE);
        this.document = document;
    }

    @Override
    public Document asDocument() {
        return document;
    }

    @Override
    public void setParent(ReportItemContainer parent) {
        this.parent = parent;
    }

    @Override
    public ReportItemContainer getParent() {
        return parent;
    }
}
