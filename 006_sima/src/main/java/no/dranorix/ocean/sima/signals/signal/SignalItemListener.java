/*
 * A single no-argument callback that SignalItemProvider.fireUpdate invokes.
 */
package no.dranorix.ocean.sima.signals.signal;

public interface SignalItemListener {

	void changed();
}
