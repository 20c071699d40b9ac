/*
 * Stand-in for the host platform's workspace utility (no.marintek.sima.model.utility.WorkspaceUtil); the
 * host's code is not here. The workspace keeps its tasks in one model file in its folder.
 */
package no.marintek.sima.model.utility;

import java.io.File;

public class WorkspaceUtil {

	/** The model file of the workspace in the folder. */
	public static String getWorkspaceModelFilePath(String location) {
		return new File(location, "workspace.xmi").getPath();
	}
}
