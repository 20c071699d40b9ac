/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the SIMAWorkspace model object.
 */
package no.marintek.sima;

import java.io.File;
import java.util.List;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>SIMAWorkspace</b></em>'.
 *
 * @model
 * @generated
 */
public interface SIMAWorkspace extends MOAO {
	EList<Task> getTasks();

	EList<TaskFolder> getChildFolders();

	String getLocation();

	void setLocation(String value);

	/** The tasks of the workspace and of all its folders. */
	List<Task> getAllTasks();

	<T extends Task> List<T> getAllTasks(Class<T> type);

	TaskWatcher getTaskWatcher();

	GrimReaper getGrimReaper();

	/** The folder of the workspace: its location, else the workspace folder of this run. */
	File getLocationFile();

	void setLocationFile(File folder);

	void setDirty(boolean dirty);
} // SIMAWorkspace
