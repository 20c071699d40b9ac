/*
 * Stand-in for the host platform's class utility (no.marintek.sima.model.utility.ClassUtils); the host's
 * code is not here. Only the members the parts call.
 */
package no.marintek.sima.model.utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

public class ClassUtils {

	/** The elements that are instances of the type, in order. */
	public static <T> List<T> findTypes(Collection<?> list, Class<T> type) {
		return findTypes(list, type, t -> true);
	}

	/** The elements that are instances of the type and pass the test, in order. */
	public static <T> List<T> findTypes(Collection<?> list, Class<T> type, Predicate<? super T> test) {
		List<T> result = new ArrayList<>();
		for (Object o : list) {
			if (type.isInstance(o) && test.test(type.cast(o))) {
				result.add(type.cast(o));
			}
		}
		return result;
	}
}
