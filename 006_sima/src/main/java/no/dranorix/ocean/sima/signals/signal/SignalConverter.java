/*
 * Converts in both directions between a single Signal and a SignalItemContainer.
 */
package no.dranorix.ocean.sima.signals.signal;

public interface SignalConverter {

    public SignalItemContainer convertFromOriginal(Signal original);

    public Signal convertToOriginal(SignalItemContainer signal);

}
