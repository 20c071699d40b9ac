/*
 * Stand-in for the host platform's task watcher: finds the tasks of a workspace by name or type.
 */
package no.marintek.sima;

import java.util.LinkedHashSet;
import java.util.Set;

public class TaskWatcher {

	private final SIMAWorkspace workspace;

	public TaskWatcher(SIMAWorkspace workspace) {
		this.workspace = workspace;
	}

	/** The first task with the name, or null. */
	@SuppressWarnings("unchecked")
	public <T extends Task> T get(String name) {
		return (T) get(name, Task.class);
	}

	/** The first task of the type with the name, or null. */
	public <T extends Task> T get(String name, Class<T> type) {
		for (T task : workspace.getAllTasks(type)) {
			if (name != null && name.equals(task.getName())) {
				return task;
			}
		}
		return null;
	}

	public <T extends Task> Set<T> getAllTasks(Class<T> type) {
		return new LinkedHashSet<>(workspace.getAllTasks(type));
	}
}
