package no.dranorix.ocean.cosim;

/**
* Defines various constants that are used by the code released as part of the co-simulation plug-in.
*/
public class CoSimConstants {
	/**
	* The ID of the co-simulation plug-in.
	*/
	public static final String PLUGIN_ID = "no.dranorix.ocean.cosim.ui";

	// Identifiers used by the GUI
	public static final String HELP_CONTEXT_PREFIX = "no.dranorix.ocean.sima.graph.diagram.help";

	// The ID of the Diagram Type provider for the co-simulation plug-in.
	public static final String DIAGRAM_TYPE_PROVIDER_ID = "no.dranorix.ocean.cosim.diagram.diagramTypeProvider";

	// The ID of the diagram type for the co-simulation plug-in.
	public static final String DIAGRAM_TYPE_ID = "no.dranorix.ocean.cosim.diagram.diagramType";

	// The ID of the diagram editor for the co-simulation plug-in.
	public static final String EDITOR_ID = "no.dranorix.ocean.cosim.diagram.editor";

	// The ID of the top level compartment which includes the tools of the diagram.
	public static final String TOOLS_COMPARTMENT = "no.marintek.sima.graph.diagram.tools";

	// The ID of the connection tool
	public static final String IMG_CONNECTION = DIAGRAM_TYPE_PROVIDER_ID + ".connection";

	// The ID of the run tool
	public static final String IMG_RUN = DIAGRAM_TYPE_PROVIDER_ID + ".run";

	//
	// Display cse_server path to export and launch SSD file of a cosim project
	//
	public static final String CLI_EXE_PATH = "cse_server_home";
	/**
	 * Key name for the export option; the string is the key itself, not the option's value.
	 */
	public static final String CSE_EXPORT_SSD_OPTION = "run.export.option";

	// OSP System Structure
	public static final String OSP_SYSTEM_STRUCTURE = "OspSystemStructure";
	/**
	 * Must stay equal to OSP_SYSTEM_STRUCTURE plus ".xml"; change both together.
	 */
	public static final String OSP_SYSTEM_STRUCTURE_FILE = "OspSystemStructure.xml";
	/**
	 * Suffix already carries the leading underscore and the ".xml" extension, so it is appended
	 * directly to a name with no separator.
	 */
	public static final String OSP_MODELDESCRIPTION_FILEENDING = "_OspModelDescription.xml";
	public static final String CLI_ARGUMENTS = "cli_arguments";
	public static final String MSMI_SCHEMA_PATH = "msmsi.schema.dir";

}
