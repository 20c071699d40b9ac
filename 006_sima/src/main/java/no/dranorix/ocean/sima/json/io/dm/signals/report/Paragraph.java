/*
 * Wraps a Document as a text paragraph built on the report item blueprint, with a single text
 * attribute. The constructor retypes the document, and the parent link is kept in a field outside
 * it.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

/**
 * A paragraph of text. Keeps all state in its backing document except the parent link.
 */
public class Paragraph implements ReportItem {
    public static final String NAME = "Paragraph";
    public static final String TYPE = "sima/signals/report/Paragraph";
    public static final String TEXT = "text";

    private final Document document;
    private ReportItemContainer parent;

    static Blueprint createBlueprint(SubPackage pkg, Blueprint reportItem) {
        final BlueprintFactory f = new BlueprintFactory(pkg, NAME, reportItem);
        // Text is added with false as its flag, the same as Image's path.
        f.addString(TEXT, false);
        return f.get();
    }

    /**
     * Any Document passed in is retyped as a paragraph.
     */
    public Paragraph(Document document) {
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
