/*
 * Stand-in for the host platform's naming utility (no.marintek.sima.model.utility.NamedObjectUtil); the
 * host's code is not here. Only the members the parts call. A valid name is a script identifier: letters,
 * digits and '_', not starting with a digit.
 */
package no.marintek.sima.model.utility;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class NamedObjectUtil {

	private static final Set<String> TASK_NAMES = ConcurrentHashMap.newKeySet();

	public static String createValidName(String name) {
		String valid = name.trim().replaceAll("[^A-Za-z0-9_]", "_");
		return valid.isEmpty() || Character.isDigit(valid.charAt(0)) ? "_" + valid : valid;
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
}
