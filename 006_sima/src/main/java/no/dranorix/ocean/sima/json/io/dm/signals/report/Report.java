/*
 * Models the top-level report: a container of report items plus a name, title and subtitle. Unlike
 * the document-backed entities, it keeps these values in plain fields. The constructor copies them
 * out of a source Document, and asDocument writes a new Document holding only type, name, title,
 * subtitle and items, so any other keys in the source are not carried over. getParent returns null
 * because the report is the root of the item tree.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

public class Report extends ReportItemContainer {
    public static final String SUB_TITLE = "subtitle";
    public static final String TITLE = "title";
    public static final String NAME = "Report";
    public static final String TYPE = "sima/signals/report/Report";
    private String name;
    private String title;
    private String subTitle;

    static Blueprint createBlueprint(SubPackage pkg, Blueprint reportItemContainer) {
        BlueprintFactory f = new BlueprintFactory(pkg, NAME, reportItemContainer);
        f.addString(TITLE, true);
        f.addString(SUB_TITLE, true);
        return f.get();
    }

    public Report() {
    }

    /**
     * super(document) first builds the child items through the report package's factory; the name,
     * title and subtitle fields are filled in only afterwards.
     */
    public Report(Document document) {
        super(document);
        setName(document.getName());
        setTitle(document.getString(TITLE));
        setSubTitle(document.getString(SUB_TITLE));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public Document asDocument() {
        final Document report = new Document();
        report.setType(TYPE);
        report.setName(getName());
        report.setString(TITLE, getTitle());
        report.setString(SUB_TITLE, getSubTitle());
        addItems(report);
        return report;
    }

    public String getSubTitle(){
        return subTitle;
    }

    public String getTitle(){
        return title;
    }

    public String getName(){
        return name;
    }

    @Override
    public ReportItemContainer getParent() {
        return null;
    }

    public void setName(String name) {
        this.name = name;
    }
}
