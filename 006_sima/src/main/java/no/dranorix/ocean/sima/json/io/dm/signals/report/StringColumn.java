/*
 * Describes a table column whose cells are strings, kept under the cells key of the inherited
 * document. The row count is the number of cells, so a column with cells a, b and c reports three
 * rows.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import java.util.List;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

public final class StringColumn extends Column {
    public static final String NAME = "StringColumn";
    public static final String TYPE = "sima/signals/report/StringColumn";
    public static final String CELLS = "cells";

    static Blueprint createBlueprint(SubPackage pkg, Blueprint column) {
        final BlueprintFactory f = new BlueprintFactory(pkg, NAME, column);
        f.addStrings(CELLS, false);
        return f.get();
    }

    public StringColumn() {
        this(new Document());
    }

    public StringColumn(Document column) {
        // Hands TYPE and the document to Column. The accessors here read and write the inherited
        // document field.
        super(TYPE, column);
    }

    public List<String> getCells() {
        return document.getStrings(CELLS);
    }

    public void setCells(List<String> cells) {
        document.setStrings(CELLS, cells);
    }

    @Override
    public int getNumRows() {
        return getCells().size();
    }
}
