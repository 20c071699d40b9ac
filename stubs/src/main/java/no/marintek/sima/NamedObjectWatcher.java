/*
 * Stand-in for the host platform's name watcher of a task: tells whether a name is taken by a named object
 * inside the task.
 */
package no.marintek.sima;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

public class NamedObjectWatcher {

	private final Task task;

	public NamedObjectWatcher(Task task) {
		this.task = task;
	}

	public boolean contains(String name) {
		for (Iterator<EObject> it = task.eAllContents(); it.hasNext();) {
			EObject object = it.next();
			if (object instanceof NamedObject && name != null && name.equals(((NamedObject) object).getName())) {
				return true;
			}
		}
		return false;
	}
}
