/*
 * A test that accepts or rejects a single signal item.
 */
package no.dranorix.ocean.sima.signals.signal;

public interface SignalItemMatcher {

	boolean matches(SignalItem item);

}
