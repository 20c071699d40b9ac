/*
 * Shared string constants for signal items: attribute keys such as name, type, path and units,
 * values for the type attribute, style keys for formatting and plotting, and three unit labels.
 * The class holds only constants and cannot be instantiated.
 */
package no.dranorix.ocean.sima.signals.signal;

public class SignalConstants {

    /**
     * Attribute keys. NAME shares the value "name" with STYLE_FONT_NAME, and PATH shares "path"
     * with TYPE_PATH.
     */
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String PATH = "path";
    public static final String XUNIT = "xunit";
    public static final String UNIT = "unit";
    public static final String YUNIT = "yunit";
    /**
     * Unit values rather than keys: seconds, radians per second, and a dash for dimensionless
     * quantities.
     */
    public static final String TIME_UNIT = "s";
    public static final String FREQUENCY_UNIT = "rad/s";
    public static final String NONDIMENSIONAL = "-";
    public static final String TASK = "task";
    public static final String BODY = "body";
    public static final String PROBABILITY = "probability";

    /**
     * Values stored under the TYPE key.
     */
    public static final String TYPE_VARIABLE = "variable";
    public static final String TYPE_VARIABLES = "variables";
    public static final String TYPE_CONDITION = "condition";
    public static final String TYPE_CONDITION_CONTAINER = "conditionContainer";
    public static final String TYPE_WORKFLOW = "workflow";
    public static final String TYPE_WORKFLOW_CONTAINER = "workflowContainer";
    public static final String TYPE_PATH = "path";
    public static final String TYPE_LINK = "link";

    /**
     * Style keys for number formatting, labels, legends, titles, point and line appearance.
     */
    public static final String STYLE_NUMBER_FORMAT = "format";
    public static final String STYLE_XLABEL = "xlabel";
    public static final String STYLE_YLABEL = "ylabel";
    public static final String STYLE_LEGEND = "legend";
    public static final String STYLE_TITLE = "title";
    public static final String STYLE_SUB_TITLE = "subtitle";
    public static final String STYLE_CAPTION = "caption";
    public static final String STYLE_LABEL = "label";
    public static final String STYLE_HEADER = "header";
    public static final String STYLE_SHOW_LEGEND = "showlegend";
    public static final String STYLE_SHOW_TITLE = "showtitle";
    public static final String STYLE_EQUAL_AXES = "equalAxes";
    public static final String STYLE_TRANSPOSED = "transposed";
    public static final String STYLE_POINT_STYLE = "pointstyle";
    public static final String STYLE_POINT_SIZE = "pointsize";
    public static final String STYLE_LINE_STYLE = "linestyle";
    public static final String STYLE_LINE_WIDTH = "linewidth";
    /**
     * OBJECT_WIDTH equals STYLE_WIDTH and OBJECT_HEIGHT equals STYLE_HEIGHT, so either name
     * addresses the same key.
     */
    public static final String OBJECT_WIDTH = "width";
    public static final String OBJECT_HEIGHT = "height";

    public static final String SIGNAL_INDEX = "index";
    public static final String STYLE_COLOR = "color";

    public static final String STYLE_FONT = "font";
    public static final String STYLE_TITLE_FONT = "titlefont";
    public static final String STYLE_LEGEND_FONT = "legendfont";
    public static final String STYLE_HEADER_FONT = "headerfont";

    /**
     * Sub-keys describing a font, used with the font keys above.
     */
    public static final String STYLE_FONT_SIZE = "size";
    public static final String STYLE_FONT_NAME = "name";
    public static final String STYLE_FONT_STYLE = "style";
    public static final String STYLE_HEIGHT = "height";
    public static final String STYLE_WIDTH = "width";
    public static final String STYLE_PLOT_XAXIS = "xaxis";
    public static final String STYLE_PLOT_YAXIS = "yaxis";

    public static final String STYLE_XNAME = "xname";
    public static final String STYLE_DESCRIPTION = "description";
    public static final String STYLE_XDESCRIPTION = "xdescription";

    /**
     * Private so the class cannot be instantiated.
     */
    private SignalConstants() {

    }
}
