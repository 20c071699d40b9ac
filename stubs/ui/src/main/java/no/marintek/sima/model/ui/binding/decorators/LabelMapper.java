/*
 * Stand-in for the host platform's label mapper (no.marintek.sima.model.ui.binding.decorators.
 * LabelMapper); the host's code is not here.
 */
package no.marintek.sima.model.ui.binding.decorators;

/** The label shown for an object. */
@FunctionalInterface
public interface LabelMapper<T> {
	String toLabel(T object);
}
