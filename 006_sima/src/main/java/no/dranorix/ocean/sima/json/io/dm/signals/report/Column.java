/*
 * Abstract base for table columns that stores its state in a Document. The constructor writes the
 * subclass's type string onto that document. The blueprint is marked abstract and carries a header
 * string and a font attribute built from the given font blueprint; subclasses such as NumberColumn
 * pass the resulting blueprint as their base.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.dm.DMEntity;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

/**
 * Base of the table columns. Keeps all state in its backing document.
 */
public abstract class Column implements DMEntity {
    public static final String NAME = "Column";
    public static final String TYPE = "sima/signals/report/Column";
    public static final String HEADER = "header";
    public static final String FONT = "font";

    protected final Document document;

    static Blueprint createBlueprint(SubPackage pkg, Blueprint font) {
        final BlueprintFactory f = new BlueprintFactory(pkg, NAME);
        // Marked abstract; concrete columns extend this blueprint and add their own cells.
        f.setAbstract(true);
        f.addString(HEADER, true);
        f.addBlueprintAttribute(font, FONT, true, true);
        return f.get();
    }

    /**
     * The subclass passes its own type, so the document gets, for example, NumberColumn's TYPE
     * rather than Column's.
     */
    protected Column(String type, Document document) {
        document.setType(type);
        this.document = document;
    }

    /**
     * Each subclass counts rows from its own cell list.
     */
    public abstract int getNumRows();

    @Override
    public Document asDocument() {
        return document;
    }
}
