/*
 * Wraps a Document as a report image with a file path and a caption, built on the report item
 * blueprint. The parent container is kept only in a field, so it is not part of the document and
 * stays null until setParent is called.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

/**
 * An image file in a report. Keeps all state in its backing document except the parent link.
 */
public class Image implements ReportItem {
    public static final String NAME = "Image";
    public static final String TYPE = "sima/signals/report/Image";
    public static final String PATH = "path";
    public static final String CAPTION = "caption";

    private final Document document;
    private ReportItemContainer parent;

    static Blueprint createBlueprint(SubPackage pkg, Blueprint reportItem) {
        final BlueprintFactory f = new BlueprintFactory(pkg, NAME, reportItem);
        // The path is a file attribute and, unlike the caption, is added with false as its flag.
        f.addFile(PATH, false);
        f.addString(CAPTION, true);
        return f.get();
    }

    public Image(Document document) {
        document.setType(TYPE);
        this.document = document;
    }

    public String getPath() {
        // Reads the path straight from the document on each call, so it reflects the document's
        // current value.
        return document.getString(PATH);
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
