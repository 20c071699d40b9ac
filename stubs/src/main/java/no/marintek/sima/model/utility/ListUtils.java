/*
 * Stand-in for the host platform's list utility (no.marintek.sima.model.utility.ListUtils); the host's
 * code is not here. Only the members the parts call.
 */
package no.marintek.sima.model.utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ListUtils {

	/** Maps each element in order into a new list. */
	public static <T, R> List<R> map(Collection<T> list, Function<? super T, ? extends R> f) {
		List<R> result = new ArrayList<>(list.size());
		for (T t : list) {
			result.add(f.apply(t));
		}
		return result;
	}

	/** The first element that matches, or null. */
	public static <T> T findFirst(Collection<T> list, Predicate<? super T> p) {
		for (T t : list) {
			if (p.test(t)) {
				return t;
			}
		}
		return null;
	}

	/** The elements' toString() joined by the separator. */
	public static String toString(Collection<?> list, String separator) {
		return list.stream().map(String::valueOf).collect(Collectors.joining(separator));
	}
}
