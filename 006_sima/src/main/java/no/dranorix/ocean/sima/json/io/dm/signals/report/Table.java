package no.dranorix.ocean.sima.json.io.dm.signals.report;

import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.model.utility.ListUtils;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;

/**
 * Table of data.
 */
public class Table implements ReportItem {
    public static final String NAME = "Table";
    public static final String TYPE = "sima/signals/report/Table";
    public static final String COLUMNS = "columns";
    public static final String CAPTION = "caption";
    public static final String TRANSPOSED = "transposed";

    /**
     * Create and store a {@link Blueprint} describing instances of {@link Table}.
     * <p>
     * The type of the instances created from the blueprint will be {@link #TYPE}.
     *
     * @param pkg        package in which the blueprint will be stored
     * @param reportItem Base class for report items
     * @param column     Base class for columns
     * @return blueprint
     */
    static Blueprint createBlueprint(SubPackage pkg, Blueprint reportItem, Blueprint column) {
        // The table blueprint extends the given report item base, so tables are stored as report
        // items of type TYPE.
        BlueprintFactory f = new BlueprintFactory(pkg, NAME, reportItem);
        f.addString(CAPTION, true);
        // Defaults to false, the same fallback the Document constructor uses when the key is
        // absent.
        f.addBoolean(TRANSPOSED, true).setDefaultValue(false);
        f.addArrayOf(column, COLUMNS, true);
        return f.get();
    }

    private String caption;

    private String name;

    private ReportItemContainer parent;

    private List<Column> columns = new ArrayList<>();

    private boolean transposed;

    public Table() {
    }

    /**
     * Columns are built in document order. Name and caption are copied, but the parent is not; it
     * must be set by the container.
     */
    public Table(Document document) {
        List<Document> columnDocs = document.getDocuments(COLUMNS);
        for (Document column : columnDocs) {
            columns.add(createColumn(column));
        }
        setCaption(document.getString(CAPTION));
        setName(document.getName());
        setTransposed(document.getBoolean(TRANSPOSED, false));
    }

    public void addColumn(Column column) {
        columns.add(column);
    }

    @Override
    public Document asDocument() {
        Document table = new Document();
        table.setType(TYPE);
        table.setName(getName());
        table.setString(CAPTION, getCaption());
        table.setBoolean(TRANSPOSED, isTransposed());
        List<Document> cols = ListUtils.map(getColumns(), Column::asDocument);
        // The columns key is written only when there is at least one column.
        if (!cols.isEmpty()) {
            table.setDocuments(COLUMNS, cols);
        }
        return table;
    }

    private String getName() {
        return name;
    }

    /**
     * Only these two column type strings are recognised. Any other type, including null, throws
     * IllegalStateException and aborts reading the whole table.
     */
    private Column createColumn(Document column) {
        String type = column.getType();
        if ("sima/signals/report/StringColumn".equals(type)) {
            return new StringColumn(column);
        }
        if ("sima/signals/report/NumberColumn".equals(type)) {
            return new NumberColumn(column);
        }
        throw new IllegalStateException("Unknown column type: " + column.getType());
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Returns the live list, so changes made by callers change this table.
     */
    public List<Column> getColumns() {
        return columns;
    }

    @Override
    public ReportItemContainer getParent() {
        return parent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTransposed() {
        return transposed;
    }

    public void setCaption(String caption) {
        this.caption =caption;
    }

    @Override
    public void setParent(ReportItemContainer parent) {
        this.parent =parent;
    }

    public void setTransposed(boolean transposed) {
        this.transposed = transposed;
    }

    /**
     * Get the number of rows in this table (the largest number of rows in any column).
     * <p>
     * Note that the number of rows in the table may not be equal to the number of rows
     * in each column. Some columns might have more rows than others.
     *
     * @return the number of rows in the table
     */
    public int getNumRows() {
        // Example: columns with 3, 5 and 2 rows give 5. A table without columns gives 0.
        return columns.stream().mapToInt(col -> col.getNumRows()).max().orElse(0);
    }
}
