/*
 * Stand-in for the host platform's import result (no.marintek.sima.resource.io.Imports); the host's code
 * is not here. The tasks and task folders read, and the references left unresolved.
 */
package no.marintek.sima.resource.io;

import java.util.ArrayList;
import java.util.List;

import no.marintek.sima.Task;
import no.marintek.sima.TaskFolder;

public class Imports {

	private final List<Task> tasks = new ArrayList<>();
	private final List<TaskFolder> folders = new ArrayList<>();
	private final List<Reference> references = new ArrayList<>();

	public List<Task> getTasks() {
		return tasks;
	}

	public List<TaskFolder> getFolders() {
		return folders;
	}

	public List<Reference> getReferences() {
		return references;
	}
}
