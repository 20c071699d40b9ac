/*
 * Series derived from another series, which getInput() returns.
 */
package no.dranorix.ocean.sima.signals.series;

public interface PipedSeries extends Series {

	Series getInput();

}
