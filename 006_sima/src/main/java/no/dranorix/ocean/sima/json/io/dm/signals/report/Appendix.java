package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

/**
 * A section placed after the main part of a report.
 */
public class Appendix extends Section {
    public static final String NAME = "Appendix";
    public static final String TYPE = "sima/signals/report/Appendix";

    static Blueprint createBlueprint(SubPackage pkg, Blueprint section) {
        return new BlueprintFactory(pkg, NAME, section).get();
    }

    public Appendix(Document document) {
        // Section sets its own type on the document; the appendix type replaces it.
        super(document);
        document.setType(TYPE);
    }
}
