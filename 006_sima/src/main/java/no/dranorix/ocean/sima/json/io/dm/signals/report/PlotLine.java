/*
 * Gives a plot-line entity typed access to a backing Document, which holds the axis labels, the
 * legend text and flag, the x and y samples, line width, point size, line and point styles and a
 * colour under string keys. Setters write into that document and getters read it back, with
 * fallbacks for width, point size, the legend flag, both styles and both sample lists. asDocument
 * builds a fresh Document of TYPE through the getters, so its output spells those fallbacks out.
 * createBlueprint describes the same keys to the schema layer, with defaults that match the
 * getters' fallbacks.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import java.util.Collections;
import java.util.List;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.dm.DMEntity;
import no.dranorix.ocean.dmt.io.BlueprintFactory;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.dm.sima.SIMA;

public class PlotLine implements DMEntity {
    public static final String NAME = "PlotLine";
    public static final String TYPE = "sima/signals/report/PlotLine";
    public static final String X = "x";
    public static final String Y = "y";
    public static final String LINE_WIDTH = "linewidth";
    public static final int DEFAULT_WIDTH = 1;
    public static final int DEFAULT_SIZE = 1;
    public static final String LINE_STYLE = "linestyle";
    public static final String POINT_SIZE = "pointsize";
    public static final String POINT_STYLE = "pointstyle";
    public static final String COLOR = "color";

    /**
     * This is the backing store for every property. The Document constructor keeps the caller's
     * instance, so setters on this object change that document too.
     */
    private final Document document;

    public PlotLine() {
        this(new Document());
    }

    public PlotLine(Document document) {
        this.document = document;
    }

    /**
     * ReportPackage passes in the same line and point style enums that it later returns from
     * getLineStyle and getPointStyle. The getters here take their fallback values from those
     * enums.
     */
    static Blueprint createBlueprint(ReportPackage pkg, DmtEnum lineStyle, DmtEnum pointStyle) {
        BlueprintFactory f = new BlueprintFactory(pkg.getPackage(), NAME);
        f.addString("xlabel", true);
        f.addString("ylabel", true);
        f.addString("legend", true);
        f.addBoolean("showlegend", true).setDefaultValue(true);
        f.addNumbers(X, false);
        f.addNumbers(Y, false);
        // These numeric defaults are the constants that getWidth and getPointSize fall back on, so
        // schema and accessors agree at 1. Likewise, the showlegend default of true matches
        // isShowLegend.
        f.addInt(LINE_WIDTH, true).setDefaultValue(DEFAULT_WIDTH);
        f.addInt(POINT_SIZE, true).setDefaultValue(DEFAULT_SIZE);
        f.addEnum(LINE_STYLE, true, lineStyle);
        f.addEnum(POINT_STYLE, true, pointStyle);
        f.addString(COLOR, true);
        return f.get();
    }

    public String getName(){
        return document.getName();
    }

    public void setXlabel(String xlabel) {
        document.setString("xlabel", xlabel);
    }

    public void setYlabel(String ylabel) {
        document.setString("ylabel", ylabel);
    }

    public void setShowLegend(boolean showLegend) {
        document.setBoolean("showlegend", showLegend);
    }

    public void setLegend(String legend) {
        document.setString("legend", legend);
    }

    public void setX(List<Double> x) {
        document.setDoubles(X, x);
    }

    public void setY(List<Double> y) {
        document.setDoubles(Y, y);
    }

    public void setLineWidth(int lineWidth) {
        document.setInt(LINE_WIDTH, lineWidth);
    }

    public void setPointSize(int pointSize) {
        document.setInt(POINT_SIZE, pointSize);
    }

    /**
     * The string is stored as given, with no check against the literals of the line-style enum.
     */
    public void setLineStyle(String lineStyle) {
        document.setString(LINE_STYLE, lineStyle);
    }

    public void setPointStyle(String pointStyle) {
        document.setString(POINT_STYLE, pointStyle);
    }

    public void setLineColor(String lineColor) {
        document.setString(COLOR, lineColor);
    }

    public String getXlabel() {
        return document.getString("xlabel");
    }

    public String getYlabel() {
        return document.getString("ylabel");
    }

    public boolean isShowLegend() {
        return document.getBoolean("showlegend", true);
    }

    public String getLegend() {
        return document.getString("legend");
    }

    /**
     * Reads the linewidth key that setLineWidth writes, passing DEFAULT_WIDTH as the fallback.
     */
    public int getWidth() {
        return document.getInt(LINE_WIDTH, DEFAULT_WIDTH);
    }

    public int getPointSize() {
        return document.getInt(POINT_SIZE, DEFAULT_SIZE);
    }

    /**
     * When no style string is stored, this returns the default literal of the line-style enum in
     * the report package held by SIMA.INSTANCE, so that singleton's report package has to be in
     * place before the call.
     */
    public String getLineStyle() {
        String lineStyle = document.getString(LINE_STYLE);
        if(lineStyle == null) {
            return SIMA.INSTANCE.getReportPackage().getLineStyle().getDefaultValue();
        }
        return lineStyle;
    }

    public String getPointStyle() {
        String pointStyle = document.getString(POINT_STYLE);
        if(pointStyle == null) {
            pointStyle = SIMA.INSTANCE.getReportPackage().getPointStyle().getDefaultValue();
        }
        return pointStyle;
    }

    public String getLinecolor() {
        return document.getString(COLOR);
    }

    /**
     * The fallback is Collections.emptyList(), which cannot be modified, so a caller must not add
     * to the result when no series is stored.
     */
    public List<Double> getX() {
        return document.getDoubles(X, Collections.emptyList());
    }

    public List<Double> getY() {
        return document.getDoubles(Y, Collections.emptyList());
    }

    @Override
    public Document asDocument() {
        // Values are copied through the getters rather than from the raw document, so the new
        // document holds width, point size, legend flag and both styles even when none were set.
        // The type is always TYPE, whatever the wrapped document says.
        Document entity = new Document();
        entity.setType(TYPE);
        entity.setName(getName());
        entity.setString("xlabel", getXlabel());
        entity.setString("ylabel", getYlabel());
        entity.setString("legend", getLegend());
        entity.setBoolean("showlegend", isShowLegend());
        entity.setDoubles(X, getX());
        entity.setDoubles(Y, getY());
        entity.setInt(LINE_WIDTH, getWidth());
        entity.setInt(POINT_SIZE, getPointSize());
        entity.setString(POINT_STYLE, getPointStyle());
        entity.setString(LINE_STYLE, getLineStyle());
        entity.setString(COLOR, getLinecolor());
        return entity;
    }

    public void setName(String name){
        document.setName(name);
    }
}
