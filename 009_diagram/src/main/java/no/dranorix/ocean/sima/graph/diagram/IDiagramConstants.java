/*
 * Shared sizes in diagram units, a shape property key and value, image ids and extension
 * identifiers for the node diagram.
 */
package no.dranorix.ocean.sima.graph.diagram;

/**
 * Constants used for the SIMA diagram handling.
 */
public interface IDiagramConstants {

    int MINIMUM_BOX_WIDTH = 50;
    
    int MINIMUM_BOX_HEIGHT = 80;
    
    int DECORATOR_WIDTH = 15;
    
    int DECORATOR_HEIGHT = 15;
    
    int LAYOUT_PADDING = 48;
    
    int MINIMUM_TITLE_HEIGHT = 20;

    int SLOT_MARGIN = 20;
    
    /**
     * Used as both the width and the height of a composite slot square and of its centred label.
     */
    int COMPOSITE_SLOT_SIZE = 30;

    int SLOT_PADDING = 7;

    int DECORATOR_XPOS = 38;
    int DECORATOR_YPOS = 3;

    int SLOT_DISTANCE = 200;

    String PROPERTY_KEY_NODE_LABEL = "isNodeLabel";
    String PROPERTY_VALUE_NODE_LABEL = "true";

    /**
     * CreateNodeConnectionFeature returns this id for both the small and the large palette image.
     */
    String IMG_ADD_CONNECTION = ".add_connection";
    String IMG_HELP = ".help";

    String IMG_RENAME = ".rename";

    
    public static final String DIAGRAM_EXTENSION = "no.dranorix.ocean.sima.graph.ui.nodeDiagram";
    
    public static final String DIAGRAM_EXTENSION_DIAGRAM_ELEMENT = "diagramElement";
    public static final String DIAGRAM_EXTENSION_COMPARTMENT = "compartment";
}
