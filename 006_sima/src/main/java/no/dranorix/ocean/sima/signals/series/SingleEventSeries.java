/*
 * Series that identifies one position through getIndex().
 */
package no.dranorix.ocean.sima.signals.series;

public interface SingleEventSeries extends Series {

	public int getIndex();
}
