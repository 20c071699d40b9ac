/*
 * Stand-in for the host platform's ID mapper (no.marintek.sima.model.utility.IDMapper); the host's code is
 * not here. Gives each name a short identifier for an external program's input file: blanks replaced by
 * '_', at most the given length, the same for the same name and distinct between names.
 */
package no.marintek.sima.model.utility;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IDMapper {

	private final Map<String, String> ids = new HashMap<>();
	private final Set<String> used = new HashSet<>();

	public String getShortID(String name, int maxLength) {
		String id = ids.get(name);
		if (id == null) {
			String base = name.trim().replaceAll("\\s+", "_");
			id = base.substring(0, Math.min(base.length(), maxLength));
			for (int i = 2; used.contains(id); i++) {
				String suffix = "_" + i;
				id = base.substring(0, Math.min(base.length(), maxLength - suffix.length())) + suffix;
			}
			ids.put(name, id);
			used.add(id);
		}
		return id;
	}
}
