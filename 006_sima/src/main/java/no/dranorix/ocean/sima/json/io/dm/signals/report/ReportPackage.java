/*
 * Builds the report schema: one sub-package named report, at version 2, holding the blueprints and
 * enums for reports, sections, fragments, appendices, paragraphs, images, tables with their
 * columns, fonts, and line plots with their lines and axes. The constructor creates them in
 * dependency order, since each base blueprint or enum has to exist before the blueprints that
 * extend or refer to it. The results are kept in fields for the getters. The package also hands
 * out the ReportFactory that entity constructors use to rebuild their children from documents.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.SubPackage;
import no.dranorix.ocean.dmt.dm.EntityFactory;
import no.dranorix.ocean.dmt.dm.EntityPackage;

public class ReportPackage implements EntityPackage {
    public static final String NAME = "report";
    public static final String PATH = "sima/signals/report/";
    /**
     * Created in the field initialiser, so it exists before the constructor body passes it, or
     * this, to the create methods.
     */
    private final SubPackage pkg = DmtFactory.eINSTANCE.createSubPackage();

    private final Blueprint paragraph;
    private final Blueprint font;
    private final Blueprint image;
    private final Blueprint table;
    private final Blueprint stringColumn;
    private final Blueprint numberColumn;
    private final Blueprint report;
    private final Blueprint section;
    private final Blueprint appendix;
    private final DmtEnum fontStyle;
    private final Blueprint plot;
    private final Blueprint plotLine;
    private final Blueprint axis;
    private final DmtEnum lineStyle;
    private final DmtEnum pointStyle;
    private final DmtEnum plotSize;
    private final ReportFactory factory;
    private final Blueprint reportFragment;

    public ReportPackage(){
        pkg.setName(NAME);
        pkg.setVersion(String.valueOf(2));

        // The abstract item and container blueprints are needed by the blueprints below but are
        // not kept in fields.
        final Blueprint reportItem = ReportItem.createBlueprint(pkg);
        final Blueprint container = ReportItemContainer.createBlueprint(pkg, reportItem);

        section = Section.createBlueprint(pkg, container, reportItem);
        report = Report.createBlueprint(pkg, container);
        reportFragment = ReportFragment.createBlueprint(pkg, container);
        appendix = Appendix.createBlueprint(pkg, section);
        paragraph = Paragraph.createBlueprint(pkg, reportItem);
        image = Image.createBlueprint(pkg, reportItem);
        fontStyle = FontStyle.createBlueprint(pkg);
        // fontStyle must exist before font, and font before the column base that the table and
        // both column kinds build on.
        font = Font.createBlueprint(pkg, fontStyle);
        final Blueprint column = Column.createBlueprint(pkg, font);
        table = Table.createBlueprint(pkg, reportItem, column);
        stringColumn = StringColumn.createBlueprint(pkg, column);
        numberColumn = NumberColumn.createBlueprint(pkg, column);
        // Axis, PlotLine and LinePlot receive the whole package rather than the sub-package;
        // PlotLine reads getPackage from it.
        axis = Axis.createBlueprint(this);
        lineStyle = LineStyle.createEnum(pkg);
        pointStyle = PointStyle.createEnum(pkg);
        // The line and point style enums are created just above because the plot-line blueprint
        // refers to them. In the same way, plotSize is created before the line-plot blueprint.
        plotLine = PlotLine.createBlueprint(this, lineStyle, pointStyle);
        plotSize = PlotSize.createEnum(pkg);
        plot = LinePlot.createBlueprint(this, reportItem, plotSize);
        factory = new ReportFactory();
    }

    public SubPackage getPackage() {
        return pkg;
    }

    public Blueprint getAppendix() {
        return appendix;
    }

    public DmtEnum getFontStyle() {
        return fontStyle;
    }

    public Blueprint getReport() {
        return report;
    }

    public Blueprint getSection() {
        return section;
    }

    public Blueprint getParagraph() {
        return paragraph;
    }

    public Blueprint getFont() {
        return font;
    }

    public Blueprint getImage() {
        return image;
    }

    public Blueprint getTable() {
        return table;
    }

    public Blueprint getStringColumn() {
        return stringColumn;
    }

    public Blueprint getNumberColumn() {
        return numberColumn;
    }

    public Blueprint getPlot() {
        return plot;
    }

    public Blueprint getPlotLine() {
        return plotLine;
    }

    public Blueprint getAxis() {
        return axis;
    }

    public DmtEnum getLineStyle() {
        return lineStyle;
    }

    public DmtEnum getPointStyle() {
        return pointStyle;
    }

    public DmtEnum getPlotSize() {
        return plotSize;
    }

    @Override
    public EntityFactory getFactory() {
        return factory;
    }

    public Blueprint getReportFragment() {
        return reportFragment;
    }
}
