/*
 * Stand-in for the host platform's name utility (no.marintek.sima.model.utility.NamedObjectUtil); the
 * host's code is not here. Only the members the parts call. A valid name is a script identifier: letters,
 * digits and '_', not starting with a digit.
 */
package no.marintek.sima.model.utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import no.marintek.sima.Condition;
import no.marintek.sima.MOAO;
import no.marintek.sima.Named;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.Task;

import org.eclipse.emf.ecore.EObject;

public class NamedObjectUtil {

	private static final Set<String> TASK_NAMES = ConcurrentHashMap.newKeySet();

	public static String createValidName(String name) {
		String valid = name.trim().replaceAll("[^A-Za-z0-9_]", "_");
		return valid.isEmpty() || Character.isDigit(valid.charAt(0)) ? "_" + valid : valid;
	}

	/** True for a valid name. */
	public static boolean isValidName(String name) {
		return name != null && name.matches("[A-Za-z_][A-Za-z0-9_]*");
	}

	/** A valid task name from the given one that this session has not handed out before: name, name1, name2, ... */
	public static String createUniqueTaskName(String name) {
		String valid = createValidName(name);
		String unique = valid;
		for (int i = 1; !TASK_NAMES.add(unique); i++) {
			unique = valid + i;
		}
		return unique;
	}

	/** The first object contained, at any depth, in root that is an instance of the class and has the scriptable name; or null. */
	public static <T> T findChildWithName(EObject root, Class<T> cls, String name) {
		for (Iterator<EObject> it = root.eAllContents(); name != null && it.hasNext();) {
			EObject o = it.next();
			if (cls.isInstance(o) && o instanceof MOAO moao && name.equals(getScriptableName(moao))) {
				return cls.cast(o);
			}
		}
		return null;
	}

	/** The name scripts know the object by: its name if it has one, a condition's else the name of what it selects; else null. */
	public static String getScriptableName(MOAO moao) {
		String name = moao instanceof Named named ? named.getName() : null;
		return name == null && moao instanceof Condition condition && condition.getSelection() instanceof Named selected
				? selected.getName() : name;
	}

	/** The names from the root down to the object, dot-joined; an object without a name gives its class name. */
	public static String getNamedPath(MOAO moao) {
		List<String> names = new ArrayList<>();
		for (EObject o = moao; o != null; o = o.eContainer()) {
			String name = o instanceof Named named ? named.getName() : null;
			names.add(name != null ? name : o.eClass().getName());
		}
		Collections.reverse(names);
		return String.join(".", names);
	}

	/** A name no task of the workspace has: the name itself, else the name followed by 1, 2, ... */
	public static String createValidTaskName(SIMAWorkspace workspace, String name) {
		Set<String> used = new HashSet<>(ListUtils.map(workspace.getAllTasks(), Task::getName));
		String valid = name;
		for (int i = 1; used.contains(valid); i++) {
			valid = name + i;
		}
		return valid;
	}

	/** The name if it is not taken, else the first of name1, name2, ... that is not. */
	public static String getNameSuggestion(String name, Predicate<String> taken) {
		String suggestion = name;
		for (int i = 1; taken.test(suggestion); i++) {
			suggestion = name + i;
		}
		return suggestion;
	}
}
