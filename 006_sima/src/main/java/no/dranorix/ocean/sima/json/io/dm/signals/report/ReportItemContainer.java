/*
 * Base for entities that hold an ordered list of report items and give each item a back-link to
 * its holder. The Document constructor rebuilds the children from the items key, using the factory
 * of the report package held by SIMA.INSTANCE. addItems writes the children back out for a
 * subclass's asDocument.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import no.marintek.sima.model.utility.ListUtils;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.dm.DMEntity;
import no.dranorix.ocean.dmt.dm.EntityFactory;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.dm.sima.SIMA;

public abstract class ReportItemContainer implements DMEntity {
    public static final String NAME = "ReportItemContainer";
    public static final String TYPE = "sima/signals/report/ReportItemContainer";
    public static final String ITEMS = "items";

    /**
     * getItems returns this list itself, so items added through it skip setParent; addItem is the
     * path that sets parent links.
     */
    private List<ReportItem> items = new ArrayList<>();


    ReportItemContainer() {
    }


    ReportItemContainer(Document document) {
        final List<Document> docs = document.getDocuments(ITEMS);
        final EntityFactory factory = SIMA.INSTANCE.getReportPackage().getFactory();
        for (final Document itemDoc : docs) {
            addItem(createItem(factory, itemDoc));
        }
    }

    protected void addItems(Document report) {
        final List<Document> documents = ListUtils.map(getItems(), DMEntity::asDocument);
        if(!documents.isEmpty()) {
            report.setDocuments(ITEMS, documents);
        }
    }

    /**
     * Optional.get throws NoSuchElementException when the factory does not know the child's type,
     * which aborts the whole container constructor.
     */
    private ReportItem createItem(EntityFactory factory, Document itemDoc) {
        final Optional<ReportItem> item = factory.create(itemDoc);
        return item.get();
    }

    static Blueprint createBlueprint(SubPackage pkg, Blueprint reportItem) {
        final BlueprintFactory f = new BlueprintFactory(pkg, NAME);
        f.setAbstract(true);
        f.addArrayOf(reportItem, ITEMS, true);
        return f.get();
    }

    public void addItem(final ReportItem item){
        // The parent is set before the item is added. Being an ArrayList, the list accepts the
        // same item twice.
        item.setParent(this);
        items.add(item);
    }

    public List<ReportItem> getItems(){
        return items;
    }

    public abstract ReportItemContainer getParent();
}
