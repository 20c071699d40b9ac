/*
 * Represents a report fragment: a container of report items that is itself an item, so it can sit
 * inside another container and hold its own children. Its name lives in a field, and its parent is
 * set by the holding container's addItem. asDocument writes only the type, the name and the items.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import java.util.List;

import no.marintek.sima.model.utility.ListUtils;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.dm.DMEntity;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

public class ReportFragment extends ReportItemContainer implements ReportItem {
    public static final String NAME = "ReportFragment";
    public static final String TYPE = "sima/signals/report/ReportFragment";
    private ReportItemContainer parent;
    private String name;

    /**
     * The blueprint inherits the container's items array and adds no fields of its own.
     */
    static Blueprint createBlueprint(SubPackage pkg, Blueprint reportItemContainer) {
        final BlueprintFactory f = new BlueprintFactory(pkg, NAME, reportItemContainer);
        return f.get();
    }

    public ReportFragment(){

    }

    public ReportFragment(final Document document) {
        super(document);
        name = document.getName();
    }

    @Override
    public Document asDocument() {
        final Document report = new Document();
        report.setType(TYPE);
        report.setName(getName());
        // This has the same effect as addItems: each child serialises itself, and the items key is
        // written only when there is at least one child.
        List<Document> documents = ListUtils.map(getItems(), DMEntity::asDocument);
        if(!documents.isEmpty()) {
            report.setDocuments(ReportItemContainer.ITEMS, documents);
        }
        return report;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
