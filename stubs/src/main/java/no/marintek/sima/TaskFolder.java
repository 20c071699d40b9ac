/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the TaskFolder model object.
 */
package no.marintek.sima;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>TaskFolder</b></em>'.
 *
 * @model
 * @generated
 */
public interface TaskFolder extends Named {
	EList<Task> getChildTasks();

	EList<TaskFolder> getChildFolders();
} // TaskFolder
