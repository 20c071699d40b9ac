/*
 * Represents a report section: a container of items that is also an item, backed directly by a
 * Document that holds a title plus landscape and page-break flags. The constructor stamps TYPE
 * onto the given document and keeps it, so setters and asDocument work on the caller's instance.
 * asDocument refreshes the items key from the current children and returns that same document
 * rather than a copy.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

public class Section extends ReportItemContainer implements ReportItem {
    private final Document document;
    public static final String NAME = "Section";
    public static final String TYPE = "sima/signals/report/Section";
    public static final String TITLE = "title";
    public static final String LANDSCAPE = "landscape";
    public static final String PAGE_BREAK_BEFORE = "pageBreakBefore";

    public Section(){
        this(new Document());
    }

    public Section(final Document document){
        // super reads the children from this document before the type is set and before
        // this.document is assigned.
        super(document);
        document.setType(TYPE);
        this.document = document;
    }

    private ReportItemContainer parent;

    /**
     * The blueprint extends both the container and the item blueprints, matching the class's two
     * roles.
     */
    static Blueprint createBlueprint(final SubPackage pkg, final Blueprint reportItemContainer, Blueprint reportItem) {
        final BlueprintFactory f = new BlueprintFactory(pkg, NAME, reportItemContainer, reportItem);
        f.addString(TITLE, false);
        f.addBoolean(LANDSCAPE, true);
        f.addBoolean(PAGE_BREAK_BEFORE, true);
        return f.get();
    }

    public void setTitle(String title) {
        document.setString(TITLE, title);
    }

    @Override
    public final Document asDocument() {
        final Document report = document;
        addItems(report);
        return report;
    }

    public String getTitle(){
        return document.getString(TITLE);
    }

    public void setName(String name) {
        document.setName(name);
    }

    @Override
    public void setParent(ReportItemContainer parent) {
        this.parent = parent;
    }

    @Override
    public ReportItemContainer getParent() {
        return parent;
    }

    public void setPageBreakBefore(boolean pageBreakBefore) {
        document.setBoolean(PAGE_BREAK_BEFORE, pageBreakBefore);
    }

    public void setLandscape(boolean landScape) {
        document.setBoolean(LANDSCAPE, landScape);
    }

    /**
     * Both flags read as false when not stored.
     */
    public boolean isLandscape() {
        return document.getBoolean(LANDSCAPE, false);
    }

    public boolean isPageBreakBefore() {
        return document.getBoolean(PAGE_BREAK_BEFORE, false);
    }
}
