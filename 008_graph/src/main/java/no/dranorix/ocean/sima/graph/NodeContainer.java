/*
 * Holds a graph's nodes and connections and offers lookups over the node list filtered by type.
 */
package no.dranorix.ocean.sima.graph;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.utility.ClassUtils;

public interface NodeContainer extends MOAO {
    List<? extends Node> getNodes();

    List<? extends Connection> getConnections();

    default <T extends Node> List<T> getNodes(Class<T> clz) {
        return ClassUtils.findTypes(getNodes(), clz);
    }

    default <T extends Node> List<T> getNodes(Class<T> clz, Predicate<T> test) {
        return ClassUtils.findTypes(getNodes(), clz, test);
    }

    /**
     * Returns the first node that is an instance of clz and passes test; the type check runs first
     * so the predicate never sees another type, and the Optional is empty when none match.
     */
    default <T extends Node> Optional<T> findNode(Class<T> clz, Predicate<T> test) {
        return getNodes().stream()
                .filter(clz::isInstance)
                .filter(t -> test.test(clz.cast(t)))
                .map(clz::cast)
                .findFirst();
    }
}
