/*
 * Stand-in for the host platform's list utility (no.marintek.sima.model.utility.ListUtils); the host's
 * code is not here. Only the members the parts call.
 */
package no.marintek.sima.model.utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ListUtils {

	/** Maps each element in order into a new list. */
	public static <T, R> List<R> map(Collection<T> list, Function<? super T, ? extends R> f) {
		List<R> result = new ArrayList<>(list.size());
		for (T t : list) {
			result.add(f.apply(t));
		}
		return result;
	}

	/** A map from each element's key to its value, in list order; a later key replaces an earlier. */
	public static <T, K, V> Map<K, V> toMap(Collection<T> list, Function<? super T, ? extends K> key, Function<? super T, ? extends V> value) {
		Map<K, V> result = new LinkedHashMap<>();
		for (T t : list) {
			result.put(key.apply(t), value.apply(t));
		}
		return result;
	}
}
