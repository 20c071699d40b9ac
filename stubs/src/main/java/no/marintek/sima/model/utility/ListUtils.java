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
import java.util.function.BiFunction;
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

	/** The elements that pass the test, in order. */
	public static <T> List<T> filter(Collection<T> list, Predicate<? super T> test) {
		List<T> result = new ArrayList<>();
		for (T t : list) {
			if (test.test(t)) {
				result.add(t);
			}
		}
		return result;
	}

	/** The elements of the collections each element maps to, in order. */
	public static <T, R> List<R> flatMap(Collection<T> list, Function<? super T, ? extends Collection<? extends R>> f) {
		List<R> result = new ArrayList<>();
		for (T t : list) {
			result.addAll(f.apply(t));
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

	/** Each element mapped to a string, joined by the separator. */
	public static <T> String toString(Collection<T> list, Function<? super T, String> f, String separator) {
		return list.stream().map(f).collect(Collectors.joining(separator));
	}

	/** Each entry mapped to a string, in the map's order, joined by the separator. */
	public static <K, V> String toString(Map<K, V> map, BiFunction<? super K, ? super V, String> f, String separator) {
		return map.entrySet().stream().map(e -> f.apply(e.getKey(), e.getValue())).collect(Collectors.joining(separator));
	}

	/** Maps the elements that pass the test, in order. */
	public static <T, R> List<R> filteredMap(Collection<T> list, Predicate<? super T> test, Function<? super T, ? extends R> f) {
		return map(filter(list, test), f);
	}

	/** A map in the list's order; a later element replaces an earlier one with the same key. */
	public static <T, K, V> Map<K, V> toMap(Collection<T> list, Function<? super T, ? extends K> key, Function<? super T, ? extends V> value) {
		Map<K, V> result = new LinkedHashMap<>();
		for (T t : list) {
			result.put(key.apply(t), value.apply(t));
		}
		return result;
	}
}
