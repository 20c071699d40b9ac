/*
 * A table column whose cells are numbers, stored under "cells" in the backing document. Its row
 * count is the number of cells read from that document.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import java.util.Collections;
import java.util.List;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

public final class NumberColumn extends Column {
    public static final String NAME = "NumberColumn";
    public static final String TYPE = "sima/signals/report/NumberColumn";
    public static final String CELLS = "cells";

    static Blueprint createBlueprint(SubPackage pkg, Blueprint column) {
        final BlueprintFactory f = new BlueprintFactory(pkg, NAME, column);
        // Adds the numeric cells to the blueprint inherited from the column base.
        f.addNumbers(CELLS, false);
        return f.get();
    }

    public NumberColumn(Document column) {
        // Passes this class's TYPE up, so the base constructor stamps it on the document.
        super(TYPE, column);
    }

    public List<Double> getCells() {
        // A document without cells yields an empty list, so getNumRows returns 0 instead of
        // failing.
        return document.getDoubles(CELLS, Collections.emptyList());
    }

    @Override
    public int getNumRows() {
        return getCells().size();
    }
}
