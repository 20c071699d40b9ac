/*
 * Marks an entity that can be placed in a ReportItemContainer and records which container holds
 * it. Its blueprint is abstract and is passed as a base to the concrete item blueprints.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.dm.DMEntity;
import no.dranorix.ocean.dmt.io.BlueprintFactory;

public interface ReportItem extends DMEntity {
    String NAME = "ReportItem";
    String TYPE = "sima/signals/report/ReportItem";

    static Blueprint createBlueprint(SubPackage pkg) {
        final BlueprintFactory f = new BlueprintFactory(pkg, NAME);
        f.setAbstract(true);
        return f.get();
    }

    void setParent(ReportItemContainer parent);

    ReportItemContainer getParent();
}
