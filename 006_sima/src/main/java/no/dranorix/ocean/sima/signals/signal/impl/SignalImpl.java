package no.dranorix.ocean.sima.signals.signal.impl;

import no.dranorix.ocean.sima.signals.signal.AbstractSignal;
import no.dranorix.ocean.sima.signals.signal.Signal;

/**
 * Default implementation of a signal.
 */
public class SignalImpl extends AbstractSignal implements Signal {

	/**
	 * Create a signal with a null name
	 */
	public SignalImpl() {
		// Leaves the name unset, so the signal starts with a null name.
		super();
	}

	/**
	 * Create a signal with the given name
	 * 
	 * @param name
	 *            the signal's name
	 */
	public SignalImpl(String name) {
		// Passes the name unchanged to AbstractSignal; nothing is checked here.
		super(name);
	}

}
