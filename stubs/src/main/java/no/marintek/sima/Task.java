/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): the Task model object.
 */
package no.marintek.sima;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Task</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface Task extends LocalNamedObject {
	SIMAWorkspace getWorkspace();

	void setWorkspace(SIMAWorkspace value);

	EList<NumberValue> getDoubleVariables();

	EList<IntValue> getIntegerVariables();

	EList<StringValue> getStringVariables();

	int getRunNumber();

	void setRunNumber(int value);

	boolean isPauseRunners();

	void setPauseRunners(boolean value);

	EList<String> getScripts();

	/** Tells which names are taken inside this task. */
	NamedObjectWatcher getWatcher();

	/** Called once the task and its contents have been created or loaded. */
	void postCreation();

	void setCreationInProgress(boolean inProgress);
} // Task
