/*
 * Wraps a Document as a column font with family, size and style attributes, and builds its
 * blueprint. Size is an int attribute, and style takes its values from the enum passed to
 * createBlueprint. The constructor overwrites the document's type with TYPE.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.dm.DMEntity;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

/**
 * Font of a column. Keeps all state in its backing document.
 */
public class Font implements DMEntity {
    public static final String NAME = "Font";
    public static final String TYPE = "sima/signals/report/Font";
    public static final String FAMILY = "family";
    public static final String SIZE = "size";
    public static final String STYLE = "style";

    private final Document document;

    /**
     * Expects a style enum such as the one FontStyle.createBlueprint returns; the blueprint's
     * style attribute refers to it.
     */
    static Blueprint createBlueprint(SubPackage pkg, DmtEnum fontStyle) {
        final BlueprintFactory f = new BlueprintFactory(pkg, NAME);
        f.addString(FAMILY, true);
        f.addInt(SIZE, true);
        f.addEnum(STYLE, true, fontStyle);
        return f.get();
    }

    /**
     * The document is retyped before it is stored, so a Document read as some other type becomes a
     * font here.
     */
    public Font(Document document) {
        document.setType(TYPE);
        this.document = document;
    }

    @Override
    public Document asDocument() {
        return document;
    }
}
